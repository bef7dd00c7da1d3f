/* Stand-in for Bukkit 1.8's Action: how a player clicked. */
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
