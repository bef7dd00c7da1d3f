/* Stand-in for Bukkit 1.8's Plugin: what owns listeners, tasks and channels. */
package org.bukkit.plugin;

public interface Plugin {
}
