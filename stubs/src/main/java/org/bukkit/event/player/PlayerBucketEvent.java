// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public abstract class PlayerBucketEvent extends PlayerEvent {

    private final Material bucket;

    public PlayerBucketEvent(Player who, Material bucket) {
        super(who);
        this.bucket = bucket;
    }

    public Material getBucket() {
        return bucket;
    }
}
