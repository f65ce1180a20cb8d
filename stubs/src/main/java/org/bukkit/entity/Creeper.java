// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.entity;

public interface Creeper extends LivingEntity {

    void setPowered(boolean value);

    void setMaxFuseTicks(int ticks);

    void setExplosionRadius(int radius);
}
