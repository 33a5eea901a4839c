/*
 * Teleports the clicking player to the spawn point stored in the plugin config when "§aSpawn" is
 * clicked in the teleport-points view. The position is built from the Spawn.World, X, Y, Z, yaw
 * and pitch keys. Other buttons in that view are cancelled and have no action here.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import philipp.co.drei_leben.main;

public class PickupTp1 implements Listener {


    @EventHandler
    public void onKlick2(InventoryClickEvent event) {
        if(event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
            return;
        }
        if(event.getView().getTitle().equals("§cTeleport Punkte")) {
            // The click is cancelled before the name is checked, so no button can be taken out of
            // this view, whichever one is clicked.
            event.setCancelled(true);
            if(event.getCurrentItem().getItemMeta().getDisplayName().equals("§aSpawn")) {
                FileConfiguration config = main.getPlugin().getConfig();
                // Until an admin sets the spawn there is nowhere to go.
                if (!config.isSet("Spawn.World")) {
                    event.getWhoClicked().sendMessage("§cDer Spawn ist noch nicht gesetzt");
                    return;
                }
                // Only Spawn.World is checked above. A missing X, Y, Z, yaw or pitch key reads as
                // 0.0 through getDouble.
                World world = Bukkit.getWorld(config.getString("Spawn.World"));
                double X = config.getDouble("Spawn.X");
                double Y = config.getDouble("Spawn.Y");
                double Z = config.getDouble("Spawn.Z");
                // The config stores doubles, but Location takes yaw and pitch as float, so both
                // are cast.
                float yaw = (float) config.getDouble("Spawn.yaw");
                float pitch = (float) config.getDouble("Spawn.pitch");
                Location loc = new Location(world, X, Y, Z, yaw, pitch);
                event.getWhoClicked().teleport(loc);
            }
        }
    }
}
