// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerBedEnterEvent extends PlayerEvent implements Cancellable {

    private final Block bed;
    private final BedEnterResult bedEnterResult;
    private Result useBed = Result.DEFAULT;
    /**
     * Cancel state here is a separate flag, unlike Bukkit, where isCancelled and setCancelled read
     * and set useBed instead.
     */
    private boolean cancelled;

    public PlayerBedEnterEvent(Player who, Block bed, BedEnterResult bedEnterResult) {
        super(who);
        this.bed = bed;
        this.bedEnterResult = bedEnterResult;
    }

    public Block getBed() {
        return bed;
    }

    public BedEnterResult getBedEnterResult() {
        return bedEnterResult;
    }

    public Result useBed() {
        return useBed;
    }

    public void setUseBed(Result useBed) {
        this.useBed = useBed;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public enum BedEnterResult {
        OK,
        NOT_POSSIBLE_HERE
    }
}
