/*
 * Plays whole rounds on the in-memory server and follows the arena from LOBBY to GAME to END and
 * back to LOBBY. Joining either moves a player to the lobby or kicks them. The lobby countdown
 * starts the game, clicking heads scores, and a round ends on the last head, on time or on the
 * last player leaving. Helpers add two group-0 heads, start a three-player game and fire right
 * clicks. Time moves only through ticks, 20 a second, so each check follows the ticks that bring
 * its step about.
 */
package me.cyviRio.StealingHeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.cyviRio.StealingHeads.arena.ArenaState;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class RoundTest extends PluginTest {

    /**
     * Whole messages are compared, so each expected line carries this coloured tag.
     */
    private static final String PREFIX = "§8[§cStealingHeads§8] ";

    /** Two heads in group 0, set up by an admin who then leaves the arena. */
    private List<Block> setUpHeads() {
        Player admin = admin("Admin");
        World world = server.getWorld("world");
        for (int x : new int[] {10, 12}) {
            // Whole coordinates already name the blocks at x 10 and 12, so no half-block offset is
            // needed.
            admin.teleport(new Location(world, x, 64, 3));
            server.command(admin, "stealingheads", "addhead", "0");
        }
        // Leaving takes the admin out of the arena, so only the players joined later take part.
        server.command(admin, "stealingheads", "leave");
        return Arrays.asList(world.getBlockAt(10, 64, 3), world.getBlockAt(12, 64, 3));
    }

    /** Alice, Bob and Carol join; the lobby countdown of 30 seconds then starts the game. */
    private List<Player> startGame() {
        List<Player> players = Arrays.asList(server.join("Alice"), server.join("Bob"), server.join("Carol"));
        // 620 ticks cover the 30-second countdown and one more second, and the assert stops the
        // test at once if no game began.
        ticks(31 * 20);
        assertEquals(ArenaState.GAME, plugin.getArena().getArenaState());
        return players;
    }

    private void click(Player player, Block block) {
        // A right click on a block is the way a player picks up a head.
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
    }

    @Test
    public void joinTeleportsToTheLobbyOrKicks() {
        Player alice = server.join("Alice");
        // Joining starts a player at y 64 and the lobby moves them to y 100.
        assertEquals(100, alice.getLocation().getY(), 0);
        assertTrue(alice.received.contains(PREFIX + "§aAlice §7joined the game."));
        // The sidebar shows joined players against the maximum of 8 from the shipped arena.
        assertTrue(sidebarShows(alice, "Map: §cVillage") && sidebarShows(alice, "Players: §c1§7/§c8"));
        alice.setOp(true);
        // With the maximum at 3, Bob and Carol fill the arena and Dave is kicked with the full
        // message.
        server.command(alice, "stealingheads", "setmaxplayers", "3");
        server.join("Bob");
        server.join("Carol");
        assertTrue(server.join("Dave").received.contains("kicked: " + PREFIX + "§cThe arena is full."));
        // Raising the maximum to 4 leaves a free place, so Eve's kick can only come from the
        // running game.
        server.command(alice, "stealingheads", "setmaxplayers", "4");
        ticks(31 * 20);
        assertTrue(server.join("Eve").received.contains("kicked: " + PREFIX + "§cA game is running, come back later."));
    }

    @Test
    public void anArenaWithoutALobbyKicksEveryone() {
        // Without a lobby in config.yml, the reloaded arena is not ready and any join is kicked.
        plugin.getConfig().set("Arena.lobby", null);
        plugin.saveConfig();
        server.reload();
        assertTrue(server.join("Alice").received.contains("kicked: " + PREFIX + "§cThe arena is not ready yet."));
    }

    @Test
    public void tooFewPlayersAtZeroStayInTheLobby() {
        Player alice = server.join("Alice");
        // Bob joins and quits, so only Alice is left when the countdown ends; the game stays in
        // LOBBY and the count falls back to 1.
        server.quit(server.join("Bob"));
        ticks(31 * 20);
        assertTrue(alice.received.contains(PREFIX + "§cNot enough players, the game does not start."));
        assertEquals(ArenaState.LOBBY, plugin.getArena().getArenaState());
        assertTrue(sidebarShows(alice, "Players: §c1§7/§c8"));
    }

    @Test
    public void theLobbyCountsDownThenTheGameStartsOnTheSpawn() {
        List<Block> heads = setUpHeads();
        Player alice = server.join("Alice");
        server.join("Bob");
        // One second after the joins the clock shows 0:30, 30 seconds later 0:01, and the next
        // second starts the game: 31 seconds in all, as startGame uses.
        ticks(20);
        assertTrue(sidebarShows(alice, "§c0:30"));
        server.join("Carol");
        ticks(30 * 20);
        assertTrue(sidebarShows(alice, "§c0:01"));
        ticks(20);
        assertTrue(alice.received.contains(PREFIX + "§aThe game starts, collect the most heads!"));
        assertEquals(ArenaState.GAME, plugin.getArena().getArenaState());
        // x 20.5 is the spawn of the shipped arena, as against the lobby at y 100.
        assertEquals(20.5, alice.getLocation().getX(), 0);
        assertTrue(heads.stream().allMatch(head -> head.getType() == Material.SKULL));
        // Two more seconds let the game board show both heads as remaining and total.
        ticks(40);
        assertTrue(sidebarShows(alice, "Time left:") && sidebarShows(alice, "Remaining gifts: §c2") && sidebarShows(alice, "Total gifts: §c2"));
    }

    @Test
    public void collectingTheLastHeadEndsTheRound() {
        List<Block> heads = setUpHeads();
        List<Player> players = startGame();
        ticks(20);
        Player bob = players.get(1);
        // A click on plain air must neither score nor fail before Bob's real click on a head.
        click(bob, server.getWorld("world").getBlockAt(0, 0, 0));
        click(bob, heads.get(0));
        assertEquals(Material.AIR, heads.get(0).getType());
        assertEquals(1, (int) plugin.getArena().getArenaSeekHeads().get("Bob"));
        // Picking up a head sends Bob both a sound and an effect.
        assertTrue(received(bob, "sound ") && received(bob, "effect "));
        // Taking the last head ends the round at once, and every player hears who won.
        click(bob, heads.get(1));
        assertTrue(players.get(0).received.contains(PREFIX + "§aBob §7won with §c2 §7heads!"));
    }

    @Test
    public void theRoundEndsByTimeThenEveryoneGoesToAHub() {
        List<Player> players = startGame();
        // 6020 ticks, just over 300 seconds, run out the shipped round with no head taken, so
        // someone wins with 0 heads.
        ticks(300 * 20 + 20);
        Player alice = players.get(0);
        assertTrue(received(alice, "won with §c0 §7heads!"));
        assertEquals(100, alice.getLocation().getY(), 0);
        // Five seconds into END the hub countdown reaches 1, and the end board uses "Map : " with
        // a space, unlike the lobby's "Map: ".
        ticks(100);
        assertTrue(alice.received.contains(PREFIX + "§7Back to the hub in §c1§7..."));
        assertTrue(sidebarShows(alice, "Map : §cVillage"));
        assertEquals(ArenaState.END, plugin.getArena().getArenaState());
        // Half a second more sends everyone to a hub and reopens the lobby, so Dave joins
        // normally.
        ticks(10);
        assertTrue(alice.received.get(alice.received.size() - 1).startsWith("BungeeCord Connect hub"));
        assertEquals(ArenaState.LOBBY, plugin.getArena().getArenaState());
        assertTrue(server.join("Dave").received.contains(PREFIX + "§aDave §7joined the game."));
    }

    @Test
    public void lastRoundsScoresDoNotCountInTheNext() {
        List<Block> heads = setUpHeads();
        List<Player> players = startGame();
        ticks(20);
        click(players.get(1), heads.get(0));
        click(players.get(1), heads.get(1));
        // 110 ticks carry the arena through END back to LOBBY before the next round begins.
        ticks(110);
        server.quit(players.get(0));
        Player alice = server.join("Alice");
        server.join("Dave");
        ticks(32 * 20);
        // Remaining gifts back at 2 shows the new round placed both heads again rather than
        // keeping the last round's count.
        assertTrue(sidebarShows(alice, "Remaining gifts: §c2"));
    }

    @Test
    public void playersGoneWithoutAQuitAreSkippedThenDropped() {
        List<Block> heads = setUpHeads();
        Player alice = server.join("Alice");
        Player bob = server.join("Bob");
        // disconnect removes Carol without a quit event, so the arena still lists her; at the
        // start she is dropped and Bob is gone through leave, leaving Alice and Dave.
        server.disconnect(server.join("Carol"));
        server.join("Dave");
        server.command(bob, "stealingheads", "leave");
        ticks(31 * 20);
        assertEquals(Arrays.asList("Alice", "Dave"), plugin.getArena().getArenaPlayers());
        assertEquals(ArenaState.GAME, plugin.getArena().getArenaState());
        // Dave goes offline mid-game the same way, and the round must still end and return to
        // LOBBY.
        server.disconnect(server.getPlayer("Dave"));
        ticks(20);
        click(alice, heads.get(0));
        click(alice, heads.get(1));
        assertTrue(alice.received.contains(PREFIX + "§aAlice §7won with §c2 §7heads!"));
        ticks(110);
        assertEquals(ArenaState.LOBBY, plugin.getArena().getArenaState());
        assertTrue(received(alice, "BungeeCord Connect hub"));
    }

    @Test
    public void leaveSendsThePlayerToAHubAndTellsTheOthers() {
        Player alice = server.join("Alice");
        Player bob = server.join("Bob");
        server.command(bob, "stealingheads", "leave");
        // Leaving empties the sidebar and sends a hub connect; the left message reaches the others
        // but not Bob.
        assertTrue(bob.getScoreboard().getSidebar().isEmpty());
        assertTrue(received(bob, "BungeeCord Connect hub"));
        assertTrue(alice.received.contains(PREFIX + "§cBob §7left the game."));
        assertFalse(bob.received.contains(PREFIX + "§cBob §7left the game."));
    }

    @Test
    public void theLastPlayerQuittingEndsTheRound() {
        List<Player> players = startGame();
        // Two quits leave Alice alone yet the game goes on; only her own quit ends the round, with
        // her as winner on 0 heads.
        server.quit(players.get(2));
        server.quit(players.get(1));
        assertEquals(Arrays.asList("Alice"), plugin.getArena().getArenaPlayers());
        assertEquals(ArenaState.GAME, plugin.getArena().getArenaState());
        server.quit(players.get(0));
        assertEquals(ArenaState.END, plugin.getArena().getArenaState());
        assertTrue(received(players.get(0), "§aAlice §7won with §c0 §7heads!"));
    }

    @Test
    public void noOlderLobbyCountdownOutlivesTheStart() {
        startGame();
        for (Player player : server.getOnlinePlayers()) server.quit(player);
        // 120 ticks pass the END phase and the hub send, so the lobby is open again when Dave
        // joins.
        ticks(120);
        Player dave = server.join("Dave");
        ticks(60);
        // Three seconds after Dave joins alone, this line on his board could only come from a
        // lobby countdown left over from before the game.
        assertFalse(sidebarShows(dave, "Before the game starts:"));
    }

}
