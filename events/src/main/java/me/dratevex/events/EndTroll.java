/*
 * Gates End portal travel on written books held in the player's inventory. On each portal event
 * the handler builds ten written books in memory. When the cause is the End portal and the player
 * is not in creative mode, it checks the inventory for each book; if any is absent it cancels the
 * event and sends a chat message. Nothing is kept between events, so the result depends only on
 * what the player holds at that moment. A held book counts only when its metadata equals the copy
 * built here field for field.
 */
package me.dratevex.events;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

/**
 * Stops End portal travel for non-creative players until they carry every required written book.
 * Other portal causes always pass.
 */
public class EndTroll implements Listener
{
    /**
     * Fires for every portal event, Nether portals included, so all ten books are built before the
     * cause test below decides whether they matter at all.
     */
    @EventHandler
    public void onEndPortalEnter(PlayerPortalEvent e){

        Player p = e.getPlayer();


        // Each book is rebuilt on every portal event and must match a held copy exactly: type,
        // title, author, page text and colour prefix. Editing any string here without changing
        // where that book is handed out means the check can never pass.
        ItemStack flintBook = new ItemStack(Material.WRITTEN_BOOK);
        // A fresh WRITTEN_BOOK stack yields book metadata, which is why the cast to BookMeta holds
        // here and for each book that follows.
        BookMeta flintBookMeta = (BookMeta) flintBook.getItemMeta();
        flintBookMeta.setTitle("maby");
        flintBookMeta.setAuthor("carl");
        // A single string gives a one-page book. The RED prefix becomes part of that page's text,
        // so a held copy whose page lacks it, or uses another colour, fails the match.
        flintBookMeta.setPages(ChatColor.RED + "lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?lol maby u get flint next timeeee?");
        // getItemMeta hands back a copy, so the title, author and page edits above reach the stack
        // only once this call stores them.
        flintBook.setItemMeta(flintBookMeta);

        // Every book shares one title and author, so page text alone tells the ten apart. If two
        // books ever had identical pages, a single held copy would pass both checks.
        ItemStack oakBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta oakBookMeta = (BookMeta) oakBook.getItemMeta();
        oakBookMeta.setTitle("maby");
        oakBookMeta.setAuthor("carl");
        oakBookMeta.setPages(ChatColor.RED + "lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee? lol maby u get ohk wooud next timeeee?");
        oakBook.setItemMeta(oakBookMeta);

        ItemStack sBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta sBookMeta = (BookMeta) sBook.getItemMeta();
        sBookMeta.setTitle("maby");
        sBookMeta.setAuthor("carl");
        // This one page starts with DARK_RED rather than RED, so the held copy must carry that
        // exact colour code too.
        sBookMeta.setPages(ChatColor.DARK_RED + "lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee? lol maby u get spoos wooud next timeeee?");
        sBook.setItemMeta(sBookMeta);

        ItemStack bBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta bBookMeta = (BookMeta) bBook.getItemMeta();
        bBookMeta.setTitle("maby");
        bBookMeta.setAuthor("carl");
        // The text repeats with no space between copies, unlike the oak and spruce-named pages,
        // and that spacing must match character for character as well.
        bBookMeta.setPages(ChatColor.RED + "lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?lol maby u get beich would next timeeee?");
        bBook.setItemMeta(bBookMeta);

        ItemStack jBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta jBookMeta = (BookMeta) jBook.getItemMeta();
        jBookMeta.setTitle("maby");
        jBookMeta.setAuthor("carl");
        jBookMeta.setPages(ChatColor.RED + "lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?lol maby u get gungel woould next timeeee?");
        jBook.setItemMeta(jBookMeta);

        ItemStack aBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta aBookMeta = (BookMeta) aBook.getItemMeta();
        aBookMeta.setTitle("maby");
        aBookMeta.setAuthor("carl");
        aBookMeta.setPages(ChatColor.RED + "lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?lol maby u get acafuocsdjxcl woould next timeeee?");
        aBook.setItemMeta(aBookMeta);

        // Eight copies of the phrase here against nine, ten or more in the others; the page length
        // is part of the match, so trimming or padding a repeat breaks it.
        ItemStack doBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta doBookMeta = (BookMeta) doBook.getItemMeta();
        doBookMeta.setTitle("maby");
        doBookMeta.setAuthor("carl");
        doBookMeta.setPages(ChatColor.RED + "lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?lol maby u get dak ock woould next timeeee?");
        doBook.setItemMeta(doBookMeta);

        ItemStack crimsonBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta crimsonBookMeta = (BookMeta) crimsonBook.getItemMeta();
        crimsonBookMeta.setTitle("maby");
        crimsonBookMeta.setAuthor("carl");
        // No colour prefix here or on the next book, so the held copies must have plain page text
        // to match.
        crimsonBookMeta.setPages("nice try :(");
        crimsonBook.setItemMeta(crimsonBookMeta);

        ItemStack warpedBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta warpedBookMeta = (BookMeta) warpedBook.getItemMeta();
        warpedBookMeta.setTitle("maby");
        warpedBookMeta.setAuthor("carl");
        // This book differs from the previous one only in its page text, which is enough for the
        // two contains checks to need two separate held books.
        warpedBookMeta.setPages("nice try LOOL :(");
        warpedBook.setItemMeta(warpedBookMeta);

        ItemStack eBook = new ItemStack(Material.WRITTEN_BOOK);
        BookMeta eBookMeta = (BookMeta) eBook.getItemMeta();
        eBookMeta.setTitle("maby");
        eBookMeta.setAuthor("carl");
        // Must stay identical to the book EntityDrops gives for endermen, DARK_PURPLE prefix and
        // wording included.
        eBookMeta.setPages(ChatColor.DARK_PURPLE + "LOL did you know that theres a 0.20 of an enderman dropping a pearl :o");
        // Last of the ten; it is built the same way as the others, so the match rules above apply
        // to it unchanged.
        eBook.setItemMeta(eBookMeta);

        // Creative players skip the requirement entirely. contains(item, 1) counts only slots
        // equal to the book including stack size, so two identical books stacked in one slot count
        // as no match.
        if (e.getCause().equals(PlayerTeleportEvent.TeleportCause.END_PORTAL) && p.getGameMode() != GameMode.CREATIVE) {

            // Block the End portal unless every listed book is in the inventory
            if (!p.getInventory().contains(flintBook, 1) || !p.getInventory().contains(aBook, 1) || !p.getInventory().contains(bBook, 1) || !p.getInventory().contains(doBook, 1) || !p.getInventory().contains(oakBook, 1) || !p.getInventory().contains(jBook, 1) || !p.getInventory().contains(sBook, 1) || !p.getInventory().contains(crimsonBook, 1) || !p.getInventory().contains(warpedBook, 1) || !p.getInventory().contains(eBook, 1)) {

                // Cancelling leaves the player standing at the portal; the message then tells them
                // why.
                e.setCancelled(true);
                // The message hard-codes the count of ten, which matches the ten contains checks
                // above. Adding or removing a book means changing both the condition and this
                // text. Because the event is cancelled before the message is sent, the player gets
                // the message on every blocked attempt, not just the first one.
                p.sendMessage(ChatColor.RED + "In order to enter the end, you need to have all 10 books that you get when mining the rare blocks! Such as logs, gravel, and killing enderman!. Good Luck LMAO!");
            }
        }
    }
}
