/*
 * Builds prefixed chat messages from config paths and translates '&' color codes.
 */
package me.cyviRio.StealingHeads.utils;

import me.cyviRio.StealingHeads.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utils {

    private Main instance;
    private String prefix;

    public Utils(Main instance) {
        this.instance = instance;
        // The prefix is read only once here, so a later config reload does not change it.
        this.prefix = formatColor("Message.prefix") + " ";
    }

    public String getMessage(String path) { return prefix + formatColor(path); }

    public String getMessage(String path, int number) { return prefix + formatColor(path).replace("{0}", String.valueOf(number)); }

    public void sendMessageList(Player p, String path) {
        for (String msg : instance.getConfig().getStringList(path)) {
            // Admins see '&c' codes swapped for '&a', and every '&' is turned into the section
            // sign directly.
            if (p.hasPermission("stealingheads.admin")) p.sendMessage((msg.replace("&c", "&a")).replace('&', '§'));
            else p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        }
    }

    public String getPrefix() { return prefix; }

    private String formatColor(String path) { return ChatColor.translateAlternateColorCodes('&', instance.getConfig().getString(path)); }

    /**
     * Example: 125 gives m=2 with remainder 5, so "2:05"; 45 gives "0:45"; exactly 10 skips both
     * early checks and comes out "0:10".
     */
    public String formatTime(int seconds) {
        if (seconds < 60 && seconds > 10) return "0:"+seconds;
        if (seconds < 10) return "0:0"+seconds;
        int m = seconds / 60;
        seconds = seconds - (m * 60);
        if (seconds < 10) return m+":0"+seconds;
        return m+":"+seconds;
    }

}
