/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.util.Vector;

/** A living entity: a mob a player killed, or a player. */
class HostMob extends HostEntity implements LivingEntity {
    private final Player killer;

    HostMob(Host host, EntityType type, Location location, Player killer) {
        super(host, type, location);
        this.killer = killer;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public <T extends Projectile> T launchProjectile(Class<? extends T> projectile, Vector velocity) {
        host.print(getName() + " launches " + projectile.getSimpleName());
        return projectile.cast(new HostEntity(host, null, getLocation()));
    }
}
