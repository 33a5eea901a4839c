/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.WitherSkull;
import org.bukkit.inventory.ItemStack;

/** An entity in a world: a spawned one, a dropped item or a launched projectile. */
class HostEntity implements Item, Firework, WitherSkull {
    final Host host;
    private final EntityType type;
    Location location;
    ItemStack item;
    private String customName;

    HostEntity(Host host, EntityType type, Location location) {
        this.host = host;
        this.type = type;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
    }

    @Override
    public String getName() {
        return customName != null ? customName : String.valueOf(type);
    }

    @Override
    public boolean hasPermission(String name) {
        return false;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public boolean teleport(Location target) {
        if (target.getWorld() == null) {
            throw new IllegalArgumentException("location has no world");
        }
        location = target;
        return true;
    }

    @Override
    public void setCustomName(String name) {
        customName = name;
        host.print(type + " named \"" + name + "\"");
    }
}
