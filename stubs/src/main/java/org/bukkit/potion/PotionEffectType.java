// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.potion;

public abstract class PotionEffectType {

    public static final PotionEffectType SLOW = new PotionEffectType() {};
    public static final PotionEffectType CONFUSION = new PotionEffectType() {};
    public static final PotionEffectType BLINDNESS = new PotionEffectType() {};
}
