/* Stand-in for Bukkit 1.8's CreatureSpawnEvent: a creature about to spawn, unless it is cancelled. */
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
}
