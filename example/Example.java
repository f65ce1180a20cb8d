// The README's example: plays the server's part with the stand-in server of stubs/. Not part of the plugin.

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

import stubs.StubBlock;
import stubs.StubPlayer;
import stubs.StubServer;
import stubs.StubWorld;

public class Example {

    /**
     * Runs the built plugin jar inside the stub server and prints what it produced. The jar path
     * is resolved against the working directory, so the jar must already be built there.
     */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.loadPlugin(new File("events/target/events-1.0.jar"));

        StubWorld world = new StubWorld(World.Environment.NORMAL);
        StubPlayer player = new StubPlayer(world);
        server.callEvent(new PlayerJoinEvent(player));
        // Two breaks by the same player who joined above, at different spots: gravel first, then
        // an oak log.
        server.callEvent(new BlockBreakEvent(new StubBlock(Material.GRAVEL, new Location(world, 1, 64, 0)), player));
        server.callEvent(new BlockBreakEvent(new StubBlock(Material.OAK_LOG, new Location(world, 2, 64, 0)), player));

        // These lists hold only what the plugin's handlers sent to the player or dropped in the
        // world during the three events above.
        System.out.println("Messages: " + player.messages);
        System.out.println("Titles: " + player.titles);
        for (ItemStack drop : world.drops) {
            System.out.println("Dropped: " + drop.getType());
        }
    }
}
