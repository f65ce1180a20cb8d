// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import stubs.StubBookMeta;
import stubs.StubItemMeta;

/**
 * Holds its own copy of its meta: a written book's is a BookMeta. Equal by type, amount and meta.
 */
public class ItemStack {

    private final Material type;
    private final int amount;
    private StubItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        meta = type == Material.WRITTEN_BOOK ? new StubBookMeta() : new StubItemMeta();
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        setItemMeta(stack.meta);
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = ((StubItemMeta) itemMeta).clone();
        return true;
    }

    public void addEnchantment(Enchantment ench, int level) {
        meta.addEnchant(ench, level, false);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        Integer level = meta.enchants.get(ench);
        return level == null ? 0 : level;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemStack)) {
            return false;
        }
        ItemStack other = (ItemStack) obj;
        return type == other.type && amount == other.amount && meta.equals(other.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount);
    }
}
