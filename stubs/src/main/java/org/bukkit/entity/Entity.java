// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

    Location getLocation();

    World getWorld();

    EntityType getType();

    boolean isDead();
}
