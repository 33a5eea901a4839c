/*
 * Locks the fixed items of the coin repair GUI. In the view titled "§cReperiren Für Coins", a
 * click on an item named ". .", "Abgleich" or "§cDas Geht Nicht" is cancelled, so those items
 * cannot be taken or moved. Clicks on items with any other name, such as one placed in slot 11,
 * are not cancelled here.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PickupAmbosVerbot implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event){
        // An empty slot, or one that holds air, has no name to match.
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
            return;
        }

        if (event.getView().getTitle().equals("§cReperiren Für Coins") && event.getCurrentItem().getItemMeta().getDisplayName().equals(". .")){
            event.setCancelled(true);
        }
        if (event.getView().getTitle().equals("§cReperiren Für Coins") && event.getCurrentItem().getItemMeta().getDisplayName().equals("Abgleich")){
            event.setCancelled(true);
        }
        if (event.getView().getTitle().equals("§cReperiren Für Coins") && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cDas Geht Nicht")){
            event.setCancelled(true);
        }
    }
}
