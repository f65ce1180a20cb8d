package me.dratevex.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerConsume implements Listener {

    //when consuming an item, give the player a slowness potion effect for 90 seconds

    @EventHandler
    public void onConsume(PlayerItemConsumeEvent e) {
        Player p = e.getPlayer();

        //give the player a slowness potion effect for 90 seconds (1800 ticks)
        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1800, 2));
    }
}
