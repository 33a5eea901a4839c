/*
 * Teleports a player to their own stored home when they click "§aHome" in the "§cTeleport Punkte"
 * view. Home data lives under a top-level config section named after the player, so a player named
 * Alex has the keys "Alex.World", "Alex.X", "Alex.Y", "Alex.Z", "Alex.yaw" and "Alex.pitch". Any
 * click on an item with meta in that view is cancelled first, whatever the item is.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import philipp.co.drei_leben.main;

public class PickupTp3 implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event) {
        FileConfiguration leben = main.getPlugin().getConfig();
        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
            if (event.getView().getTitle().equals("§cTeleport Punkte")) {
                event.setCancelled(true);
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§aHome")){
                // The clicker is cast to Player; its name is the key prefix for all six home
                // values read below.
                Player p = (Player) event.getWhoClicked();
                String Welt = leben.getString(p.getName() + ".World");
                // Without a home there is nowhere to go.
                if (Welt == null) {
                    p.sendMessage("§cDu hast noch kein Zuhause. Setze es mit §6/sethome");
                    return;
                }
                // Only the world key decides whether a home exists; any coordinate key missing
                // from the config reads as 0 through getDouble.
                double x = leben.getDouble(p.getName() + ".X");
                double y = leben.getDouble(p.getName() + ".Y");
                double z = leben.getDouble(p.getName() + ".Z");
                float yaw = (float) leben.getDouble(p.getName() + ".yaw");
                float pitch = (float) leben.getDouble(p.getName() + ".pitch");

                Location Home1 = new Location(Bukkit.getWorld(Welt), x, y, z, yaw,pitch);
                p.teleport(Home1);

            }
            }
        }
    }
}
