/* Stand-in for Bukkit 1.8's Scoreboard: a sidebar of a title and lines by score, higher scores higher. */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class Scoreboard {

    private final TreeMap<Integer, String> lines = new TreeMap<>(Collections.reverseOrder());
    private String title;

    public void setTitle(String title) { this.title = title; }

    public void setLine(int score, String text) { lines.put(score, text); }

    /** The title, then the lines top first; empty when nothing is shown. */
    public List<String> getSidebar() {
        List<String> sidebar = new ArrayList<>();
        if (title != null) sidebar.add(title);
        sidebar.addAll(lines.values());
        return sidebar;
    }

}
