/* Stand-in for Bukkit 1.8's Sound: the names config.yml lists. */
package org.bukkit;

public enum Sound {
    LEVEL_UP, ORB_PICKUP, NOTE_PLING
}
