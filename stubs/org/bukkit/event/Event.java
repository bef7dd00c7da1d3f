/* Stand-in for Bukkit 1.8's Event and Cancellable: an event, and whether a listener cancelled it. */
package org.bukkit.event;

public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }

}
