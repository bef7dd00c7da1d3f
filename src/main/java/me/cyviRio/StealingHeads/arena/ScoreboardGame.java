/*
 * Builds and sends a sidebar to each online player of the plugin's arena, called once per second
 * by Arena's lobby and game countdowns. The isArena flag picks the game layout, with time left and
 * gift counts, or the lobby layout, with the countdown and player count.
 */
package me.cyviRio.StealingHeads.arena;

import me.cyviRio.StealingHeads.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.dondays.protocolboard.api.Board;

public class ScoreboardGame {
	
	private Main instance;
	
	public ScoreboardGame(Main instance){
		this.instance = instance;
	}
	
	public void updateScoreboard(Arena arena, boolean isArena, int time){
		// The players come from instance.getArena(), while the shown values come from the arena
		// argument; offline names are skipped.
		for(String pName : instance.getArena().getArenaPlayers()){
			Player p = Bukkit.getPlayer(pName);
			if(p == null){
				continue;
			}
			Board scoreBoard = null;
			if(isArena){
				// Total gifts is getArenaHeads().size(), which after getLocationFromConfig equals
				// the drawn group's head count.
				scoreBoard = Board.getBuilder("§c§lStealing Heads")
				.write(11, "")
			    .write(10, "§fMap: §c" + arena.getArenaName())
			    .write(9, "")
			    .write(8, "§fTime left:")
			    .write(7, "§c" + instance.getUtils().formatTime(time))
			    .write(6,  "")
			    .write(5,  "§fCollected gifts: §c" + arena.getArenaSeekHeads().get(p.getName()))
			    .write(4, "")
			    .write(3, "§fRemaining gifts: §c" + (arena.getArenaHeads().size() - arena.getSumSeek()))
			    .write(2, "")
			    .write(1, "§fTotal gifts: §c" + arena.getArenaHeads().size())
			    .updater(20,  board -> board.modifyLine(7, "§c" + instance.getUtils().formatTime(time)))
			    .build();
			}else{
				scoreBoard = Board.getBuilder("§c§lStealing Heads")
				.write(7, "")
			    .write(6, "§fMap: §c" + arena.getArenaName())
			    .write(5, "")
			    .write(4, "§fBefore the game starts:")
			    .write(3, "§c" + instance.getUtils().formatTime(time))
			    .write(2,  "")
			    .write(1,  "§fPlayers: §c" + arena.getArenaPlayers().size() + "§7/§c" + arena.getArenaMaxPlayers())
			    .updater(20,  board -> board.modifyLine(3, "§c" + instance.getUtils().formatTime(time)))
			    .build();
			}
			scoreBoard.send(p);
		}
	}

}
