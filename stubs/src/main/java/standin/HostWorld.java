/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

final class HostWorld implements World {
    private final Host host;
    private final String name;
    /** Items dropped and not picked up yet. */
    final List<HostEntity> dropped = new ArrayList<>();

    HostWorld(Host host, String name) {
        this.host = host;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        host.print(name + " spawns " + type + " at " + location);
        return new HostEntity(host, type, location);
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        HostEntity drop = new HostEntity(host, null, location);
        drop.item = item.clone();
        dropped.add(drop);
        host.print(name + " drops " + item + " at " + location);
        return drop;
    }
}
