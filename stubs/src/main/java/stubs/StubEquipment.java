// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps each item passed to a setter, unchanged, in the matching public field.
 */
public class StubEquipment implements EntityEquipment {

    public ItemStack mainHand;
    public ItemStack offHand;
    public ItemStack helmet;
    public ItemStack chestplate;
    public ItemStack leggings;
    public ItemStack boots;

    @Override
    public void setItemInMainHand(ItemStack item) {
        mainHand = item;
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    @Override
    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }
}
