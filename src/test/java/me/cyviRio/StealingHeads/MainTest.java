/*
 * Checks plug-in-wide behaviour on the in-memory server: enabling reads the shipped arena, a
 * reload sends online players to a hub and starts with an empty arena, help colours depend on op
 * status, and the listeners cancel events.
 */
package me.cyviRio.StealingHeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.junit.Test;

public class MainTest extends PluginTest {

    @Test
    public void enableReadsTheArenaAndReloadSendsEveryoneToAHub() {
        assertEquals("Village", plugin.getArena().getArenaName());
        Player alice = server.join("Alice");
        Player bob = server.join("Bob");
        // Which hub a player goes to is not fixed, so either hub1 or hub2 is accepted as each
        // player's last received line.
        Main reloaded = (Main) server.reload();
        for (Player player : Arrays.asList(alice, bob)) {
            String last = player.received.get(player.received.size() - 1);
            assertTrue(last, last.equals("BungeeCord Connect hub1") || last.equals("BungeeCord Connect hub2"));
        }
        server.join("Carol");
        // Alice and Bob are still online, yet only Carol is listed, so the new instance counts
        // only players who join after the reload.
        assertEquals(Arrays.asList("Carol"), reloaded.getArena().getArenaPlayers());
    }

    @Test
    public void helpIsGreenForAnAdminAndRedForOthers() {
        Player player = server.join("Alice");
        server.command(player, "stealingheads");
        assertTrue(player.received.contains("§c/stealingheads leave §7- leave the arena"));
        Player admin = admin("Bob");
        // The mixed-case label still works because the server lowercases it before looking it up.
        server.command(admin, "StealingHeads");
        // The same help line is red (§c) for a normal player and green (§a) for an operator.
        assertTrue(admin.received.contains("§a/stealingheads leave §7- leave the arena"));
    }

    @Test
    public void theWorldIsProtected() {
        Player player = server.join("Alice");
        Player admin = admin("Bob");
        // callEvent answers whether the event ended cancelled: block breaking and placing are
        // cancelled for a normal player and allowed for an operator.
        assertTrue(server.getPluginManager().callEvent(new BlockBreakEvent(player)));
        assertTrue(server.getPluginManager().callEvent(new BlockPlaceEvent(player)));
        assertFalse(server.getPluginManager().callEvent(new BlockBreakEvent(admin)));
        assertFalse(server.getPluginManager().callEvent(new BlockPlaceEvent(admin)));
        // Damage, hunger, creature spawns and leaf decay are cancelled without any player
        // involved.
        assertTrue(server.getPluginManager().callEvent(new EntityDamageEvent()));
        assertTrue(server.getPluginManager().callEvent(new FoodLevelChangeEvent()));
        assertTrue(server.getPluginManager().callEvent(new CreatureSpawnEvent()));
        assertTrue(server.getPluginManager().callEvent(new LeavesDecayEvent()));
    }

}
