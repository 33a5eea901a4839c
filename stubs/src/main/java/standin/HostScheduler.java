/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

/** Runs tasks by ticks; ticks pass only when the host waits. */
final class HostScheduler implements BukkitScheduler {
    private final Host host;
    private final Map<Integer, Task> tasks = new TreeMap<>();
    private long tick;
    private int nextId = 1;

    HostScheduler(Host host) {
        this.host = host;
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(nextId, new Task(task, tick + Math.max(1, delay), Math.max(1, period)));
        return nextId++;
    }

    @Override
    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    /** One tick: every task that is due runs once, in the order of their ids. */
    void tick() {
        tick++;
        for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
            Task task = entry.getValue();
            if (tasks.get(entry.getKey()) != task || task.next > tick) {
                continue;
            }
            task.next += task.period;
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                host.report("Task " + entry.getKey() + " (" + Host.shortName(task.runnable.getClass()) + ") threw", e);
            }
        }
    }

    private static final class Task {
        private final Runnable runnable;
        private final long period;
        private long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
