// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.inventory;

public interface EntityEquipment {

    void setItemInMainHand(ItemStack item);

    void setItemInOffHand(ItemStack item);

    void setHelmet(ItemStack helmet);

    void setChestplate(ItemStack chestplate);

    void setLeggings(ItemStack leggings);

    void setBoots(ItemStack boots);
}
