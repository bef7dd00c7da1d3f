/*
 * On each join, adds the player's name to the arena held by the main plugin instance; the arena
 * decides what happens next.
 */
package me.cyviRio.StealingHeads.listeners;

import me.cyviRio.StealingHeads.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener{

    private Main instance;

    public PlayerJoin(Main instance) { this.instance = instance; }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) { instance.getArena().addPlayer(e.getPlayer().getName()); }

}
