/*
 * Runs one Stealing Heads match through the LOBBY, GAME and END states, with settings and head
 * positions read from and written to the plugin config. addPlayer admits a player and starts the
 * lobby countdown once enough have joined; that countdown calls startArena, whose game countdown
 * calls endArena, which sends everyone to a random hub server and returns the state to LOBBY. Each
 * countdown is a repeating Bukkit task whose id is kept in its own field so the stop methods can
 * cancel it. Head positions are stored in numbered groups, each round places the skulls of one
 * randomly drawn group, and per-player counts of collected heads pick the winner.
 */
package me.cyviRio.StealingHeads.arena;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.cyviRio.StealingHeads.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;

import ru.dondays.protocolboard.api.Board;

public class Arena {
	
	private Main instance;
	/**
	 * Refers to this same object, assigned as the last step of the constructor; methods and the
	 * anonymous tasks read state through it.
	 */
	private Arena arena;
	
	private String arenaName;
	private ArenaState arenaState;
	private Location arenaSpawn;
	private Location arenaLobby;
	/**
	 * During setup addHead fills one list per group index; after getLocationFromConfig, keys run
	 * from 0 to n-1 for a drawn group of n heads and all map to that group's one list, so size()
	 * equals the head count.
	 */
	private Map<Integer, List<Location>> arenaHeads;
	private List<String> arenaPlayers;
	/**
	 * Heads collected per player name, set to 0 on join and raised by addArenaSeekHead; the
	 * largest value names the winner.
	 */
	private Map<String, Integer> arenaSeekHeads;
	private int arenaTime;
	private int lobbyTime;
	private int arenaMinPlayers;
	private int arenaMaxPlayers;
	/**
	 * Ids returned by the Bukkit scheduler for the lobby, game and end tasks, kept so the matching
	 * stop method can cancel each; 0 until first scheduled.
	 */
	private int lobbyScheduler;
	private int arenaScheduler;
	private int endScheduler;
	private ScoreboardGame arenaScoreboardGame;
	private List<String> skulls;
	private List<String> hubs;
	private List<Effect> effects;
	private List<Sound> sounds;
	
	public Arena(Main instance, String arenaName){
		this.arenaName = arenaName;
		this.instance = instance;
		this.arenaState = ArenaState.LOBBY;
		this.arenaSpawn = null;
		this.arenaLobby = null;
		this.arenaHeads = new HashMap<>();
		this.arenaPlayers = new ArrayList<>();
		this.arenaSeekHeads = new HashMap<>();
		this.arenaTime = 0;
		this.lobbyTime = 0;
		this.arenaMinPlayers = 0;
		this.arenaMaxPlayers = 0;
		this.lobbyScheduler = 0;
		this.arenaScheduler = 0;
		this.endScheduler = 0;
		this.arenaScoreboardGame = new ScoreboardGame(instance);
		this.skulls = instance.getConfig().getStringList("skulls");
		this.hubs = new ArrayList<>(instance.getConfig().getStringList("hubs"));
		this.effects = new ArrayList<>();
		this.sounds = new ArrayList<>();
		this.arena = this;
	}
	
	/**
	 * Admits a player by name unless the arena is not set up, is full or is in GAME, in which case
	 * they are kicked with a message. An admitted player is reset, teleported to the lobby, given
	 * a score of 0, announced to everyone listed and shown the lobby sidebar. Once the count
	 * reaches the minimum, every further join calls startCountdown again, which restarts the lobby
	 * timer from lobbyTime.
	 */
	@SuppressWarnings("deprecation")
	public void addPlayer(String pName){
		Player p = Bukkit.getPlayer(pName);
		if(arenaLobby == null || arenaSpawn == null || arenaMaxPlayers == 0 || arenaHeads == null || arenaTime == 0 || lobbyTime == 0){
			p.kickPlayer(instance.getUtils().getMessage("Message.not-ready"));
			return;
		}
		if(arenaIsFull()){
			p.kickPlayer(instance.getUtils().getMessage("Message.is-full"));
			return;
		}
		if(arenaState == ArenaState.GAME){
			p.kickPlayer(instance.getUtils().getMessage("Message.in-game"));
			return;
		}
		p.getInventory().clear();
		p.setHealth(p.getMaxHealth());
		p.setFoodLevel(20);
		p.setFireTicks(0);
		p.setGameMode(GameMode.SURVIVAL);
		p.teleport(arenaLobby);
		// The name is added before the sidebar is built, so the Players line already counts the
		// joiner: with 3 of 8 joined before, it shows 4/8.
		arenaPlayers.add(pName);
		arenaSeekHeads.put(pName, 0);
		for(String pNames : arenaPlayers){
			if(Bukkit.getPlayer(pNames) != null){
				Bukkit.getPlayer(pNames).sendMessage(instance.getUtils().getMessage("Message.player-join").replace("{0}", pName));
			}
		}
		Board scoreBoard = Board.getBuilder("§c§lStealing Heads")
				.write(4, "")
				.write(3, "§fMap: §c" + arena.getArenaName())
				.write(2, "")
				.write(1, "§fPlayers: §c" + arena.getArenaPlayers().size() + "§7/§c" + arena.getArenaMaxPlayers())
				.build();
		scoreBoard.send(p);
		if(arenaPlayers.size() >= arenaMinPlayers){
			startCountdown();
		}
	}
	
	/**
	 * Takes a player out of the round; if they were listed and are online, they are reset, given
	 * the main scoreboard back and sent to a random hub, and the remaining players are told.
	 */
	public void removePlayer(String pName){
		Player p = Bukkit.getPlayer(pName);
		// Checked before the name is removed, so a size of 1 means the leaver is the last player
		// of a running game and the round ends at once.
		if(arena.getArenaPlayers().size() <= 1 && arena.getArenaState() == ArenaState.GAME){
			arena.endArena();
		}
		arenaSeekHeads.remove(pName);
		if(arenaPlayers.remove(pName) && p != null){
			p.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
			p.setHealth(p.getMaxHealth());
			p.setFireTicks(0);
			p.getInventory().clear();
			// Send the player to a random hub server through BungeeCord
			ByteArrayDataOutput out = ByteStreams.newDataOutput();
			out.writeUTF("Connect");
			out.writeUTF(hubs.get(instance.getRnd().nextInt(hubs.size())));
			p.sendPluginMessage(instance, "BungeeCord", out.toByteArray());
			if(arena.getArenaPlayers().size() > 0){
				for(String pNames : arena.getArenaPlayers()){
					if(pNames != pName && Bukkit.getPlayer(pNames) != null){
						Bukkit.getPlayer(pNames).sendMessage(instance.getUtils().getMessage("Message.player-leave").replace("{0}", pName));
					}
				}
				return;
			}
		}
	}
	
	/**
	 * Moves from lobby to game: cancels the lobby countdown, drops names of players no longer
	 * online and, if enough remain, announces the start, prunes stale scores, places a fresh head
	 * group, teleports everyone to the spawn and starts the game countdown.
	 */
	public void startArena(){
		stopLobbyCountdown();
		arenaPlayers.removeIf(pName -> Bukkit.getPlayer(pName) == null);
		for(String pName : arenaPlayers){
			// When too few remain the method returns before the state changes; the lobby countdown
			// stays cancelled until a later addPlayer call reaches the minimum and restarts it.
			if(arenaPlayers.size() < arenaMinPlayers){
				Bukkit.getPlayer(pName).sendMessage(instance.getUtils().getMessage("Message.not-enought-players"));
				Board scoreBoard = Board.getBuilder("§c§lStealing Heads")
						.write(4, "")
						.write(3, "§fMap: §c" + arena.getArenaName())
						.write(2, "")
						.write(1, "§fPlayers: §c" + arena.getArenaPlayers().size() + "§7/§c" + arena.getArenaMaxPlayers())
						.build();
				scoreBoard.send(Bukkit.getPlayer(pName));
				return;
			}
			Bukkit.getPlayer(pName).sendMessage(instance.getUtils().getMessage("Message.start-game"));
		}
		// Scores of players not in this round, such as last round's, are dropped.
		arenaSeekHeads.keySet().retainAll(arenaPlayers);
		arenaState = ArenaState.GAME;
		resetHeads();
		for(String pName : arenaPlayers){
			Player p = Bukkit.getPlayer(pName);
			p.teleport(arenaSpawn);
		}
		// Runs every 20 ticks, starting 20 ticks from now, counting its own copy of arenaTime
		// down: with arenaTime 300 the sidebar shows 300, 299 and so on to 0, and the run showing
		// 0 calls endArena, which cancels this task.
		arenaScheduler = Bukkit.getScheduler().scheduleSyncRepeatingTask(instance, new Runnable() {
			int arenaT = arenaTime;
			@Override
			public void run() {
				arenaScoreboardGame.updateScoreboard(arena, true, arenaT);
				if(arenaT == 0){
					endArena();
				}
				arenaT--;
			}
		}, 20, 20);
	}
	
	
	/**
	 * Cancels any end or lobby task before scheduling, so repeated calls leave only one lobby
	 * timer; the new task counts a copy of lobbyTime down every 20 ticks and calls startArena on
	 * the run that shows 0.
	 */
	public void startCountdown(){
		stopEndCountdown();
		stopLobbyCountdown();
		lobbyScheduler = Bukkit.getScheduler().scheduleSyncRepeatingTask(instance, new Runnable() {
			int lobbyT = lobbyTime;
			@Override
			public void run() {
				arenaScoreboardGame.updateScoreboard(arena, false, lobbyT);
				if(lobbyT == 0){
					startArena();
				}
				lobbyT--;
			}
		}, 20, 20);
	}
	
	/**
	 * Ends the round: cancels the game countdown, sets END and starts a countdown messaged to
	 * every online player. Each listed player is removed from the list, told the winner and score,
	 * reset, teleported to the lobby and later sent to a random hub; that delayed task also sets
	 * LOBBY and cancels the end countdown.
	 */
	@SuppressWarnings("deprecation")
	public void endArena(){
		stopArenaCountdown();
		arenaState = ArenaState.END;
		endScheduler = Bukkit.getScheduler().scheduleSyncRepeatingTask(instance, new Runnable() {
			// Runs at ticks 20, 40, 60, 80 and 100, showing 5 down to 1, and the hub task at tick
			// 110 cancels it.
			int endT = 5;
			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()){
					Board scoreBoard = Board.getBuilder("§e§lStealing Heads")
							.write(4, "")
							.write(3, "§fMap : §c" + arena.getArenaName())
							.write(2, "")
							.write(1, "§fPlayers: §c" + arena.getArenaPlayers().size() + "§7/§c" + arena.getArenaMaxPlayers())
							.build();
					scoreBoard.send(p);
					p.sendMessage(instance.getUtils().getMessage("Message.end-time").replace("{0}", String.valueOf(endT)));
				}
				endT--;
			}
		}, 20, 20);
		// The iterator's remove lets names be dropped while walking the list; arenaSeekHeads is
		// left as it is, so the winner is read from it for every player.
		for(Iterator<String>endPlayers = arenaPlayers.iterator() ; endPlayers.hasNext() ; ){
			Player p = Bukkit.getPlayer(endPlayers.next());
			endPlayers.remove();
			if(p != null){
				// The winner is the first entry holding the highest count in HashMap order, so
				// scores a=4 and b=2 announce a with 4, and ties go to whichever name the map
				// yields first.
				p.sendMessage(instance.getUtils().getMessage("Message.player-won").replace("{0}", getKeySeek(getNumberSeek())).replace("{1}", String.valueOf(getNumberSeek())));
				p.teleport(arenaLobby);
				p.setHealth(p.getMaxHealth());
				p.setFireTicks(0);
				p.getInventory().clear();
			}
			// One delayed task per player, each firing 22 * 5 = 110 ticks from now; p is the
			// Player looked up above and is null if they were offline.
			Bukkit.getScheduler().scheduleSyncDelayedTask(instance, new Runnable() {
				@Override
				public void run() {
					ByteArrayDataOutput out = ByteStreams.newDataOutput();
					out.writeUTF("Connect");
					out.writeUTF(hubs.get(instance.getRnd().nextInt(hubs.size())));
					if(p != null){
						p.sendPluginMessage(instance,  "BungeeCord",  out.toByteArray());
					}
					arenaState = ArenaState.LOBBY;
					stopEndCountdown();
				}
			}, 22 * 5);
		}
	}
	
	/**
	 * Each stop method cancels the id last stored in its field; the field is not cleared
	 * afterwards.
	 */
	public void stopArenaCountdown(){
		Bukkit.getScheduler().cancelTask(arenaScheduler);
	}
	
	public void stopLobbyCountdown(){
		Bukkit.getScheduler().cancelTask(lobbyScheduler);
	}
	
	public void stopEndCountdown(){
		Bukkit.getScheduler().cancelTask(endScheduler);
	}
	
	/**
	 * Turns every configured head position of every group into air, since any group may have been
	 * placed last round, then draws a new group with getLocationFromConfig and places a skull at
	 * each of its positions. Rotation and owner are set 20 ticks later by a separate task per
	 * skull.
	 */
	@SuppressWarnings("deprecation")
	public void resetHeads(){
		if(instance.getConfig().isConfigurationSection("Arena.heads")){
			for(String key : instance.getConfig().getConfigurationSection("Arena.heads").getKeys(false)){
				List<String> cfgLocs = instance.getConfig().getStringList("Arena.heads." + key);
				for(String cfgLoc : cfgLocs){
					// Head entries have the form world,x,y,z with integer coordinates, as
					// locToConfig writes them when isHeads is true.
					String[] split = cfgLoc.split(",");
					World world = Bukkit.getWorld(split[0]);
					int x = Integer.parseInt(split[1]);
					int y = Integer.parseInt(split[2]);
					int z = Integer.parseInt(split[3]);
					world.getBlockAt(x, y, z).setType(Material.AIR);
				}
			}
		}
		arenaHeads = getLocationFromConfig();
		for(int i = 0 ; i < arenaHeads.size() ; i++){
			List<Location> locs = arenaHeads.get(i);
			for(Location loc : locs){
				loc.getBlock().setType(Material.SKULL);
				loc.getBlock().setData((byte) 1);
				// Give the skull a random rotation and owner once the block exists
				Bukkit.getScheduler().scheduleSyncDelayedTask(instance, new Runnable() {
					@Override
					public void run() {
						int rndIndexFace = instance.getRnd().nextInt(BlockFace.values().length);
						// The owner is drawn from the skulls config list separately for each
						// skull, so names can repeat.
						int rndIndexSkull = instance.getRnd().nextInt(skulls.size());
						BlockState state = loc.getBlock().getState();
						// The skull is only changed if the block still holds a skull when the task
						// runs.
						if(state instanceof Skull){
							Skull skull = (Skull)state;
							BlockFace blockFace = BlockFace.values()[rndIndexFace];
							// A skull can't face these, so the face is drawn again.
							while(blockFace == BlockFace.DOWN || blockFace == BlockFace.UP || blockFace == BlockFace.SELF){
								rndIndexFace = instance.getRnd().nextInt(BlockFace.values().length);
								blockFace = BlockFace.values()[rndIndexFace];
							}
							skull.setRotation(blockFace);
							skull.setOwner(skulls.get(rndIndexSkull));
							skull.update();
						}
					}
				}, 20);
				
			}
		}
	}
	
	/**
	 * Reads the name, lobby, spawn and the four numbers from the config and draws a head group;
	 * effect and sound names must match enum constants, as valueOf throws IllegalArgumentException
	 * otherwise, and they are added to the current lists.
	 */
	@SuppressWarnings("deprecation")
	public void loadArena(){
		this.arenaName = instance.getConfig().getString("Arena.name");
		this.arenaLobby = getLocation("Arena.lobby");
		this.arenaSpawn = getLocation("Arena.spawn");
		this.arenaTime = instance.getConfig().getInt("Arena.time");
		this.lobbyTime = instance.getConfig().getInt("Arena.lobbyTime");
		this.arenaMinPlayers = instance.getConfig().getInt("Arena.minPlayers");
		this.arenaMaxPlayers = instance.getConfig().getInt("Arena.maxPlayers");
		this.arenaHeads = getLocationFromConfig();
		for(String effect : instance.getConfig().getStringList("effects")){
			this.effects.add(Effect.valueOf(effect));
		}
		for(String sound : instance.getConfig().getStringList("sounds")){
			this.sounds.add(Sound.valueOf(sound));
		}
	}
	
	/**
	 * Saves the name, lobby, spawn and the four numbers. The head groups are written by addhead.
	 */
	public void saveArena(){
		instance.getConfig().set("Arena.name", arena.getArenaName());
		locToConfig(arena.getArenaLobby(),"Arena.lobby", false);
		locToConfig(arena.getArenaSpawn(),"Arena.spawn", false);
		instance.getConfig().set("Arena.time", arena.getArenaTime());
		instance.getConfig().set("Arena.lobbyTime", arena.getLobbyTime());
		instance.getConfig().set("Arena.minPlayers", arena.getArenaMinPlayers());
		instance.getConfig().set("Arena.maxPlayers", arena.getArenaMaxPlayers());
		// The set calls above only change the config in memory; this writes it to disk.
		instance.saveConfig();
	}
	
	/**
	 * With isHeads, appends world,x,y,z to the list at path, casting coordinates to int, which
	 * truncates toward zero: 10.7 becomes 10 and -3.5 becomes -3. Otherwise overwrites path with
	 * one string world,x,y,z,yaw,pitch holding the exact values, the format getLocation parses.
	 */
	public void locToConfig(Location loc, String path, boolean isHeads){
		if(isHeads){
			int x = (int)loc.getX();
			int y = (int)loc.getY();
			int z = (int)loc.getZ();
			List<String> cfgLoc = instance.getConfig().getStringList(path);
			cfgLoc.add(loc.getWorld().getName() + "," + x + "," + y + "," + z);
			instance.getConfig().set(path, cfgLoc);
		}else{
			String cfgLoc = loc.getWorld().getName() + "," + loc.getX() + "," + loc.getY() + "," + loc.getZ() + "," + loc.getYaw() + "," + loc.getPitch();
			instance.getConfig().set(path, cfgLoc);
		}
	}
	
	/**
	 * Returns null when the path is unset, which addPlayer treats as the arena not being ready; a
	 * set value needs all six comma-separated parts.
	 */
	private Location getLocation(String path){
		Location loc;
		if(instance.getConfig().getString(path) != null){
			String[] split = instance.getConfig().getString(path).split(",");
			loc = new Location(Bukkit.getWorld(split[0]), Double.parseDouble(split[1]), Double.parseDouble(split[2]), Double.parseDouble(split[3]), Float.parseFloat(split[4]), Float.parseFloat(split[5]));
		}else{
			loc = null;
		}
		return loc;
	}
	
	/**
	 * Reads the group under key rndIndex, so groups are expected under keys 0 to n-1: with 3
	 * groups, key 0, 1 or 2 is read. Returns an empty map when there is no heads section or it has
	 * no keys.
	 */
	public Map<Integer, List<Location>> getLocationFromConfig(){
		Map<Integer, List<Location>> locs = new HashMap<>();
		if(instance.getConfig().isConfigurationSection("Arena.heads")){
			Set<String> section = instance.getConfig().getConfigurationSection("Arena.heads").getKeys(false);
			if(section.size() > 0){
				int rndIndex = instance.getRnd().nextInt(section.size());
				List<String> cfgLocs = instance.getConfig().getStringList("Arena.heads." + rndIndex);
				List<Location> nLocs = new ArrayList<>();
				for(int i = 0 ; i < cfgLocs.size() ; i++){
					String[] split = cfgLocs.get(i).split(",");
					World world = Bukkit.getWorld(split[0]);
					int x = Integer.parseInt(split[1]);
					int y = Integer.parseInt(split[2]);
					int z = Integer.parseInt(split[3]);
					Location loc = new Location(world, x, y, z);
					nLocs.add(loc);
					// Each pass puts the same growing list under key i, so a group of 4 ends with
					// keys 0 to 3 all mapping to one list of 4 locations.
					locs.put(i, nLocs);
				}
				return locs;
			}else{
				return locs;
			}
		}else{
			return locs;
		}
	}
	
	/**
	 * The game sidebar subtracts this total from the head count, so 10 heads with scores 3 and 2
	 * show 5 remaining.
	 */
	public int getSumSeek() {
	    return arenaSeekHeads.values().stream().mapToInt(Number::intValue).sum();
	}

	/**
	 * Collections.max throws NoSuchElementException when no player has an entry.
	 */
	public int getNumberSeek() {
		return Collections.max(arenaSeekHeads.values());
	}

	/**
	 * Returns the first name, in the map's iteration order, whose count equals value; Optional.get
	 * throws NoSuchElementException if none matches.
	 */
	public String getKeySeek(Integer value) {
	    return arenaSeekHeads
	            .entrySet()
	            .stream()
	            .filter(entry -> value.equals(entry.getValue()))
	            .map(Map.Entry::getKey)
	            .findFirst().get();
	}
	
	/**
	 * A maximum of 0 makes the arena always full, but addPlayer rejects that case earlier as not
	 * ready.
	 */
	public boolean arenaIsFull(){
		if(arenaPlayers.size() >= arenaMaxPlayers){
			return true;
		}else{
			return false;
		}
	}

	public String getArenaName() {
		return arenaName;
	}

	public void setArenaName(String arenaName) {
		this.arenaName = arenaName;
	}

	public ArenaState getArenaState() {
		return arenaState;
	}

	public void setArenaState(ArenaState arenaState) {
		this.arenaState = arenaState;
	}

	public Location getArenaSpawn() {
		return arenaSpawn;
	}

	public void setArenaSpawn(Location arenaSpawn) {
		this.arenaSpawn = arenaSpawn;
	}

	public Location getArenaLobby() {
		return arenaLobby;
	}

	public void setArenaLobby(Location arenaLobby) {
		this.arenaLobby = arenaLobby;
	}

	public Map<Integer, List<Location>> getArenaHeads() {
		return arenaHeads;
	}
	
	/**
	 * Groups head positions by index during setup, creating a group's list the first time its
	 * index is used; nothing is written to the config here.
	 */
	public void addHead(int index, Location arenaHead){
		if(arenaHeads.containsKey(index)){
			List<Location> locs = arenaHeads.get(index);
			locs.add(arenaHead);
		}else{
			List<Location> locs = new ArrayList<>();
			locs.add(arenaHead);
			arenaHeads.put(index, locs);
		}
	}

	public void setArenaHeads(Map<Integer, List<Location>> arenaHeads) {
		this.arenaHeads = arenaHeads;
	}

	public List<String> getArenaPlayers() {
		return arenaPlayers;
	}

	public void setArenaPlayers(List<String> arenaPlayers) {
		this.arenaPlayers = arenaPlayers;
	}

	public Map<String, Integer> getArenaSeekHeads() {
		return arenaSeekHeads;
	}
	
	/**
	 * The player's entry must exist, as addPlayer sets it to 0; a missing name unboxes null and
	 * throws NullPointerException.
	 */
	public void addArenaSeekHead(Player p){
		arenaSeekHeads.put(p.getName(), arenaSeekHeads.get(p.getName()) + 1);
	}

	public void setArenaSeekHeads(Map<String, Integer> arenaSeekHeads) {
		this.arenaSeekHeads = arenaSeekHeads;
	}

	public int getArenaTime() {
		return arenaTime;
	}

	public void setArenaTime(int arenaTime) {
		this.arenaTime = arenaTime;
	}

	public int getLobbyTime() {
		return lobbyTime;
	}

	public void setLobbyTime(int lobbyTime) {
		this.lobbyTime = lobbyTime;
	}

	public int getArenaMinPlayers() {
		return arenaMinPlayers;
	}

	public void setArenaMinPlayers(int arenaMinPlayers) {
		this.arenaMinPlayers = arenaMinPlayers;
	}

	public int getArenaMaxPlayers() {
		return arenaMaxPlayers;
	}

	public void setArenaMaxPlayers(int arenaMaxPlayers) {
		this.arenaMaxPlayers = arenaMaxPlayers;
	}

	public List<String> getSkulls() {
		return skulls;
	}

	public void setSkulls(List<String> skulls) {
		this.skulls = skulls;
	}

	public List<String> getHubs() {
		return hubs;
	}

	public void setHubs(List<String> hubs) {
		this.hubs = hubs;
	}

	public List<Effect> getEffects() {
		return effects;
	}

	public void setEffects(List<Effect> effects) {
		this.effects = effects;
	}

	public List<Sound> getSounds() {
		return sounds;
	}

	public void setSounds(List<Sound> sounds) {
		this.sounds = sounds;
	}
}
