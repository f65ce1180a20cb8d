// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player that keeps its game mode, health, inventory, and the sounds, messages and titles it
 * was given. A title is kept as "title|subtitle|fadeIn/stay/fadeOut".
 */
public class StubPlayer extends StubMob implements Player {

    public GameMode gameMode = GameMode.SURVIVAL;
    public double health = 20;
    public final StubInventory inventory = new StubInventory();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public StubPlayer(World world) {
        type = EntityType.PLAYER;
        location = new Location(world, 0, 64, 0);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        titles.add(title + "|" + subtitle + "|" + fadeIn + "/" + stay + "/" + fadeOut);
    }

    @Override
    public void setHealth(double health) {
        this.health = health;
    }

    @Override
    public boolean isDead() {
        return health <= 0;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }
}
