// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.inventory;

public interface Inventory {

    void setItem(int index, ItemStack item);

    boolean contains(ItemStack item, int amount);
}
