/*
 * Sends a clicker to the lobby position stored in the plugin config when they pick the "§aLobby"
 * item in the "§cTeleport Punkte" view. Every click on an item with meta in that view is
 * cancelled, so nothing can be taken out of it, whichever item was hit. The stored world name
 * decides whether the teleport can happen. Coordinates and facing are read from the "Loby" section
 * only after that check passes.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import philipp.co.drei_leben.main;

public class PickupTp2 implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event) {
        FileConfiguration leben = main.getPlugin().getConfig();
        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
            if (event.getView().getTitle().equals("§cTeleport Punkte")) {
                event.setCancelled(true);
                if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§aLobby")) {
                    String Welt = leben.getString("Loby.World");
                    // Until an admin sets the Loby there is nowhere to go.
                    if (Welt == null) {
                        event.getWhoClicked().sendMessage("§cDie Loby ist noch nicht gesetzt");
                        return;
                    }
                    double x = leben.getDouble("Loby.X");
                    double y = leben.getDouble("Loby.Y");
                    double z = leben.getDouble("Loby.Z");
                    // Yaw and pitch are stored as doubles in the config and narrowed to float, the
                    // type Location takes for facing.
                    float yaw = (float) leben.getDouble("Loby.yaw");
                    float pitch = (float) leben.getDouble("Loby.pitch");

                    Location Home1 = new Location(Bukkit.getWorld(Welt), x, y, z, yaw,pitch);
                    event.getWhoClicked().teleport(Home1);

                }
            }
        }
    }
}
