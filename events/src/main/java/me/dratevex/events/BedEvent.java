package me.dratevex.events;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

/**
 * Explodes any bed a non-creative player tries to use in the overworld, then sets the health of a
 * player who survived it to a fixed value.
 */
public class BedEvent implements Listener {

    // if a person attempts to sleep in the overworld, cancel this event, remove the bed, create an explosion at the bed and set their health to 9.5 if they survived it

    @EventHandler
    public void onSleep(PlayerBedEnterEvent e) {
        Player p = e.getPlayer();

        // Only the overworld and non-creative players are affected; other dimensions and creative
        // mode keep vanilla bed behaviour.
        if(p.getWorld().getEnvironment().equals(World.Environment.NORMAL) && p.getGameMode() != GameMode.CREATIVE) {
            //check if in overworld
            // Cancelling stops the sleep. The bed block is cleared before the explosion is placed
            // on its spot.
            e.setCancelled(true);
            e.getBed().setType(Material.AIR);
            // Power 6, fire on, block breaking on.
            e.getBed().getLocation().getWorld().createExplosion(e.getBed().getLocation(), 6f, true, true);
            p.sendMessage(""+ChatColor.RED+"You cannot sleep in the overworld!");
            // Health is set to 9.5, just under five hearts, whether it was higher or lower before.
            // 9.5 half-hearts is 4.75 hearts. setHealth throws above the player's max health.
            // A player the explosion has killed is left dead: health set on a dead player leaves
            // them in a broken state.
            if(!p.isDead()) {
                p.setHealth(9.5d);
            }
        }
    }
}
