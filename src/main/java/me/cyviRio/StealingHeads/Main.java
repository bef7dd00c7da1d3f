/*
 * Runs the plugin's lifecycle and its single admin command for one head-stealing arena. On enable
 * it builds the Arena and the Utils helpers, loads the arena, registers the event listeners and
 * the BungeeCord outgoing channel, then sends any players already online to a random hub server.
 * The command handler lets any player leave the arena and lets holders of the admin permission
 * configure it. The arena, random source and helpers are exposed through getters so listeners and
 * the arena can share this single set of state.
 */
package me.cyviRio.StealingHeads;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.Random;

import me.cyviRio.StealingHeads.arena.Arena;
import me.cyviRio.StealingHeads.listeners.BlockBreak;
import me.cyviRio.StealingHeads.listeners.BlockPlace;
import me.cyviRio.StealingHeads.listeners.CreatureSpawn;
import me.cyviRio.StealingHeads.listeners.EntityDamage;
import me.cyviRio.StealingHeads.listeners.FoodLevelChange;
import me.cyviRio.StealingHeads.listeners.LeavesDecay;
import me.cyviRio.StealingHeads.listeners.PlayerInteract;
import me.cyviRio.StealingHeads.listeners.PlayerJoin;
import me.cyviRio.StealingHeads.listeners.PlayerQuit;
import me.cyviRio.StealingHeads.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * The one arena this plugin manages; it is created in onEnable from the configured name, so it
     * is null before enable.
     */
    private Arena arena;
    /**
     * Holds a reference to this plugin, set in onEnable; the reconnect loop sends plugin messages
     * through it.
     */
    private Main instance;
    /**
     * Shared random source, used here to pick a hub index for reconnecting players.
     */
    private Random rnd;
    private Utils utils;

    /**
     * Builds shared state first, because the Arena and the listeners receive this plugin and may
     * read its getters. The channel must be registered before sendPluginMessage is called below.
     */
    @Override
    public void onEnable(){
        arena = new Arena(this, this.getConfig().getString("Arena.name"));
        instance = this;
        rnd = new Random();
        utils = new Utils(this);
        saveDefaultConfig();
        arena.loadArena();
        getServer().getPluginManager().registerEvents(new PlayerInteract(this), this);
        getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
        getServer().getPluginManager().registerEvents(new PlayerQuit(this), this);
        getServer().getPluginManager().registerEvents(new BlockBreak(), this);
        getServer().getPluginManager().registerEvents(new BlockPlace(), this);
        getServer().getPluginManager().registerEvents(new FoodLevelChange(), this);
        getServer().getPluginManager().registerEvents(new EntityDamage(), this);
        getServer().getPluginManager().registerEvents(new LeavesDecay(), this);
        getServer().getPluginManager().registerEvents(new CreatureSpawn(), this);
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        // When the plugin is enabled while players are online, each one gets a "Connect" request
        // naming a hub server and is moved off this server. The hub list must be non-empty here,
        // because nextInt(0) throws IllegalArgumentException.
        if(!Bukkit.getOnlinePlayers().isEmpty()){
            for(Player player : Bukkit.getOnlinePlayers()){
                ByteArrayDataOutput out = ByteStreams.newDataOutput();
                out.writeUTF("Connect");
                // nextInt(size) returns an index from 0 to size minus one. With three hubs, it
                // returns 0, 1 or 2, so the chosen server is uniformly random per player.
                out.writeUTF(arena.getHubs().get(instance.getRnd().nextInt(arena.getHubs().size())));
                player.sendPluginMessage(instance, "BungeeCord", out.toByteArray());
            }
        }
    }

    /**
     * Returns true on every path, so Bukkit never prints the command's usage text. Input from the
     * console and from other command names is ignored silently.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            if(cmd.getName().equalsIgnoreCase("stealingheads")){
                Player p = (Player) sender;
                // With no arguments the player gets the help message list, and neither switch
                // runs.
                if(args.length < 1){
                    utils.sendMessageList(p, "Message.help");
                }else{
                    // This switch matches args[0] exactly as typed, so "leave" works but "LEAVE"
                    // does not. It is open to every player, while the admin switch below compares
                    // the lower-cased argument.
                    switch(args[0]){
                        case "leave":
                            arena.removePlayer(p.getName());
                            break;
                    }
                    // Players without the admin permission get no reply for unknown or admin
                    // subcommands.
                    if(p.hasPermission("stealingheads.admin")){
                        switch(args[0].toLowerCase()){
                            case "setlobby":
                                arena.setArenaLobby(p.getLocation());
                                p.sendMessage(utils.getMessage("Message.set-lobby"));
                                break;
                            case "save":
                                arena.saveArena();
                                p.sendMessage(utils.getMessage("Message.save"));
                                break;
                            // Sets the name in the arena only; no confirmation is sent to the
                            // player.
                            case "setname":
                                if(args.length < 2){
                                    p.sendMessage(utils.getMessage("Message.indicate-name"));
                                }else{
                                    arena.setArenaName(args[1]);
                                }
                                break;
                            case "setspawn":
                                arena.setArenaSpawn(p.getLocation());
                                p.sendMessage(utils.getMessage("Message.set-spawn"));
                                break;
                            // The numeric setters share one pattern: a missing argument, or text
                            // that Integer.parseInt rejects (for example "ten" or "9999999999",
                            // which exceeds int range), yields the indicate-number message.
                            // Negative values such as "-5" parse and are passed to the arena
                            // unchanged.
                            case "setmaxplayers":
                                if(args.length < 2){
                                    p.sendMessage(utils.getMessage("Message.indicate-number"));
                                }else{
                                    try{
                                        int number = Integer.parseInt(args[1]);
                                        arena.setArenaMaxPlayers(number);
                                        p.sendMessage(utils.getMessage("Message.set-max-players", number));
                                    }catch(NumberFormatException e){
                                        p.sendMessage(utils.getMessage("Message.indicate-number"));
                                    }
                                }
                                break;
                            case "setminplayers":
                                if(args.length < 2){
                                    p.sendMessage(utils.getMessage("Message.indicate-number"));
                                }else{
                                    try{
                                        int number = Integer.parseInt(args[1]);
                                        arena.setArenaMinPlayers(number);
                                        p.sendMessage(utils.getMessage("Message.set-min-players", number));
                                    }catch(NumberFormatException e){
                                        p.sendMessage(utils.getMessage("Message.indicate-number"));
                                    }
                                }
                                break;
                            case "settime":
                                if(args.length < 2){
                                    p.sendMessage(utils.getMessage("Message.indicate-number"));
                                }else{
                                    try{
                                        int number = Integer.parseInt(args[1]);
                                        arena.setArenaTime(number);
                                        p.sendMessage(utils.getMessage("Message.set-time", number));
                                    }catch(NumberFormatException e){
                                        p.sendMessage(utils.getMessage("Message.indicate-number"));
                                    }
                                }
                                break;
                            case "settimelobby":
                                if(args.length < 2){
                                    p.sendMessage(utils.getMessage("Message.indicate-number"));
                                }else{
                                    try{
                                        int number = Integer.parseInt(args[1]);
                                        arena.setLobbyTime(number);
                                        p.sendMessage(utils.getMessage("Message.set-time-lobby", number));
                                    }catch(NumberFormatException e){
                                        p.sendMessage(utils.getMessage("Message.indicate-number"));
                                    }
                                }
                                break;
                            // The argument is the head's number and also its config key. The arena
                            // records the block position one above the block the player stands in.
                            // For example, a player at (10.7, 64.0, -3.2) is in block (10, 64,
                            // -4), so the head goes at (10, 65, -4). The config instead receives
                            // the player's exact location under "Arena.heads.<number>", and
                            // saveConfig writes it to disk at once.
                            case "addhead":
                                if(args.length < 2){
                                    p.sendMessage(utils.getMessage("Message.indicate-number"));
                                }else{
                                    try{
                                        int number = Integer.parseInt(args[1]);
                                        arena.addHead(number, p.getLocation().getBlock().getLocation().add(0,1,0));
                                        arena.locToConfig(p.getLocation(), "Arena.heads."+number, true);
                                        this.saveConfig();
                                        p.sendMessage(utils.getMessage("Message.add-head", number));
                                    }catch(NumberFormatException e){
                                        p.sendMessage(utils.getMessage("Message.indicate-number"));
                                    }
                                }
                                break;
                            case "reset":
                                arena.resetHeads();
                                p.sendMessage(utils.getMessage("Message.reset-heads"));
                                break;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns the arena built in onEnable; callers see null if they call this before enable.
     */
    public Arena getArena(){
        return arena;
    }

    /**
     * Returns the reference stored in onEnable, which is this same plugin object once enabled.
     */
    public Main getInstance(){
        return instance;
    }

    /**
     * Returns the shared Random, which is null before onEnable runs.
     */
    public Random getRnd(){
        return rnd;
    }

    /**
     * Returns the message helper that resolves config message keys, created with this plugin
     * during onEnable.
     */
    public Utils getUtils(){
        return utils;
    }

}
