// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * The least of a server: loads a plugin by its plugin.yml, hands events to the registered
 * listeners and runs scheduled tasks as it ticks.
 */
public class StubServer implements Server, PluginManager, BukkitScheduler {

    public final List<Listener> listeners = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public StubServer() {
        Bukkit.setServer(this);
    }

    /**
     * Loads a plugin jar (or classes folder) as a server does: creates the class that plugin.yml
     * names as main, then enables it.
     */
    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
        Properties description = new Properties();
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description.load(in);
        }
        Plugin plugin = (Plugin) loader.loadClass(description.getProperty("main")).newInstance();
        plugin.onEnable();
        return plugin;
    }

    /**
     * Advances one tick and runs the tasks that are due.
     */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.due <= currentTick) {
                tasks.remove(task);
                task.runnable.run();
            }
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Hands the event to each handler for its type, in the order the listeners were registered.
     */
    @Override
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
        if (plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        }
        Task task = new Task(runnable, currentTick + delay);
        tasks.add(task);
        return task;
    }

    private static class Task implements BukkitTask {

        final Runnable runnable;
        final long due;

        Task(Runnable runnable, long due) {
            this.runnable = runnable;
            this.due = due;
        }
    }
}
