// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package org.bukkit;

/**
 * Each colour's text is the section sign and its code, as the client reads it.
 */
public enum ChatColor {
    BLACK('0'),
    DARK_RED('4'),
    DARK_PURPLE('5'),
    GOLD('6'),
    BLUE('9'),
    AQUA('b'),
    RED('c'),
    YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
