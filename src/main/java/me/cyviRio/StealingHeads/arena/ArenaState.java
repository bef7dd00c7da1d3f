/*
 * The three phases an Arena moves through: waiting, playing, ending.
 */
package me.cyviRio.StealingHeads.arena;

public enum ArenaState {
	
	LOBBY, GAME, END;

}
