/* Stand-in for Bukkit 1.8's LeavesDecayEvent: leaves about to decay, unless it is cancelled. */
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class LeavesDecayEvent extends Event {
}
