/*
 * Rolls a random chance on every player move event and, on a hit, slows, blinds and confuses the
 * player and shows a trip title.
 */
package me.dratevex.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Triping implements Listener
{
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e)
    {
        Player p = e.getPlayer();

        // 0.00005 is one in 20,000 move events.
        // Small chance on every move to trip
        if (Math.random() < 0.00005){

            // Slowness and blindness last 1800 ticks (90 s) at amplifier 2; nausea lasts only 200
            // ticks, ten seconds.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1800, 2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1800, 2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 2));
            p.sendTitle(ChatColor.RED + "You Tripped On a Rock!", ChatColor.BLACK + "Ooooouch!", 20, 200, 20);

        }
    }
}
