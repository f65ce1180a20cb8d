package me.dratevex.events;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerConsume implements Listener
{

    //when consuming an item, give the player a slowness potion effect for 90 seconds

    @EventHandler
    public void onConsume(PlayerItemConsumeEvent e){
        Player p = e.getPlayer();

        if (p.getGameMode() != GameMode.CREATIVE) {

            //give the player a slowness potion effect for 90 seconds (1800 ticks)
            // 1800 ticks is 90 s at 20 ticks per second; amplifier 2 is Slowness III.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1800, 2));

            // Fade in 1 s, stay 3 s, fade out 1 s.
            p.sendTitle("You consumed too much :(", "", 20, 60, 20);

        }
    }
}
