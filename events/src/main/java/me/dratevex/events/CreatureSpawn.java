/*
 * Strengthens hostile mobs as they spawn, by listening for each creature spawn event and changing
 * the new creature according to its entity type. On every call it first builds a set of heavily
 * enchanted diamond armour and a sharpened netherite axe, whatever the type, and then runs a
 * series of independent type checks. Creepers are charged and made to explode sooner and wider.
 * Skeletons, strays, zombies and husks get that armour and weapons in both hands, and piglins and
 * zombified piglins get plain netherite armour.
 */
package me.dratevex.events;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Stray;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit calls the handler through the EventHandler annotation once the listener is registered,
 * and the class keeps no state between events.
 */
public class CreatureSpawn implements Listener {

    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e){
        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
        ItemMeta helmetMeta = helmet.getItemMeta();
        // The true argument lifts the enchantment's level cap, so level 100 is stored, far above
        // the normal maximum.
        helmetMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);

        // Bukkit's getItemMeta hands back a copy, so enchantments added to it reach the item only
        // after setItemMeta writes it back.
        helmet.setItemMeta(helmetMeta);

        ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta chestplatemeta = chestplate.getItemMeta();
        chestplatemeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);
        chestplate.setItemMeta(chestplatemeta);

        ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemMeta leggingsmeta = chestplate.getItemMeta();
        leggingsmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);

        leggings.setItemMeta(leggingsmeta);

        ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
        ItemMeta bootsmeta = boots.getItemMeta();
        bootsmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 100, true);

        boots.setItemMeta(bootsmeta);

        ItemStack axe = new ItemStack(Material.NETHERITE_AXE);
        // ItemStack.addEnchantment enforces the level cap and throws above it, so Sharpness stays
        // at its maximum of 5.
        axe.addEnchantment(Enchantment.DAMAGE_ALL, 5);

        // Each check matches one entity type, so the cast that follows is to the class of the
        // entity that actually spawned.
        if(e.getEntityType().equals(EntityType.CREEPER)) {
            Creeper c = (Creeper)e.getEntity();
            c.setPowered(true);
            // Fuse time is counted in ticks, so at 20 ticks per second 10 ticks gives half a
            // second before the blast.
            c.setMaxFuseTicks(10);
            c.setExplosionRadius(15);
        }

        if(e.getEntityType().equals(EntityType.SKELETON)) {
            Skeleton s = (Skeleton)e.getEntity();
            s.getEquipment().setHelmet(helmet);
            s.getEquipment().setChestplate(chestplate);
            s.getEquipment().setLeggings(leggings);
            s.getEquipment().setBoots(boots);

            // Punch 2 and Power 5 are both at their maximum levels, so addEnchantment accepts
            // them.
            ItemStack punchBow = new ItemStack(Material.BOW);
            punchBow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
            punchBow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
            s.getEquipment().setItemInMainHand(punchBow);
            // The same bow stack is given to the main hand and the off hand.
            s.getEquipment().setItemInOffHand(punchBow);
        }

        if(e.getEntityType().equals(EntityType.STRAY)){
            Stray st = (Stray)e.getEntity();
            st.getEquipment().setHelmet(helmet);

            st.getEquipment().setChestplate(chestplate);

            st.getEquipment().setLeggings(leggings);

            st.getEquipment().setBoots(boots);

            ItemStack punchBow = new ItemStack(Material.BOW);
            punchBow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
            punchBow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
            st.getEquipment().setItemInMainHand(punchBow);
            st.getEquipment().setItemInOffHand(punchBow);

        }

        if (e.getEntityType() == EntityType.ZOMBIE){
            Zombie z = (Zombie)e.getEntity();
            z.getEquipment().setHelmet(helmet);
            z.getEquipment().setChestplate(chestplate);
            z.getEquipment().setLeggings(leggings);
            z.getEquipment().setBoots(boots);

            // Zombies hold the axe built above, in both hands.
            z.getEquipment().setItemInMainHand(axe);
            z.getEquipment().setItemInOffHand(axe);
        }
        if (e.getEntityType() == EntityType.HUSK){
            Husk h = (Husk)e.getEntity();
            h.getEquipment().setHelmet(helmet);
            h.getEquipment().setChestplate(chestplate);
            h.getEquipment().setLeggings(leggings);
            h.getEquipment().setBoots(boots);
            // Husks get new, unenchanted diamond swords rather than the axe.
            h.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
            h.getEquipment().setItemInOffHand(new ItemStack(Material.DIAMOND_SWORD));
        }
        if (e.getEntityType().equals(EntityType.PIGLIN)){
            Piglin pl = (Piglin)e.getEntity();
            // The netherite pieces here are unenchanted and do not reuse the protection-enchanted
            // diamond set.
            pl.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
            pl.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
            pl.getEquipment().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
            pl.getEquipment().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
        }

        if (e.getEntityType() == EntityType.ZOMBIFIED_PIGLIN){
            PigZombie pz = (PigZombie)e.getEntity();
            pz.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
            pz.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
            pz.getEquipment().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
            pz.getEquipment().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
        }
    }

}
