/* Stand-in for Bukkit 1.8's BlockBreakEvent: a player's change to a block, which the server makes unless it is cancelled. */
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent {

    public BlockBreakEvent(Player player) { super(player); }

}
