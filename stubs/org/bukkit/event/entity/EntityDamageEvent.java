/* Stand-in for Bukkit 1.8's EntityDamageEvent: an entity about to be hurt, unless it is cancelled. */
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
}
