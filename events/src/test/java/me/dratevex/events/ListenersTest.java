/*
 * Checks each listener's behaviour end to end against stub server, world, player, block and mob
 * classes. Before every test a fresh server loads the plugin from the compiled classes, and a new
 * overworld and player are made; tests then fire real Bukkit events through the server and inspect
 * what the stubs recorded: messages, titles, sounds, effects, health, explosions, drops, spawned
 * entities and lightning. Outcomes picked by Math.random() are checked by repeating the action, up
 * to a cap, until every allowed result has appeared, asserting each round that nothing else did.
 * Private helpers at the end set up worlds, break blocks, kill mobs, pour buckets and open
 * portals.
 */
package me.dratevex.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.StubBlock;
import stubs.StubMob;
import stubs.StubPlayer;
import stubs.StubServer;
import stubs.StubWorld;

/**
 * What each listener does, with the plugin loaded by its plugin.yml as a server loads it.
 */
class ListenersTest {

    /**
     * Replaced in startServer before each test, so recorded output and registered listeners never
     * carry from one test to the next.
     */
    private StubServer server;
    private StubWorld overworld;
    private StubPlayer player;

    @BeforeEach
    void startServer() throws Exception {
        server = new StubServer();
        // Loading from target/classes reads the built plugin.yml, so the classes must be compiled
        // before the tests run; by the time this returns the listeners are registered.
        server.loadPlugin(new File("target/classes"));
        overworld = new StubWorld(World.Environment.NORMAL);
        // The player starts in the overworld; tests that need another dimension move it with
        // moveTo.
        player = new StubPlayer(overworld);
    }

    @Test
    void startRegistersEveryListener() {
        // A TreeSet sorts the simple names, so the comparison ignores registration order; the size
        // check beside it catches a listener registered twice, which the set would collapse.
        Set<String> names = new TreeSet<>();
        for (Listener listener : server.listeners) {
            names.add(listener.getClass().getSimpleName());
        }
        assertEquals(13, server.listeners.size());
        assertEquals(new TreeSet<>(Arrays.asList("BedEvent", "BedMod", "BlockBreak", "Bucket", "CreatureSpawn", "Diamond", "Drowing",
                "EndTroll", "EntityDrops", "PlayerConsume", "PlayerJoin", "PlayerPortal", "Triping")), names);
    }

    @Test
    void joiningPlayerIsWelcomed() {
        server.callEvent(new PlayerJoinEvent(player));

        assertEquals(1, player.messages.size());
        assertTrue(player.messages.get(0).startsWith(ChatColor.YELLOW + "Hi! Welcome to the hardest thing"));
        // The stub records a title as title and subtitle joined by bars, followed by the fade-in,
        // stay and fade-out ticks separated by slashes, here 40, 200 and 40.
        assertEquals(Collections.singletonList(ChatColor.RED + "Hello & Welcome To The Most |"
                + ChatColor.AQUA + "Hard Speedrun Ever! You Probs Won't Win xD|40/200/40"), player.titles);
    }

    @Test
    void overworldBedIsATrap() {
        StubBlock bed = new StubBlock(Material.RED_BED, new Location(overworld, 5, 64, 5));
        PlayerBedEnterEvent event = new PlayerBedEnterEvent(player, bed, PlayerBedEnterEvent.BedEnterResult.OK);
        server.callEvent(event);

        assertTrue(event.isCancelled());
        assertEquals(Material.AIR, bed.getType());
        StubWorld.Explosion explosion = overworld.explosions.get(0);
        // assertSame requires the explosion to be made at the bed's own Location object, not
        // merely an equal one.
        assertSame(bed.getLocation(), explosion.location);
        assertEquals(6f, explosion.power);
        assertTrue(explosion.setFire && explosion.breakBlocks);
        assertEquals(Collections.singletonList(ChatColor.RED + "You cannot sleep in the overworld!"), player.messages);
        // The player survived the blast, so BedEvent's setHealth ran and left exactly 9.5.
        assertEquals(9.5, player.health);
        // BedMod leaves a bed of any other result than NOT_POSSIBLE_HERE alone.
        assertEquals(Event.Result.DEFAULT, event.useBed());

        // A player beside the bed is killed by the explosion and stays dead.
        StubPlayer beside = new StubPlayer(overworld);
        // Adding the player to the world's entities puts it in the blast's reach; it is also the
        // sleeper here, so BedEvent's isDead check is what leaves it dead instead of setting 9.5.
        overworld.entities.add(beside);
        server.callEvent(new PlayerBedEnterEvent(beside, new StubBlock(Material.RED_BED, new Location(overworld, 1, 64, 0)),
                PlayerBedEnterEvent.BedEnterResult.OK));
        assertTrue(beside.isDead());
    }

    @Test
    void bedWhereSleepIsImpossibleMayBeUsed() {
        // In the nether BedEvent does nothing, so this test sees only BedMod, which allows the bed
        // when the result is NOT_POSSIBLE_HERE.
        StubWorld nether = moveTo(World.Environment.NETHER);
        PlayerBedEnterEvent event = new PlayerBedEnterEvent(player, new StubBlock(Material.RED_BED, new Location(nether, 0, 64, 0)),
                PlayerBedEnterEvent.BedEnterResult.NOT_POSSIBLE_HERE);
        server.callEvent(event);

        assertEquals(Event.Result.ALLOW, event.useBed());
        assertFalse(event.isCancelled());
        assertTrue(nether.explosions.isEmpty());
    }

    @Test
    void blockDropsAreSwapped() {
        // Flint comes at about 0.7%, so the 20000 tries miss it only with odds of 0.993 to the
        // 20000th power, effectively zero.
        assertDropsEither(Material.GRAVEL, Material.WRITTEN_BOOK, Material.FLINT);
        for (Material wood : new Material[]{Material.OAK_LOG, Material.SPRUCE_LOG, Material.BIRCH_LOG, Material.JUNGLE_LOG,
                Material.ACACIA_LOG, Material.DARK_OAK_LOG, Material.CRIMSON_STEM, Material.WARPED_STEM}) {
            assertDropsEither(wood, Material.WRITTEN_BOOK, wood);
        }
        assertDropsEither(Material.CRAFTING_TABLE, Material.CRYING_OBSIDIAN, Material.CRAFTING_TABLE);
        assertDropsEither(Material.FURNACE, Material.CRYING_OBSIDIAN, Material.FURNACE);
        for (Material planks : new Material[]{Material.OAK_PLANKS, Material.SPRUCE_PLANKS, Material.BIRCH_PLANKS, Material.JUNGLE_PLANKS,
                Material.ACACIA_PLANKS, Material.DARK_OAK_PLANKS, Material.CRIMSON_PLANKS, Material.WARPED_PLANKS}) {
            // Planks take no roll, so a single break per type is enough.
            List<ItemStack> drops = breakBlock(planks).drops;
            assertEquals(1, drops.size());
            assertEquals(Material.CRYING_OBSIDIAN, drops.get(0).getType());
        }
    }

    @Test
    void diamondOreGivesADiamondOrASkeletonAndLightning() {
        Set<String> seen = new HashSet<>();
        // Each round uses a fresh world, so drops, entities and lightning from one break never mix
        // with the next; the loop stops once both outcomes have been seen.
        for (int i = 0; i < 1000 && seen.size() < 2; i++) {
            StubWorld world = moveTo(World.Environment.NORMAL);
            StubBlock ore = new StubBlock(Material.DIAMOND_ORE, new Location(world, 1, 12, 0));
            BlockBreakEvent event = new BlockBreakEvent(ore, player);
            server.callEvent(event);
            assertFalse(event.isDropItems());
            // No drop at all marks the skeleton outcome; the diamond outcome is the other branch.
            if (world.drops.isEmpty()) {
                seen.add("skeleton");
                assertEquals(1, world.entities.size());
                assertEquals(EntityType.SKELETON, world.entities.get(0).getType());
                assertSame(ore.getLocation(), world.entities.get(0).getLocation());
                // The lightning strikes at the player's location, while the skeleton appears at
                // the ore's.
                assertEquals(Collections.singletonList(player.getLocation()), world.lightning);
            } else {
                seen.add("diamond");
                assertEquals(1, world.drops.size());
                assertEquals(Material.DIAMOND, world.drops.get(0).getType());
                assertTrue(world.entities.isEmpty() && world.lightning.isEmpty());
            }
        }
        assertEquals(2, seen.size());
    }

    @Test
    void pouredBucketBreaksATickLater() {
        pourBucket(0);

        // The break sound plays during the event, while the emptied bucket is still in its slot;
        // clearing the slot waits for the next tick.
        assertEquals(Collections.singletonList(Sound.ENTITY_ITEM_BREAK), player.sounds);
        assertEquals(Material.BUCKET, player.inventory.slots[0].getType());
        // The player takes another slot before the tick: the bucket's slot is emptied, not that one.
        player.inventory.slots[1] = new ItemStack(Material.STONE);
        player.inventory.heldSlot = 1;
        // The tick runs the work queued by the pour, and slot 0 becomes air although the held slot
        // is now 1, so the slot cleared is the one that poured, not the one held when the tick
        // runs.
        server.tick();
        assertEquals(Material.AIR, player.inventory.slots[0].getType());

        // Poured from the off hand, beside the stone in the main hand.
        pourBucket(40);
        server.tick();
        assertEquals(Material.AIR, player.inventory.slots[40].getType());
        // The stone in slot 1, the held slot, survives the off-hand pour.
        assertEquals(Material.STONE, player.inventory.slots[1].getType());
    }

    @Test
    void spawningMobsAreArmed() {
        // Creepers are checked on stub fields: charged, a 10-tick fuse and blast radius 15.
        StubMob.Creeper creeper = (StubMob.Creeper) spawn(overworld, EntityType.CREEPER);
        assertTrue(creeper.powered);
        assertEquals(10, creeper.maxFuseTicks);
        assertEquals(15, creeper.explosionRadius);

        for (EntityType archer : new EntityType[]{EntityType.SKELETON, EntityType.STRAY}) {
            StubMob mob = spawn(overworld, archer);
            assertDiamondArmour(mob);
            // assertHolds checks both hands, so archers carry an enchanted bow in the main and off
            // hand alike.
            assertHolds(mob, Material.BOW, Enchantment.ARROW_KNOCKBACK, 2);
            assertHolds(mob, Material.BOW, Enchantment.ARROW_DAMAGE, 5);
        }
        StubMob zombie = spawn(overworld, EntityType.ZOMBIE);
        assertDiamondArmour(zombie);
        assertHolds(zombie, Material.NETHERITE_AXE, Enchantment.DAMAGE_ALL, 5);
        StubMob husk = spawn(overworld, EntityType.HUSK);
        assertDiamondArmour(husk);
        // Level 0 means the husk's sword carries no sharpness, while the zombie's axe has level 5.
        assertHolds(husk, Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 0);

        for (EntityType piglin : new EntityType[]{EntityType.PIGLIN, EntityType.ZOMBIFIED_PIGLIN}) {
            StubMob mob = spawn(overworld, piglin);
            // Stacks are compared whole, so netherite pieces carrying any enchantment or other
            // meta would fail these checks.
            assertEquals(new ItemStack(Material.NETHERITE_HELMET), mob.equipment.helmet);
            assertEquals(new ItemStack(Material.NETHERITE_CHESTPLATE), mob.equipment.chestplate);
            assertEquals(new ItemStack(Material.NETHERITE_LEGGINGS), mob.equipment.leggings);
            assertEquals(new ItemStack(Material.NETHERITE_BOOTS), mob.equipment.boots);
        }
    }

    @Test
    void mobDropsAreSwapped() {
        Set<Material> seen = new HashSet<>();
        for (int i = 0; i < 1000 && seen.size() < 2; i++) {
            List<ItemStack> drops = kill(EntityType.ENDERMAN);
            // kill already asserts the vanilla list was emptied; each kill must put exactly one
            // item into the world.
            assertEquals(1, drops.size());
            seen.add(drops.get(0).getType());
        }
        assertEquals(new HashSet<>(Arrays.asList(Material.WRITTEN_BOOK, Material.ENDER_PEARL)), seen);

        for (EntityType armed : new EntityType[]{EntityType.ZOMBIE, EntityType.HUSK, EntityType.SKELETON, EntityType.STRAY,
                EntityType.PIGLIN, EntityType.ZOMBIFIED_PIGLIN}) {
            // A mutable list, so the handler's clear can act on it; the one helmet stands in for
            // equipped gear.
            List<ItemStack> drops = new ArrayList<>(Collections.singletonList(new ItemStack(Material.DIAMOND_HELMET)));
            server.callEvent(new EntityDeathEvent(spawn(overworld, armed), drops));
            assertTrue(drops.isEmpty());
        }
    }

    @Test
    void eatingSlowsThePlayer() {
        server.callEvent(new PlayerItemConsumeEvent(player));

        assertEffects(player, PotionEffectType.SLOW, 1800);
        // The empty subtitle shows as two bars in a row, and 20/60/20 are the title timings in
        // ticks.
        assertEquals(Collections.singletonList("You consumed too much :(||20/60/20"), player.titles);
    }

    @Test
    void drowningDealsTwentyDamage() {
        // The event starts at 2 damage, so 20 proves the listener replaced the amount instead of
        // leaving it.
        EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.DROWNING, 2);
        server.callEvent(event);

        assertEquals(20, event.getDamage());
    }

    @Test
    void endPortalIsLockedWithoutTheBooks() {
        // The player holds none of the books here, so the end portal must refuse.
        PlayerPortalEvent event = portal(TeleportCause.END_PORTAL);

        assertTrue(event.isCancelled());
        assertEquals(1, player.messages.size());
        assertTrue(player.messages.get(0).startsWith(ChatColor.RED + "In order to enter the end"));
    }

    @Test
    void arrivingInTheNetherOrTheEndIsTitled() {
        // moveTo makes a new world of each kind and puts the player in it; each changed-world
        // event is read against the world the player is in at that moment.
        moveTo(World.Environment.NETHER);
        server.callEvent(new PlayerChangedWorldEvent(player));
        moveTo(World.Environment.THE_END);
        server.callEvent(new PlayerChangedWorldEvent(player));

        // The nether arrival comes first and the end second, matching the order of the events
        // fired above.
        assertEquals(Arrays.asList(ChatColor.RED + "c0ng4Tu|4t!0nS!|" + ChatColor.AQUA + "You made it to the nether! Good Luck|35/100/35",
                ChatColor.RED + "THE END! YOU'VE MADE IT!|" + ChatColor.AQUA + "Kill the dragon, and you win!|35/100/35"), player.titles);
        assertEquals(2, player.messages.size());
        assertTrue(player.messages.get(0).startsWith(ChatColor.BLUE + "Well done! You've reached the hellish dimention."));
        assertTrue(player.messages.get(1).startsWith(ChatColor.BLUE + "Finally! After all your struggles"));
    }

    @Test
    void movingPlayerTripsNowAndThen() {
        // Up to two million moves, stopping at the first title, which is the first trip; the cap
        // keeps a roll that never fires from looping forever.
        for (int i = 0; i < 2000000 && player.titles.isEmpty(); i++) {
            server.callEvent(new PlayerMoveEvent(player));
        }

        // A trip applies three effects in this order, all amplifier 2: slowness and blindness for
        // 1800 ticks, nausea for 200.
        assertEffects(player, PotionEffectType.SLOW, 1800, PotionEffectType.BLINDNESS, 1800, PotionEffectType.CONFUSION, 200);
        assertEquals(Collections.singletonList(ChatColor.RED + "You Tripped On a Rock!|" + ChatColor.BLACK + "Ooooouch!|20/200/20"), player.titles);
    }

    // The branches the listeners rest on

    @Test
    void creativePlayersAreLeftAlone() {
        // One creative player goes through every handler that checks game mode, and none of them
        // may change anything.
        player.gameMode = GameMode.CREATIVE;
        StubBlock bed = new StubBlock(Material.RED_BED, new Location(overworld, 0, 64, 0));
        PlayerBedEnterEvent sleep = new PlayerBedEnterEvent(player, bed, PlayerBedEnterEvent.BedEnterResult.OK);
        server.callEvent(sleep);
        assertFalse(sleep.isCancelled());
        assertEquals(Material.RED_BED, bed.getType());

        // Diamond ore is included, so the diamond listener also skips creative breaks.
        for (Material block : new Material[]{Material.GRAVEL, Material.OAK_PLANKS, Material.DIAMOND_ORE}) {
            BlockBreakEvent event = new BlockBreakEvent(new StubBlock(block, new Location(overworld, 0, 0, 0)), player);
            server.callEvent(event);
            assertTrue(event.isDropItems());
        }
        assertTrue(overworld.drops.isEmpty() && overworld.entities.isEmpty() && overworld.lightning.isEmpty());

        pourBucket(0);
        server.tick();
        // The bucket is still in slot 0 after the tick, so no break was queued.
        assertEquals(Material.BUCKET, player.inventory.slots[0].getType());

        server.callEvent(new PlayerItemConsumeEvent(player));
        // Even with no books in the inventory, the creative player's end portal stays open.
        assertFalse(portal(TeleportCause.END_PORTAL).isCancelled());
        assertTrue(player.effects.isEmpty() && player.titles.isEmpty() && player.messages.isEmpty() && player.sounds.isEmpty());
        // 20 is the untouched starting health; the bed trap would have set 9.5.
        assertEquals(20, player.health);
    }

    @Test
    void unlistedBlocksMobsCausesAndWorldsAreLeftAlone() {
        BlockBreakEvent stone = new BlockBreakEvent(new StubBlock(Material.STONE, new Location(overworld, 0, 0, 0)), player);
        server.callEvent(stone);
        assertTrue(stone.isDropItems());

        StubMob enderman = spawn(overworld, EntityType.ENDERMAN);
        // An enderman spawns with no gear; only the listed mobs are armed.
        assertEquals(null, enderman.equipment.helmet);
        List<ItemStack> creeperDrops = new ArrayList<>(Collections.singletonList(new ItemStack(Material.STONE)));
        server.callEvent(new EntityDeathEvent(spawn(overworld, EntityType.CREEPER), creeperDrops));
        // A creeper's drop list keeps its stone, and nothing extra is dropped into the world.
        assertEquals(1, creeperDrops.size());
        assertTrue(overworld.drops.isEmpty());

        EntityDamageEvent fall = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, 2);
        EntityDamageEvent drowningZombie = new EntityDamageEvent(spawn(overworld, EntityType.ZOMBIE), EntityDamageEvent.DamageCause.DROWNING, 2);
        server.callEvent(fall);
        server.callEvent(drowningZombie);
        assertEquals(2, fall.getDamage());
        // Drowning damage is raised only for players; a drowning zombie keeps its 2 damage, as
        // does a falling player.
        assertEquals(2, drowningZombie.getDamage());

        assertFalse(portal(TeleportCause.NETHER_PORTAL).isCancelled());
        // The player is still in the overworld, so the changed-world event brings no title or
        // message.
        server.callEvent(new PlayerChangedWorldEvent(player));
        assertTrue(player.titles.isEmpty() && player.messages.isEmpty());
    }

    @Test
    void endPortalOpensWithTheTenBooksThePluginDropped() {
        List<ItemStack> books = new ArrayList<>();
        // Nine books from blocks; the enderman book added below makes ten.
        for (final Material block : new Material[]{Material.GRAVEL, Material.OAK_LOG, Material.SPRUCE_LOG, Material.BIRCH_LOG,
                Material.JUNGLE_LOG, Material.ACACIA_LOG, Material.DARK_OAK_LOG, Material.WARPED_STEM, Material.CRIMSON_STEM}) {
            books.add(firstBook(() -> breakBlock(block).drops));
        }
        for (int i = 0; i < books.size(); i++) {
            // Books go into slots 1 to 9, leaving slot 0 empty, so the portal check has to look
            // beyond slot 0.
            player.inventory.slots[i + 1] = books.get(i);
        }
        // With nine of the ten books the portal still refuses.
        assertTrue(portal(TeleportCause.END_PORTAL).isCancelled());

        player.inventory.slots[10] = firstBook(() -> kill(EntityType.ENDERMAN));
        // Slot 9 held books.get(8), the crimson book, the last in the list above; taking it out
        // leaves nine books again, the enderman book among them.
        player.inventory.slots[9] = null;
        assertTrue(portal(TeleportCause.END_PORTAL).isCancelled());
        player.inventory.slots[9] = books.get(8);
        // Putting it back completes all ten, and the portal opens.
        assertFalse(portal(TeleportCause.END_PORTAL).isCancelled());
    }

    /**
     * Each call makes a new world, so a test that moves twice ends up in two separate worlds.
     */
    private StubWorld moveTo(World.Environment environment) {
        StubWorld world = new StubWorld(environment);
        player.location = new Location(world, 0, 64, 0);
        return world;
    }

    private StubMob spawn(StubWorld world, EntityType type) {
        return (StubMob) world.spawnEntity(new Location(world, 0, 64, 0), type);
    }

    /**
     * Breaks a block of the type in a new overworld with the player in it, and checks that the
     * vanilla drop is off.
     */
    private StubWorld breakBlock(Material type) {
        // A new world per break keeps its drop list to just this one break.
        StubWorld world = moveTo(World.Environment.NORMAL);
        BlockBreakEvent event = new BlockBreakEvent(new StubBlock(type, new Location(world, 1, 64, 0)), player);
        server.callEvent(event);
        assertFalse(event.isDropItems());
        return world;
    }

    /**
     * Kills a mob of the type that would drop a stone; returns what it dropped into the world.
     */
    private List<ItemStack> kill(EntityType type) {
        StubWorld world = new StubWorld(World.Environment.NORMAL);
        // The stone stands in for a vanilla drop; the assert below shows the listener emptied the
        // list the event holds.
        List<ItemStack> drops = new ArrayList<>(Collections.singletonList(new ItemStack(Material.STONE)));
        server.callEvent(new EntityDeathEvent(spawn(world, type), drops));
        assertTrue(drops.isEmpty());
        return world.drops;
    }

    /**
     * Breaks the block until each break has dropped exactly one item, the usual or the rare one,
     * and both have been seen.
     */
    private void assertDropsEither(Material block, Material usual, Material rare) {
        Set<Material> seen = new HashSet<>();
        // 20000 tries per block: at a 7% rare chance a log or furnace is missed only with odds
        // around 0.93 to the 20000th power, effectively never.
        for (int i = 0; i < 20000 && seen.size() < 2; i++) {
            List<ItemStack> drops = breakBlock(block).drops;
            assertEquals(1, drops.size());
            seen.add(drops.get(0).getType());
        }
        // The block name is the failure message, naming which block's drops were wrong.
        assertEquals(new HashSet<>(Arrays.asList(usual, rare)), seen, block.name());
    }

    private ItemStack firstBook(Supplier<List<ItemStack>> dropper) {
        // Only the first dropped item is checked, with at most 1000 tries before the test fails.
        for (int i = 0; i < 1000; i++) {
            List<ItemStack> drops = dropper.get();
            if (drops.get(0).getType() == Material.WRITTEN_BOOK) {
                return drops.get(0);
            }
        }
        throw new AssertionError("no book dropped");
    }

    /**
     * Empties a water bucket from the slot, which the server then fills with the empty bucket.
     */
    private void pourBucket(int slot) {
        player.inventory.slots[slot] = new ItemStack(Material.WATER_BUCKET);
        // The event fires while the water bucket is in the slot; setting the empty bucket
        // afterwards mimics the server's own swap after the event.
        server.callEvent(new PlayerBucketEmptyEvent(player, Material.WATER_BUCKET));
        player.inventory.slots[slot] = new ItemStack(Material.BUCKET);
    }

    private PlayerPortalEvent portal(TeleportCause cause) {
        PlayerPortalEvent event = new PlayerPortalEvent(player, cause);
        server.callEvent(event);
        return event;
    }

    private void assertDiamondArmour(StubMob mob) {
        ItemStack[] armour = {mob.equipment.helmet, mob.equipment.chestplate, mob.equipment.leggings, mob.equipment.boots};
        Material[] types = {Material.DIAMOND_HELMET, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_LEGGINGS, Material.DIAMOND_BOOTS};
        for (int i = 0; i < armour.length; i++) {
            assertEquals(types[i], armour[i].getType());
            // Every armour piece must carry protection at level 100.
            assertEquals(100, armour[i].getEnchantmentLevel(Enchantment.PROTECTION_ENVIRONMENTAL));
        }
    }

    private void assertHolds(StubMob mob, Material weapon, Enchantment enchantment, int level) {
        for (ItemStack hand : new ItemStack[]{mob.equipment.mainHand, mob.equipment.offHand}) {
            assertEquals(weapon, hand.getType());
            assertEquals(level, hand.getEnchantmentLevel(enchantment));
        }
    }

    /**
     * Checks the player's effects, given as type and duration pairs, all of amplifier 2.
     */
    private void assertEffects(StubPlayer target, Object... typesAndDurations) {
        // Effects are matched by position against the pairs, so they must come in the order
        // listed, and the count must be half the number of arguments.
        assertEquals(typesAndDurations.length / 2, target.effects.size());
        for (int i = 0; i < target.effects.size(); i++) {
            PotionEffect effect = target.effects.get(i);
            assertSame(typesAndDurations[2 * i], effect.getType());
            assertEquals(typesAndDurations[2 * i + 1], effect.getDuration());
            assertEquals(2, effect.getAmplifier());
        }
    }
}
