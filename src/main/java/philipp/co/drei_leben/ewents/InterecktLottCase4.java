/*
 * Saves the player's current position as a second home when they interact with an item bearing a
 * particular display name. World name, coordinates and view angles are stored under keys prefixed
 * with the player's name. The config is saved at once, so the point persists.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import philipp.co.drei_leben.main;

public class InterecktLottCase4 implements Listener {

    @EventHandler
    public void onKlick2(PlayerInteractEvent c) {


        if (c.getItem() == null || c.getItem().getItemMeta() == null) return;
        if (c.getItem().getItemMeta().getDisplayName().equals("§aEin zweites Zuhause?")) {
            c.setCancelled(true);
            FileConfiguration config = main.getPlugin().getConfig();
            // The keys depend only on the player's name, so each use overwrites the previous
            // second home.
            config.set(c.getPlayer().getName() + ".World_Home2", c.getPlayer().getWorld().getName());
            config.set(c.getPlayer().getName() + ".X_Home2", c.getPlayer().getLocation().getX());
            config.set(c.getPlayer().getName() + ".Y_Home2", c.getPlayer().getLocation().getY());
            config.set(c.getPlayer().getName() + ".Z_Home2", c.getPlayer().getLocation().getZ());
            config.set(c.getPlayer().getName() + ".yaw_Home2", c.getPlayer().getLocation().getYaw());
            config.set(c.getPlayer().getName() + ".pitch_Home2", c.getPlayer().getLocation().getPitch());
            main.getPlugin().saveConfig();
            c.getPlayer().sendMessage("§aDu hast dein zweiten home gesetzt.");
        }
    }
}
