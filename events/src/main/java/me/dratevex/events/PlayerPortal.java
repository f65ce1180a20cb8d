/*
 * Greets a player after they switch worlds, with a title and chat message chosen by the
 * environment of the world they are now in. Only nether and end arrivals get text; reaching any
 * other world sends nothing.
 */
package me.dratevex.events;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class PlayerPortal implements Listener
{
    @EventHandler
    public void onPortal(PlayerChangedWorldEvent e){
     Player p = e.getPlayer();

        if (p.getWorld().getEnvironment() == World.Environment.NETHER){

            // Title timings are in ticks: 35 fade in, 100 stay, 35 fade out, about 8.5 seconds in
            // all.
            p.sendTitle(ChatColor.RED + "c0ng4Tu|4t!0nS!", ChatColor.AQUA + "You made it to the nether! Good Luck", 35, 100, 35);
            p.sendMessage(ChatColor.BLUE + "Well done! You've reached the hellish dimention. Thing only get better from here! Good luck! xD");

        } if (p.getWorld().getEnvironment() == World.Environment.THE_END){

            p.sendTitle(ChatColor.RED + "THE END! YOU'VE MADE IT!", ChatColor.AQUA + "Kill the dragon, and you win!", 35, 100, 35);
            p.sendMessage(ChatColor.BLUE + "Finally! After all your struggles, you've made it to the end! Defeat the enderdragon and bring home the " + ChatColor.GOLD + "VICTORY!");

        }
    }
}
