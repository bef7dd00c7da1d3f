/* Stand-in for Bukkit 1.8's ScoreboardManager. */
package org.bukkit.scoreboard;

public class ScoreboardManager {

    private final Scoreboard mainScoreboard = new Scoreboard();

    /** The server's own scoreboard, which shows no sidebar. */
    public Scoreboard getMainScoreboard() { return mainScoreboard; }

}
