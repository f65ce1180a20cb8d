// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit.inventory.meta;

public interface BookMeta extends ItemMeta {

    boolean setTitle(String title);

    void setAuthor(String author);

    void setPages(String... pages);
}
