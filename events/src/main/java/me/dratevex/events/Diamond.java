/*
 * Changes what diamond ore yields when a non-creative player breaks it, choosing at random between
 * one diamond and a skeleton plus lightning striking the player.
 */
package me.dratevex.events;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Diamond implements Listener {

    //diamond ore may spawn a skeleton and strike lightning instead of dropping a diamond

    @EventHandler
    public void onDiamondBreak (BlockBreakEvent e) {

        Player p = e.getPlayer();

        if (!(p.getGameMode() == GameMode.CREATIVE)) {
            if(e.getBlock().getType() == Material.DIAMOND_ORE) {

                // Normal drops are switched off, so enchantments such as fortune give no extra
                // diamonds; the block still breaks.
                e.setDropItems(false);

                // Math.random gives values in [0, 1), so values above one third, two chances in
                // three, drop a diamond.
                if(Math.random() > 1d/3) {
                    e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.DIAMOND));
                } else {
                    e.getBlock().getWorld().spawnEntity(e.getBlock().getLocation(), EntityType.SKELETON);
                    p.getLocation().getWorld().strikeLightning(p.getLocation());
                }
            }
        }
    }
}
