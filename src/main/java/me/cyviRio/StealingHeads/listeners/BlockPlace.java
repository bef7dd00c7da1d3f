/*
 * Cancels every block placement by a player lacking the stealingheads.admin permission, so the map
 * stays fixed.
 */
package me.cyviRio.StealingHeads.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener {

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
        if (!e.getPlayer().hasPermission("stealingheads.admin")) e.setCancelled(true);
    }
}
