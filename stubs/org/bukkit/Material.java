/* Stand-in for Bukkit 1.8's Material: the block types the plug-in and the example console use. */
package org.bukkit;

public enum Material {
    AIR, STONE, SKULL
}
