/*
 * Stand-in for Bukkit 1.8's Server: a small in-memory server with the one world "world". It loads
 * the plug-in named by plugin.yml on the class path, holds the players online, runs the tick
 * scheduler, delivers events to the registered listeners and the plug-in's commands to onCommand.
 */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final File root;
    private final World world = new World("world");
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final Messenger messenger = new Messenger();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private BiConsumer<String, String> display = (name, what) -> {};
    private Map<String, Map<String, Object>> commands;
    private JavaPlugin plugin;

    /** The server runs in root: the plug-in's data folder is root/plugins/NAME. */
    public Server(File root) {
        this.root = root;
        Bukkit.setServer(this);
    }

    /** Makes an instance of plugin.yml's main, as a server does at start, and enables it. */
    public JavaPlugin load() {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        try {
            plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        plugin.init(this, new File(root, "plugins/" + description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    /** /reload: the plug-in's tasks, listeners and channels are dropped and a new instance enabled. */
    public JavaPlugin reload() {
        scheduler.cancelTasks(plugin);
        pluginManager.disablePlugin(plugin);
        messenger.unregisterOutgoingPluginChannel(plugin);
        return load();
    }

    public Player join(String name) {
        Player player = new Player(this, name, new Location(world, 0.5, 64, 0.5));
        players.put(name.toLowerCase(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        disconnect(player);
    }

    public void disconnect(Player player) { players.remove(player.getName().toLowerCase()); }

    /** The player types /LABEL ARGS. */
    public void command(Player player, String label, String... args) {
        if (commands.containsKey(label.toLowerCase())) plugin.onCommand(player, new Command(label.toLowerCase()), label, args);
        else player.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    /** Where what a player receives is shown as it happens: (player's name, what). */
    public void setDisplay(BiConsumer<String, String> display) { this.display = display; }

    public void show(String name, String what) { display.accept(name, what); }

    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }

    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public PluginManager getPluginManager() { return pluginManager; }

    public Messenger getMessenger() { return messenger; }

    public ScoreboardManager getScoreboardManager() { return scoreboardManager; }

}
