// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.BookMeta;

/**
 * A written book's meta: title, author and pages as well.
 */
public class StubBookMeta extends StubItemMeta implements BookMeta {

    private String title;
    private String author;
    private List<String> pages = new ArrayList<>();

    @Override
    public boolean setTitle(String title) {
        this.title = title;
        return true;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public void setPages(String... pages) {
        this.pages = Arrays.asList(pages.clone());
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        StubBookMeta other = (StubBookMeta) obj;
        return Objects.equals(title, other.title) && Objects.equals(author, other.author) && pages.equals(other.pages);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
