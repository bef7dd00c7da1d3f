/* Stand-in for Bukkit 1.8's BukkitScheduler: tasks run on the server's ticks, in the order they were scheduled. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private static class Task {
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long next;

        Task(Plugin plugin, Runnable runnable, long next, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }

    private final TreeMap<Integer, Task> tasks = new TreeMap<>();
    private int lastId;
    private long currentTick;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(++lastId, new Task(plugin, task, currentTick + Math.max(1, delay), Math.max(1, period)));
        return lastId;
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.put(++lastId, new Task(plugin, task, currentTick + Math.max(1, delay), 0));
        return lastId;
    }

    /** 0 and unknown ids do nothing. */
    public void cancelTask(int taskId) { tasks.remove(taskId); }

    public void cancelTasks(Plugin plugin) { tasks.values().removeIf(task -> task.plugin == plugin); }

    /** One server tick: every task due runs; a task may cancel or schedule tasks while it runs. */
    public void tick() {
        currentTick++;
        for (Integer id : new ArrayList<>(tasks.keySet())) {
            Task task = tasks.get(id);
            if (task == null || task.next > currentTick) continue;
            if (task.period == 0) tasks.remove(id);
            else task.next += task.period;
            task.runnable.run();
        }
    }

}
