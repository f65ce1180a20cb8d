// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player's slots: 0 to 35 the storage, whose held slot is the main hand, and 40 the off hand.
 */
public class StubInventory implements PlayerInventory {

    public final ItemStack[] slots = new ItemStack[41];
    public int heldSlot;

    @Override
    public ItemStack getItemInMainHand() {
        return slots[heldSlot] == null ? new ItemStack(Material.AIR) : slots[heldSlot];
    }

    @Override
    public int getHeldItemSlot() {
        return heldSlot;
    }

    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /**
     * True when at least that many storage slots hold a stack equal to the item.
     */
    @Override
    public boolean contains(ItemStack item, int amount) {
        int found = 0;
        for (int i = 0; i < 36; i++) {
            if (item.equals(slots[i])) {
                found++;
            }
        }
        return found >= amount;
    }
}
