/*
 * On each quit, removes the player's name from the main plugin's arena, undoing the join
 * listener's addPlayer call.
 */
package me.cyviRio.StealingHeads.listeners;

import me.cyviRio.StealingHeads.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

    private Main instance;

    public PlayerQuit(Main instance) { this.instance = instance; }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) { instance.getArena().removePlayer(e.getPlayer().getName()); }

}
