// Stands in for the server's API (Bukkit 1.16.5): only what the plugin, its tests and the example call.
package stubs;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StubBlock implements Block {

    private Material type;
    private final Location location;

    public StubBlock(Material type, Location location) {
        this.type = type;
        this.location = location;
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        this.type = type;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }
}
