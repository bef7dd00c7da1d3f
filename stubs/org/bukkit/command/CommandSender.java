/* Stand-in for Bukkit 1.8's CommandSender: who typed a command. */
package org.bukkit.command;

public interface CommandSender {
}
