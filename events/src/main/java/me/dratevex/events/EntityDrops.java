package me.dratevex.events;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Swaps enderman drops for a pearl-or-book roll and strips item drops from the listed undead and
 * piglin mobs.
 */
public class EntityDrops implements Listener
{
    @EventHandler
    public void onMobDeath(EntityDeathEvent e)
    {

        // The book's page quotes the enderman pearl odds.
        // Must match EndTroll's eBook exactly, or the dropped copy won't satisfy the portal check.
        ItemStack eBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta eBookMeta = (BookMeta) eBook.getItemMeta();
        eBookMeta.setTitle("maby");
        eBookMeta.setAuthor("carl");
        eBookMeta.setPages(ChatColor.DARK_PURPLE + "LOL did you know that theres a 0.20 of an enderman dropping a pearl :o");
        eBook.setItemMeta(eBookMeta);

        if (e.getEntityType() == EntityType.ENDERMAN){

            // Clearing removes the vanilla pearl; the rolled item is spawned straight into the
            // world, so clearing never touches it.
            // Clearing the drop list removes vanilla item drops only. Dropped experience is held
            // separately and stays.
            e.getDrops().clear();

            // 80% book, 20% ender pearl
            if (Math.random() > 0.2) {

                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), new ItemStack(eBook));

            } else {

                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), new ItemStack(Material.ENDER_PEARL));

            }
        }

        // Only item drops are removed; experience is kept.
        // The armoured mobs lose all item drops, so the gear equipped at spawn cannot be looted.
        if (e.getEntityType() == EntityType.ZOMBIE){

            e.getDrops().clear();

        } if (e.getEntityType() == EntityType.HUSK){

            e.getDrops().clear();

        } if (e.getEntityType() == EntityType.SKELETON){

            e.getDrops().clear();

        } if (e.getEntityType() == EntityType.STRAY){

            e.getDrops().clear();

        } if (e.getEntityType() == EntityType.PIGLIN){

            e.getDrops().clear();

        } if (e.getEntityType() == EntityType.ZOMBIFIED_PIGLIN){

            e.getDrops().clear();

        }
    }
}
