// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public interface World {

    Environment getEnvironment();

    boolean createExplosion(Location loc, float power, boolean setFire, boolean breakBlocks);

    Item dropItemNaturally(Location location, ItemStack item);

    Entity spawnEntity(Location location, EntityType type);

    LightningStrike strikeLightning(Location loc);

    enum Environment {
        NORMAL,
        NETHER,
        THE_END
    }
}
