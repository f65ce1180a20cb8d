// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player's slots; the main hand is slot 0.
 */
public class StubInventory implements PlayerInventory {

    public final ItemStack[] slots = new ItemStack[36];

    @Override
    public void setItemInMainHand(ItemStack item) {
        slots[0] = item;
    }

    /**
     * True when at least that many slots hold a stack equal to the item.
     */
    @Override
    public boolean contains(ItemStack item, int amount) {
        int found = 0;
        for (ItemStack slot : slots) {
            if (item.equals(slot)) {
                found++;
            }
        }
        return found >= amount;
    }
}
