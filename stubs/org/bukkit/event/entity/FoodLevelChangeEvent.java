/* Stand-in for Bukkit 1.8's FoodLevelChangeEvent: a player's food level about to change, unless it is cancelled. */
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
