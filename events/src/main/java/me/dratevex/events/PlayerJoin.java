/*
 * Greets each joining player with a colored chat message and an on-screen title, through a Bukkit
 * listener handling player join events.
 */
package me.dratevex.events;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener
{
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e)
    {
        Player p = e.getPlayer();
        // Each ChatColor code colors the text after it until the next code, so the message runs
        // yellow, aqua, red, then dark red.
        p.sendMessage(""
                + ChatColor.YELLOW
                + "Hi! Welcome to the hardest thing you've probably ever done! "
                + ChatColor.AQUA
                + "In this speedrun, you will find so many things that hinder your success. "
                + "If you manage to beat the enderdragon and make it to the Minecraft End Credits "
                + ChatColor.RED + "You have offically beaten the hardest gamemode in minecraft! "
                + ChatColor.DARK_RED
                + "The seed is randomly generated and is reset after each run. "
                + "Good luck!");
        // Title timings are server ticks, 20 per second: 40 fade-in (2 s), 200 shown (10 s), 40
        // fade-out (2 s).
        p.sendTitle(""
                + ChatColor.RED + "Hello & Welcome To The Most ",
                ChatColor.AQUA + "Hard Speedrun Ever! " +
                      "You Probs Won't Win xD",
                40, 200, 40
        );
    }
}
