/*
 * Stand-in for Bukkit 1.8's Player: a player online on the in-memory server. What its client
 * receives (chat, kicks, plugin messages, sounds, effects, teleports) is kept in received, and its
 * sidebar is its scoreboard's.
 */
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

    public final List<String> received = new ArrayList<>();
    private final Server server;
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location;
    private Scoreboard scoreboard;
    private boolean op;

    public Player(Server server, String name, Location location) {
        this.server = server;
        this.name = name;
        this.location = location;
        this.scoreboard = server.getScoreboardManager().getMainScoreboard();
    }

    public String getName() { return name; }

    /** Shown on the client and kept; the server's display shows it as it happens. */
    public void receive(String what) {
        received.add(what);
        server.show(name, what);
    }

    public void kickPlayer(String message) {
        receive("kicked: " + message);
        server.disconnect(this);
    }

    public void sendMessage(String message) { receive(message); }

    /** Refused on a channel the plug-in has not registered; a BungeeCord message is shown as its words. */
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!server.getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Attempted to send a plugin message on an unregistered channel " + channel);
        }
        StringBuilder words = new StringBuilder(channel);
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(message))) {
            while (in.available() > 0) words.append(' ').append(in.readUTF());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        receive(words.toString());
    }

    /** The plug-in's permissions default to op. */
    public boolean hasPermission(String permission) { return op; }

    public void setOp(boolean op) { this.op = op; }

    public PlayerInventory getInventory() { return inventory; }

    public double getMaxHealth() { return 20; }

    /** Health, hunger, fire and game mode play no part here, so these keep nothing. */
    public void setHealth(double health) {}

    public void setFoodLevel(int foodLevel) {}

    public void setFireTicks(int fireTicks) {}

    public void setGameMode(GameMode gameMode) {}

    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
    }

    public boolean teleport(Location location) {
        this.location = location;
        receive("teleported to " + location);
        return true;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) { receive("sound " + sound); }

    public Scoreboard getScoreboard() { return scoreboard; }

    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

}
