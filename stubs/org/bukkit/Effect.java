/* Stand-in for Bukkit 1.8's Effect: the names config.yml lists. */
package org.bukkit;

public enum Effect {
    HEART, HAPPY_VILLAGER, ENDER_SIGNAL
}
