/*
 * Creates one instance of each listener when the server enables the plugin and registers it with
 * the plugin manager under this plugin, so the server routes matching events to its handlers.
 */
package me.dratevex.events;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: the server creates it from plugin.yml and enables it, and it registers every
 * listener.
 */
public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // Registration happens once, in onEnable; a listener not registered here never receives
        // events.
        getServer().getPluginManager().registerEvents(new BedEvent(), this);
        getServer().getPluginManager().registerEvents(new BedMod(), this);
        getServer().getPluginManager().registerEvents(new BlockBreak(), this);
        // Bucket is the only listener handed the plugin itself; the others are built with no
        // arguments.
        getServer().getPluginManager().registerEvents(new Bucket(this), this);
        getServer().getPluginManager().registerEvents(new CreatureSpawn(), this);
        getServer().getPluginManager().registerEvents(new Diamond(), this);
        getServer().getPluginManager().registerEvents(new Drowing(), this);
        getServer().getPluginManager().registerEvents(new EndTroll(), this);
        getServer().getPluginManager().registerEvents(new EntityDrops(), this);
        getServer().getPluginManager().registerEvents(new PlayerConsume(), this);
        getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
        getServer().getPluginManager().registerEvents(new PlayerPortal(), this);
        getServer().getPluginManager().registerEvents(new Triping(), this);
    }
}
