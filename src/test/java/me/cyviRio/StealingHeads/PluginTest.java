package me.cyviRio.StealingHeads;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server in a new folder and loads the plug-in from plugin.yml, as a server
 * does; the shipped config.yml holds a ready arena.
 */
public abstract class PluginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Server server;
    protected Main plugin;

    @Before
    public void startServer() {
        server = new Server(folder.getRoot());
        plugin = (Main) server.load();
    }

    protected Player admin(String name) {
        Player player = server.join(name);
        player.setOp(true);
        return player;
    }

    protected void ticks(int ticks) {
        for (int i = 0; i < ticks; i++) server.getScheduler().tick();
    }

    protected static boolean received(Player player, String text) {
        return player.received.stream().anyMatch(what -> what.contains(text));
    }

    protected static boolean sidebarShows(Player player, String text) {
        return player.getScoreboard().getSidebar().stream().anyMatch(line -> line.contains(text));
    }

}
