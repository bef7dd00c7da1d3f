/* Stand-in for Bukkit 1.8's Listener: a holder of @EventHandler methods. */
package org.bukkit.event;

public interface Listener {
}
