// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A world of one environment that keeps what is dropped, spawned, struck and exploded in it.
 */
public class StubWorld implements World {

    private final Environment environment;
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Location> lightning = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public StubWorld(Environment environment) {
        this.environment = environment;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Keeps the explosion and hurts each player among the world's entities, the nearer the more:
     * eight times the power at the centre, nothing at twice the power away.
     */
    @Override
    public boolean createExplosion(Location loc, float power, boolean setFire, boolean breakBlocks) {
        explosions.add(new Explosion(loc, power, setFire, breakBlocks));
        for (Entity entity : entities) {
            double distance = loc.distance(entity.getLocation());
            if (entity instanceof StubPlayer && distance < 2 * power) {
                StubPlayer player = (StubPlayer) entity;
                player.health = Math.max(0, player.health - 8 * power * (1 - distance / (2 * power)));
            }
        }
        return true;
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        drops.add(item);
        return new DroppedItem(location);
    }

    /**
     * Spawns a mob of the type and announces it with a CreatureSpawnEvent, as a server does.
     */
    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        StubMob mob;
        switch (type) {
            case CREEPER: mob = new StubMob.Creeper(); break;
            case SKELETON: mob = new StubMob.Skeleton(); break;
            case STRAY: mob = new StubMob.Stray(); break;
            case ZOMBIE: mob = new StubMob.Zombie(); break;
            case HUSK: mob = new StubMob.Husk(); break;
            case PIGLIN: mob = new StubMob.Piglin(); break;
            case ZOMBIFIED_PIGLIN: mob = new StubMob.PigZombie(); break;
            default: mob = new StubMob();
        }
        mob.type = type;
        mob.location = location;
        entities.add(mob);
        Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent(mob));
        return mob;
    }

    @Override
    public LightningStrike strikeLightning(Location loc) {
        lightning.add(loc);
        return new Lightning(loc);
    }

    public static class Explosion {

        public final Location location;
        public final float power;
        public final boolean setFire;
        public final boolean breakBlocks;

        Explosion(Location location, float power, boolean setFire, boolean breakBlocks) {
            this.location = location;
            this.power = power;
            this.setFire = setFire;
            this.breakBlocks = breakBlocks;
        }
    }

    private static class DroppedItem extends StubEntity implements Item {

        DroppedItem(Location location) {
            type = EntityType.DROPPED_ITEM;
            this.location = location;
        }
    }

    private static class Lightning extends StubEntity implements LightningStrike {

        Lightning(Location location) {
            type = EntityType.LIGHTNING;
            this.location = location;
        }
    }
}
