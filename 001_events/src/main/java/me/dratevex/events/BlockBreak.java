package me.dratevex.events;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Replaces the drops of gravel, logs, stems, planks, crafting tables and furnaces with joke books
 * or crying obsidian.
 */
public class BlockBreak implements Listener {

    /**
     * Every break builds all the book templates first, whatever block was broken. Only the
     * matching branch below uses one.
     */
    @EventHandler
    public void onGraveBreak(BlockBreakEvent event){

        //create written book itemstacks dropped in place of gravel and each wood variant


        ItemStack flintBook = new ItemStack(Material.WRITTEN_BOOK);
        // Each template is a written book titled "maby" by "carl", and each holds one page. The
        // repeated phrase is joined into that single page, not split across several.
        BookMeta flintBookMeta = (BookMeta) flintBook.getItemMeta();

        flintBookMeta.setTitle("maby");
        flintBookMeta.setAuthor("carl");

        flintBookMeta.setPages(new String[]{ChatColor.RED + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?" + "lol maby u get flint next timeeee?"});

        flintBook.setItemMeta(flintBookMeta);

        ItemStack oakBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta oakBookMeta = (BookMeta) oakBook.getItemMeta();

        oakBookMeta.setTitle("maby");
        oakBookMeta.setAuthor("carl");

        oakBookMeta.setPages(new String[]{ChatColor.RED + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee? " + "lol maby u get ohk wooud next timeeee?"});

        oakBook.setItemMeta(oakBookMeta);

        ItemStack sBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta sBookMeta = (BookMeta) sBook.getItemMeta();

        sBookMeta.setTitle("maby");
        sBookMeta.setAuthor("carl");

        sBookMeta.setPages(new String[]{ChatColor.DARK_RED + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee? " + "lol maby u get spoos wooud next timeeee?"});

        sBook.setItemMeta(sBookMeta);

        ItemStack bBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta bBookMeta = (BookMeta) bBook.getItemMeta();

        bBookMeta.setTitle("maby");
        bBookMeta.setAuthor("carl");

        bBookMeta.setPages(new String[]{ChatColor.RED + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?" + "lol maby u get beich would next timeeee?"});

        bBook.setItemMeta(bBookMeta);

        ItemStack jBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta jBookMeta = (BookMeta) jBook.getItemMeta();

        jBookMeta.setTitle("maby");
        jBookMeta.setAuthor("carl");

        jBookMeta.setPages(new String[]{ChatColor.RED + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?" + "lol maby u get gungel woould next timeeee?"});

        jBook.setItemMeta(jBookMeta);

        ItemStack aBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta aBookMeta = (BookMeta) aBook.getItemMeta();

        aBookMeta.setTitle("maby");
        aBookMeta.setAuthor("carl");

        aBookMeta.setPages(new String[]{ChatColor.RED + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?" + "lol maby u get acafuocsdjxcl woould next timeeee?"});

        aBook.setItemMeta(aBookMeta);

        ItemStack doBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta doBookMeta = (BookMeta) doBook.getItemMeta();

        doBookMeta.setTitle("maby");
        doBookMeta.setAuthor("carl");

        doBookMeta.setPages(new String[]{ChatColor.RED + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?" + "lol maby u get dak ock woould next timeeee?"});

        doBook.setItemMeta(doBookMeta);

        ItemStack crimsonBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta crimsonBookMeta = (BookMeta) crimsonBook.getItemMeta();

        crimsonBookMeta.setTitle("maby");
        crimsonBookMeta.setAuthor("carl");

        // The nether stem books hold only this short line, with no colour code.
        crimsonBookMeta.setPages("nice try :(");

        crimsonBook.setItemMeta(crimsonBookMeta);

        ItemStack warpedBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta warpedBookMeta = (BookMeta) warpedBook.getItemMeta();

        warpedBookMeta.setTitle("maby");
        warpedBookMeta.setAuthor("carl");

        warpedBookMeta.setPages("nice try :(");

        warpedBook.setItemMeta(warpedBookMeta);

        // setDropItems(false) removes the vanilla drop. That way the item dropped here is the only
        // one.
        if(event.getBlock().getType() == Material.GRAVEL){
            event.setDropItems(false);
            // Math.random() is in [0, 1), so this is false only on an exact 0.0. Gravel gives the
            // book on nearly every break and flint almost never.
            if(Math.random() > 0){
                // The copy constructor gives each dropped entity its own stack, separate from the
                // template.
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(flintBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.FLINT));
            }
        }

        // Each log branch uses the same 0.07 split. The book drops 93% of the time and the log
        // itself 7%.
        if(event.getBlock().getType() == Material.OAK_LOG){
            event.setDropItems(false);
            // A value above 0.07 means roughly 93 of every 100 breaks give the book.
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(oakBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.OAK_LOG));
            }
        }

        if(event.getBlock().getType() == Material.SPRUCE_LOG){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(sBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.SPRUCE_LOG));
            }
        }

        if(event.getBlock().getType() == Material.BIRCH_LOG){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(bBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.BIRCH_LOG));
            }
        }

        if(event.getBlock().getType() == Material.JUNGLE_LOG){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(jBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.JUNGLE_LOG));
            }
        }

        if(event.getBlock().getType() == Material.ACACIA_LOG){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(aBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.ACACIA_LOG));
            }
        }

        if(event.getBlock().getType() == Material.DARK_OAK_LOG){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(doBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.DARK_OAK_LOG));
            }
        }

        // Nether stems follow the log rule, 93% book and 7% stem. Their book only says "nice try
        // :(".
        if(event.getBlock().getType() == Material.CRIMSON_STEM){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(crimsonBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRIMSON_STEM));
            }
        }

        if(event.getBlock().getType() == Material.WARPED_STEM){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(warpedBook));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.WARPED_STEM));
            }
        }

        // A crafting table gives crying obsidian 93% of the time and returns itself 7% of the
        // time.
        if(event.getBlock().getType() == Material.CRAFTING_TABLE){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRAFTING_TABLE));
            }
        }

        if (event.getBlock().getType() == Material.CRAFTING_TABLE){
            event.setDropItems(false);
            if (Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRAFTING_TABLE));
            }
        }

        // Planks have no random branch, so every plank variant always drops one crying obsidian.
        if (event.getBlock().getType() == Material.OAK_PLANKS){
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
        }

        if (event.getBlock().getType() == Material.BIRCH_PLANKS){
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
        }

        if (event.getBlock().getType() == Material.SPRUCE_PLANKS){
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
        }

        if (event.getBlock().getType() == Material.JUNGLE_PLANKS){
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
        }

        if (event.getBlock().getType() == Material.ACACIA_PLANKS){
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
        }

        if (event.getBlock().getType() == Material.DARK_OAK_PLANKS){
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
        }

        if (event.getBlock().getType() == Material.CRIMSON_PLANKS){
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
        }

        if (event.getBlock().getType() == Material.WARPED_PLANKS) {
            event.setDropItems(false);
            event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));

        }

        // Furnaces use the same 93/7 split as crafting tables, crying obsidian or the furnace.
        if (event.getBlock().getType() == Material.FURNACE){
            event.setDropItems(false);
            if(Math.random() > 0.07){
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.CRYING_OBSIDIAN));
            }else{
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.FURNACE));
            }
        }

    }
}
