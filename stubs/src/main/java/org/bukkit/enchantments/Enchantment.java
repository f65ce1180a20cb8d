// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.enchantments;

public abstract class Enchantment {

    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment() {};
    public static final Enchantment DAMAGE_ALL = new Enchantment() {};
    public static final Enchantment ARROW_DAMAGE = new Enchantment() {};
    public static final Enchantment ARROW_KNOCKBACK = new Enchantment() {};
}
