/*
 * Cancels every damage event for any entity, players included, so nothing takes damage.
 */
package me.cyviRio.StealingHeads.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamage implements Listener {

    @EventHandler
    public void onEntityDamage(EntityDamageEvent e) { e.setCancelled(true); }

}
