/*
 * Replacement for ProtocolBoard's Board, written from the plug-in's calls: a sidebar with a title
 * and lines by score, higher scores higher. send(player) makes it that player's sidebar, and while
 * any player is shown it, its updater runs every `ticks` ticks on the server's scheduler.
 */
package ru.dondays.protocolboard.api;

import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class Board {

    private final Scoreboard scoreboard = new Scoreboard();
    private int ticks;
    private Consumer<Board> updater;
    private int updaterTask;

    private Board() {}

    public static Builder getBuilder(String title) {
        Builder builder = new Builder();
        builder.board.scoreboard.setTitle(title);
        return builder;
    }

    public void modifyLine(int score, String text) { scoreboard.setLine(score, text); }

    public void send(Player player) {
        player.setScoreboard(scoreboard);
        if (updater == null || updaterTask != 0) return;
        updaterTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(null, () -> {
            if (Bukkit.getOnlinePlayers().stream().anyMatch(shown -> shown.getScoreboard() == scoreboard)) updater.accept(this);
            else Bukkit.getScheduler().cancelTask(updaterTask);
        }, ticks, ticks);
    }

    public static class Builder {

        private final Board board = new Board();

        public Builder write(int score, String text) {
            board.modifyLine(score, text);
            return this;
        }

        public Builder updater(int ticks, Consumer<Board> updater) {
            board.ticks = ticks;
            board.updater = updater;
            return this;
        }

        public Board build() { return board; }

    }

}
