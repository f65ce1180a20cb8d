// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

/**
 * A living entity with its equipment and potion effects; the nested classes are the mobs that the
 * plugin casts to.
 */
public class StubMob extends StubEntity implements org.bukkit.entity.LivingEntity {

    public final StubEquipment equipment = new StubEquipment();
    public final List<PotionEffect> effects = new ArrayList<>();

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.add(effect);
    }

    @Override
    public EntityEquipment getEquipment() {
        return equipment;
    }

    public static class Creeper extends StubMob implements org.bukkit.entity.Creeper {

        public boolean powered;
        public int maxFuseTicks = 30;
        public int explosionRadius = 3;

        @Override
        public void setPowered(boolean value) {
            powered = value;
        }

        @Override
        public void setMaxFuseTicks(int ticks) {
            maxFuseTicks = ticks;
        }

        @Override
        public void setExplosionRadius(int radius) {
            explosionRadius = radius;
        }
    }

    public static class Skeleton extends StubMob implements org.bukkit.entity.Skeleton {
    }

    public static class Stray extends StubMob implements org.bukkit.entity.Stray {
    }

    public static class Zombie extends StubMob implements org.bukkit.entity.Zombie {
    }

    public static class Husk extends StubMob implements org.bukkit.entity.Husk {
    }

    public static class Piglin extends StubMob implements org.bukkit.entity.Piglin {
    }

    public static class PigZombie extends StubMob implements org.bukkit.entity.PigZombie {
    }
}
