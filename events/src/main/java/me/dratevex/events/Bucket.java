package me.dratevex.events;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Removes the emptied bucket from the player's hand after any bucket is poured, unless the player
 * is in creative mode.
 */
public class Bucket implements Listener {

    /**
     * Plugin instance that owns the delayed task.
     */
    private Main plugin;

    public Bucket(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBucketEmpty(PlayerBucketEmptyEvent event) {
        final Player p = event.getPlayer();
        if(!(p.getGameMode() == GameMode.CREATIVE)) {
            // The bucket was poured from the main hand when that holds it, else from the off hand
            // (slot 40). Its slot is kept now, as the player may take another before the next tick.
            final int slot = p.getInventory().getItemInMainHand().getType() == event.getBucket() ? p.getInventory().getHeldItemSlot() : 40;
            // The hand is cleared one tick later, after the server has put the emptied bucket back
            // in it; clearing inside the event would be overwritten.
            Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
                @Override
                public void run() {
                    p.getInventory().setItem(slot, new ItemStack(Material.AIR));
                }
            }, 1L);
            // The break sound plays at once, a tick before the bucket actually disappears.
            p.playSound(p.getLocation(), Sound.ENTITY_ITEM_BREAK, 1f, 1f);
        }
    }
}
