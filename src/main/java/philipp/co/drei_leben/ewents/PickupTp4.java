/*
 * Works like the first home button but for "§aHome 2". The same per-player section holds the
 * second home under keys with a "_Home2" suffix, so Alex's world is read from "Alex.World_Home2".
 * Clicks on items with meta inside "§cTeleport Punkte" are cancelled before the item name is
 * checked, so the view stays read-only for every slot.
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

public class PickupTp4 implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event){
        FileConfiguration leben = main.getPlugin().getConfig();
        if(event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
            if(event.getView().getTitle().equals("§cTeleport Punkte")) {
                event.setCancelled(true);
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§aHome 2")){
                Player p = (Player) event.getWhoClicked();
                // Only the world key is checked here; once it is set, any coordinate or facing key
                // absent from the config falls back to 0 via getDouble.
                String Welt = leben.getString(p.getName() + ".World_Home2");
                // Without a second home there is nowhere to go.
                if (Welt == null) {
                    p.sendMessage("§cDu hast noch kein zweites Zuhause");
                    return;
                }
                double x = leben.getDouble(p.getName() + ".X_Home2");
                double y = leben.getDouble(p.getName() + ".Y_Home2");
                double z = leben.getDouble(p.getName() + ".Z_Home2");
                float yaw = (float) leben.getDouble(p.getName() + ".yaw_Home2");
                float pitch = (float) leben.getDouble(p.getName() + ".pitch_Home2");

                Location Home1 = new Location(Bukkit.getWorld(Welt), x, y, z, yaw,pitch);
                p.teleport(Home1);
            }
            }
        }
    }
}
