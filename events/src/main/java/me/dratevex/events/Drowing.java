/*
 * Sets the damage of each drowning hit a player takes to 20.
 */
package me.dratevex.events;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Drowing implements Listener {

    @EventHandler
    public void onDrowing(EntityDamageEvent e) {
        if(e.getEntityType() == EntityType.PLAYER) {
            if(e.getCause() == EntityDamageEvent.DamageCause.DROWNING) {
                // 20 is the default maximum health, ten hearts.
                e.setDamage(20d);
            }
        }
    }
}
