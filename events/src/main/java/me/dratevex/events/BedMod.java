/*
 * Lets players use a bed where sleeping is reported as impossible, by allowing bed use and leaving
 * the event uncancelled.
 */
package me.dratevex.events;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

public class BedMod implements Listener {
    @EventHandler
    public void onPlayerSleep(PlayerBedEnterEvent e) {
        if(e.getBedEnterResult() == PlayerBedEnterEvent.BedEnterResult.NOT_POSSIBLE_HERE) {
            e.setCancelled(true);
            e.setUseBed(Event.Result.ALLOW);
            // setUseBed does not change the bed-enter result, so this check still passes and
            // undoes the cancel above.
            if(e.getBedEnterResult() == PlayerBedEnterEvent.BedEnterResult.NOT_POSSIBLE_HERE) {
                e.setCancelled(false);
            }
        }
    }
}
