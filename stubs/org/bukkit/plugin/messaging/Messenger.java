/* Stand-in for Bukkit 1.8's Messenger: the plug-in channels each plug-in may send on. */
package org.bukkit.plugin.messaging;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.plugin.Plugin;

public class Messenger {

    private final Map<Plugin, Set<String>> outgoing = new HashMap<>();

    /**
     * Any channel name is accepted; Bukkit rejects a null or over-long one.
     */
    public void registerOutgoingPluginChannel(Plugin plugin, String channel) { outgoing.computeIfAbsent(plugin, key -> new HashSet<>()).add(channel); }

    public void unregisterOutgoingPluginChannel(Plugin plugin) { outgoing.remove(plugin); }

    public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) { return outgoing.getOrDefault(plugin, new HashSet<>()).contains(channel); }

}
