/*
 * Locks the skills menu: any click on an item with metadata in the view titled as the skills menu
 * is cancelled, so its items stay in place.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import philipp.co.drei_leben.main;

public class PickupMining implements Listener {
    @EventHandler
    public void onKlick2(InventoryClickEvent event){

        main.getPlugin().getConfig();
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null){
            return;
        }
        if (event.getView().getTitle().equals("§cSkils")) {
            event.setCancelled(true);

        }
        }

    }
