/*
 * Cancels every block break by a player without the stealingheads.admin permission, so the map
 * stays unchanged.
 */
package me.cyviRio.StealingHeads.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        if (!e.getPlayer().hasPermission("stealingheads.admin")) e.setCancelled(true);
    }

}
