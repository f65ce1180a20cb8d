// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent extends PlayerBucketEvent {

    public PlayerBucketEmptyEvent(Player player, Material bucket) {
        super(player, bucket);
    }
}
