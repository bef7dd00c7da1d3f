/*
 * Drives the arena setup commands as an operator on the in-memory server and checks what ends up
 * in config.yml and in the Arena a fresh Main reads after a reload. One test sets name, positions,
 * player limits and times, then saves. One adds heads in two groups and checks that a reset places
 * one group only. One resets sixty times over a single head to check that each placed skull gets
 * an owner from the arena's list and a facing.
 */
package me.cyviRio.StealingHeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import me.cyviRio.StealingHeads.arena.Arena;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ArenaSetupTest extends PluginTest {

    @Test
    public void setupCommandsAnswerAndSaveWritesEverything() {
        Player admin = admin("Alice");
        server.command(admin, "stealingheads", "setname");
        server.command(admin, "stealingheads", "settime");
        // The last two lines must be the two missing-argument errors, in the order the commands
        // ran, so nothing else may be sent after them.
        assertEquals(Arrays.asList("§8[§cStealingHeads§8] §cIndicate a name.", "§8[§cStealingHeads§8] §cIndicate a number."),
                admin.received.subList(admin.received.size() - 2, admin.received.size()));
        // setlobby and setspawn take the admin's position, so the spawn below reads back as
        // world,5.5,70.0,5.5,90.0,0.0, with yaw 90 and pitch 0 kept.
        admin.teleport(new Location(server.getWorld("world"), 5.5, 70, 5.5, 90, 0));
        server.command(admin, "stealingheads", "setname", "Castle");
        server.command(admin, "stealingheads", "setlobby");
        server.command(admin, "stealingheads", "setspawn");
        server.command(admin, "stealingheads", "setmaxplayers", "5");
        server.command(admin, "stealingheads", "setminplayers", "3");
        server.command(admin, "stealingheads", "settime", "60");
        server.command(admin, "stealingheads", "settimelobby", "10");
        assertTrue(received(admin, "Minimum players set to §c3"));
        server.command(admin, "stealingheads", "save");
        assertTrue(received(admin, "Arena saved."));

        // The values checked below come from a new Main instance made by reload, so they pass only
        // if save stored them.
        Main reloaded = (Main) server.reload();
        Arena arena = reloaded.getArena();
        assertEquals("Castle", arena.getArenaName());
        assertEquals("world,5.5,70.0,5.5,90.0,0.0", reloaded.getConfig().getString("Arena.spawn"));
        // Order is time, lobby time, min, max: 60 from settime, 10 from settimelobby, 3 and 5 from
        // the player limits.
        assertEquals(Arrays.asList(60, 10, 3, 5), Arrays.asList(arena.getArenaTime(), arena.getLobbyTime(), arena.getArenaMinPlayers(), arena.getArenaMaxPlayers()));
        assertEquals(70, arena.getArenaLobby().getY(), 0);
    }

    @Test
    public void addheadWritesAtOnceAndResetPlacesOneGroup() throws IOException {
        Player admin = admin("Alice");
        World world = server.getWorld("world");
        // Each pair is {x, group}: x 10 and 12 go to group 0, x 14 to group 1.
        int[][] spots = {{10, 0}, {12, 0}, {14, 1}};
        for (int[] spot : spots) {
            // The +0.5 puts the admin mid-block; the saved entries hold whole block coordinates,
            // so 10.5, 64, 3.5 is expected as world,10,64,3.
            admin.teleport(new Location(world, spot[0] + 0.5, 64, 3.5));
            server.command(admin, "stealingheads", "addhead", String.valueOf(spot[1]));
        }
        // No save command ran, so the file shows that addhead writes on its own.
        String saved = new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/StealingHeads/config.yml").toPath()));
        // Group 0's two entries must sit together in adding order as indented list items; group 1
        // holds the third.
        assertTrue(saved, saved.contains("- world,10,64,3\n    - world,12,64,3\n") && saved.contains("- world,14,64,3"));

        // A skull set by hand on the group-1 spot must turn to air if group 0 is drawn, showing
        // that reset also clears the other group.
        world.getBlockAt(14, 64, 3).setType(Material.SKULL);
        server.command(admin, "stealingheads", "reset");
        assertTrue(received(admin, "Heads reset."));
        ticks(20);
        // The group is drawn at random, so the first group-0 spot tells which one was drawn and
        // every spot must agree with it.
        boolean groupZero = world.getBlockAt(10, 64, 3).getType() == Material.SKULL;
        for (int[] spot : spots) {
            assertEquals(groupZero == (spot[1] == 0) ? Material.SKULL : Material.AIR, world.getBlockAt(spot[0], 64, 3).getType());
        }
        // Checks a second placed head: x 12 if group 0 was drawn, else x 14.
        assertOwnedAndTurned(world.getBlockAt(groupZero ? 12 : 14, 64, 3).getState());
    }

    @Test
    public void everyHeadPlacedGetsAnOwnerAndAFacing() {
        Player admin = admin("Alice");
        // With no teleport the head lands where joining left the admin, which the loop reads as
        // the block at 0, 100, 0.
        server.command(admin, "stealingheads", "addhead", "0");
        // One head: each reset draws its face once, and 3 faces in 19 are no skull's.
        for (int reset = 0; reset < 60; reset++) {
            server.command(admin, "stealingheads", "reset");
            ticks(20);
            assertOwnedAndTurned(server.getWorld("world").getBlockAt(0, 100, 0).getState());
        }
    }

    /**
     * If the block is not a SKULL its state is a plain BlockState and the cast fails.
     */
    private void assertOwnedAndTurned(Object state) {
        Skull skull = (Skull) state;
        // The owner doubles as the failure message, so a wrong or null owner shows in the report.
        assertTrue(skull.getOwner(), plugin.getArena().getSkulls().contains(skull.getOwner()));
        // A block keeps a null facing until a Skull's update writes one, so null means reset set
        // no facing.
        assertNotNull(skull.getRotation());
    }

}
