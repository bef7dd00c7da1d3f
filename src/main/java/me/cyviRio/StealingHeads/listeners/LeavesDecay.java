/*
 * Cancels every leaf decay event, so leaves are never removed by decay.
 */
package me.cyviRio.StealingHeads.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.LeavesDecayEvent;

public class LeavesDecay implements Listener {

    @EventHandler
    public void onLeavesDecay(LeavesDecayEvent e) { e.setCancelled(true); }

}
