/*
 * Replaces the drops of gravel, six overworld log types, the two nether stems, crafting tables,
 * furnaces and eight plank types when a player not in creative mode breaks one. One handler builds
 * nine written-book templates on every call, then tests the broken block's type against a chain of
 * separate ifs. A block has a single type, so at most one branch runs; that branch turns vanilla
 * drops off and drops one item of its own at the block. Gravel, logs, stems, tables and furnaces
 * roll Math.random() once to choose between two items, planks take no roll, and nothing is kept
 * between events.
 */
package me.dratevex.events;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * For non-creative players, replaces what gravel, logs, stems, crafting tables, furnaces and
 * planks drop, mostly with written books or crying obsidian.
 */
public class BlockBreak implements Listener {

    /**
     * Every break builds all the book templates first, whatever block was broken. Only the
     * matching branch below uses one.
     */
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {

        //create written book itemstacks dropped in place of gravel and each wood variant

        //flint

        ItemStack flintBook = new ItemStack(Material.WRITTEN_BOOK);
        // A written book's meta is a BookMeta, so the cast holds. All these books are rebuilt on
        // every break event, including blocks not handled below.
        BookMeta flintBookMeta = (BookMeta) flintBook.getItemMeta();
        // Each template is a written book titled "maby" by "carl", and each holds one page. The
        // repeated phrase is joined into that single page, not split across several.
        flintBookMeta.setTitle("maby");
        flintBookMeta.setAuthor("carl");
        // All the text goes on a single page, and the colour code only prefixes its start.
        flintBookMeta.setPages(ChatColor.RED+"lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?");
        // The edits above take effect on the stack only once the meta is written back here; the
        // same write closes each template below.
        flintBook.setItemMeta(flintBookMeta);

        //oak

        ItemStack oakBook = new ItemStack(Material.WRITTEN_BOOK);
        // Each template below repeats the gravel steps: a fresh book, its meta, title and author,
        // one page, then the write back.
        BookMeta oakBookMeta = (BookMeta) oakBook.getItemMeta();
        oakBookMeta.setTitle("maby");
        oakBookMeta.setAuthor("carl");
        // ChatColor in this class is the BungeeCord one from the import; joining it to a string
        // puts its colour code at the start of the page, as in the gravel book. Unlike the gravel
        // page, these copies of the phrase are separated by spaces.
        oakBookMeta.setPages(ChatColor.RED+"lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee?");
        oakBook.setItemMeta(oakBookMeta);

        //spruce

        ItemStack sBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta sBookMeta = (BookMeta) sBook.getItemMeta();
        sBookMeta.setTitle("maby");
        sBookMeta.setAuthor("carl");
        // Spruce is the only page that opens in dark red; every other coloured page here opens in
        // plain red.
        sBookMeta.setPages(ChatColor.DARK_RED+"lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee?");
        sBook.setItemMeta(sBookMeta);

        //birch

        ItemStack bBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta bBookMeta = (BookMeta) bBook.getItemMeta();
        bBookMeta.setTitle("maby");
        bBookMeta.setAuthor("carl");
        // Birch goes back to copies with no space between them, as on the gravel page.
        bBookMeta.setPages(ChatColor.RED+"lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?");
        bBook.setItemMeta(bBookMeta);

        //jungle

        ItemStack jBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta jBookMeta = (BookMeta) jBook.getItemMeta();
        jBookMeta.setTitle("maby");
        jBookMeta.setAuthor("carl");
        jBookMeta.setPages(ChatColor.RED+"lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?");
        jBook.setItemMeta(jBookMeta);

        //acacia

        ItemStack aBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta aBookMeta = (BookMeta) aBook.getItemMeta();
        aBookMeta.setTitle("maby");
        aBookMeta.setAuthor("carl");
        aBookMeta.setPages(ChatColor.RED+"lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?");
        aBook.setItemMeta(aBookMeta);

        //dark oak

        ItemStack doBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta doBookMeta = (BookMeta) doBook.getItemMeta();
        doBookMeta.setTitle("maby");
        doBookMeta.setAuthor("carl");
        doBookMeta.setPages(ChatColor.RED+"lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?");
        doBook.setItemMeta(doBookMeta);

        //crimson

        ItemStack crimsonBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta crimsonBookMeta = (BookMeta) crimsonBook.getItemMeta();
        crimsonBookMeta.setTitle("maby");
        crimsonBookMeta.setAuthor("carl");
        // The nether stem books carry plain text with no colour code.
        crimsonBookMeta.setPages("nice try :(");
        // The warped book below differs from this one only in its page text.
        crimsonBook.setItemMeta(crimsonBookMeta);

        //warped

        ItemStack warpedBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta warpedBookMeta = (BookMeta) warpedBook.getItemMeta();
        warpedBookMeta.setTitle("maby");
        warpedBookMeta.setAuthor("carl");
        warpedBookMeta.setPages("nice try LOOL :(");
        warpedBook.setItemMeta(warpedBookMeta);


        // The player is used only for the game-mode check; every drop goes into the world at the
        // block, not into the player's inventory.
        Player p = event.getPlayer();

        // Creative breaks keep vanilla behaviour.
        if(!(p.getGameMode() == GameMode.CREATIVE)) {
            // The type is read from the block still in place, since the break event fires before
            // the block is removed. Blocks matched by no branch, stone for one, keep their vanilla
            // drops because nothing here turns them off.
            if(event.getBlock().getType() == Material.GRAVEL) {
                // Vanilla drops are switched off so the item dropped below is the only drop; the
                // block itself still breaks.
                event.setDropItems(false);
                // Flint drops only when the roll is at most 0.007, about 0.7% of breaks; the book
                // drops the other 99.3%.
                if (Math.random() > 0.007) {
                    // Each drop gets a fresh stack copied from the book.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(flintBook));
                } else {
                    // Worked example: a roll of 0.004 is not above 0.007 and reaches this flint
                    // drop, while 0.3 takes the book branch above.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.FLINT));
                }
            }
            // Each log branch uses the same 0.07 split. The book drops 93% of the time and the log
            // itself 7%.
            if(event.getBlock().getType() == Material.OAK_LOG) {
                // setDropItems(false) only stops the block's own item; the item dropped below is
                // spawned separately and is unaffected by it.
                event.setDropItems(false);
                // Math.random() lies in [0, 1): a roll of 0.05 is not above 0.07 and gives the oak
                // log back, while 0.5 gives the oak book.
                if (Math.random() > 0.07) {
                    // The same template is copied on each oak break, so oak books dropped on
                    // different breaks carry identical meta.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(oakBook));
                } else {
                    // dropItemNaturally scatters the item slightly around the block location, as a
                    // vanilla drop would, rather than placing it at the exact point.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.OAK_LOG));
                }
            }
            // Spruce follows the oak branch step for step; only the book and the log material
            // differ, and each remaining log branch does the same.
            if(event.getBlock().getType() == Material.SPRUCE_LOG) {
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(sBook));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.SPRUCE_LOG));
                }
            }
            if(event.getBlock().getType() == Material.BIRCH_LOG) {
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(bBook));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.BIRCH_LOG));
                }
            }
            if(event.getBlock().getType() == Material.JUNGLE_LOG) {
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(jBook));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.JUNGLE_LOG));
                }
            }
            if(event.getBlock().getType() == Material.ACACIA_LOG) {
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(aBook));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.ACACIA_LOG));
                }
            }
            // Only these six log materials are matched; stripped logs and wood blocks are separate
            // materials and keep vanilla drops.
            if(event.getBlock().getType() == Material.DARK_OAK_LOG) {
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    // Dark oak uses the same cut: a roll of 0.071 gives the book, while 0.07
                    // exactly is not above 0.07 and gives the log.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(doBook));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.DARK_OAK_LOG));
                }
            }
            // Nether stems use the same 93 to 7 split as logs.
            if(event.getBlock().getType() == Material.CRIMSON_STEM) {
                // Stem drops are turned off before the roll, so either outcome replaces the stem's
                // own drop instead of adding to it.
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    // The crimson book carries the short plain page built above, not a repeated
                    // phrase.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(crimsonBook));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRIMSON_STEM));
                }
            }
            if(event.getBlock().getType() == Material.WARPED_STEM) {
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    // Same 0.07 cut as crimson: the warped book above 0.07, the warped stem at or
                    // below it.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(warpedBook));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.WARPED_STEM));
                }
            }
            // Crafting tables drop crying obsidian about 93% of the time and the table itself
            // about 7%.
            if(event.getBlock().getType() == Material.CRAFTING_TABLE) {
                // The replacement here is a block item, so no book template is involved.
                event.setDropItems(false);
                if (Math.random() > 0.07) {
                    // Crying obsidian stands in for the table on any roll above 0.07, for example
                    // 0.5.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
                } else {
                    // A roll of at most 0.07 hands back the crafting table itself.
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRAFTING_TABLE));
                }
            }
            // Every plank type always drops crying obsidian, with no random roll.
            if(event.getBlock().getType() == Material.OAK_PLANKS) {
                event.setDropItems(false);
                // Worked example: breaking ten oak planks yields ten crying obsidian and never a
                // plank.
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            // The remaining plank branches differ only in the material they test, and each drops
            // the same single crying obsidian.
            if(event.getBlock().getType() == Material.BIRCH_PLANKS) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if(event.getBlock().getType() == Material.SPRUCE_PLANKS) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if(event.getBlock().getType() == Material.JUNGLE_PLANKS) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if(event.getBlock().getType() == Material.ACACIA_PLANKS) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if(event.getBlock().getType() == Material.DARK_OAK_PLANKS) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if(event.getBlock().getType() == Material.CRIMSON_PLANKS) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            if(event.getBlock().getType() == Material.WARPED_PLANKS) {
                event.setDropItems(false);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }
            // Furnaces follow the same 93 to 7 split as crafting tables.
            if(event.getBlock().getType() == Material.FURNACE) {
                // Only the plain furnace is matched; blast furnaces and smokers are other
                // materials and fall through untouched.
                event.setDropItems(false);
                // One roll per break: 0.02 returns the furnace, 0.6 gives crying obsidian.
                if (Math.random() > 0.07) {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
                } else {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.FURNACE));
                }
            }
        }
    }
}
