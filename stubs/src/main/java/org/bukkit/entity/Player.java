// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity {

    void sendMessage(String message);

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

    void setHealth(double health);

    GameMode getGameMode();

    PlayerInventory getInventory();

    void playSound(Location location, Sound sound, float volume, float pitch);
}
