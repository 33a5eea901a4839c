/*
 * Performs the paid repair in the coin repair GUI. On a click in the view titled "§cReperiren Für
 * Coins", it reads the damage of the item in slot 11 and of the reference item in slot 13 and
 * turns the difference into a price. When the clicked item is named "§aReperiren für <price>
 * Coins" and the player has enough coins, it sets slot 11's damage to the reference value and
 * saves the reduced balance.
 */
package philipp.co.drei_leben.ewents;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;

import philipp.co.drei_leben.main;

public class PickupAmbosErlaubt implements Listener {

    private int taskID;
    @EventHandler
    public void onKlick2(InventoryClickEvent event2){
        FileConfiguration config = main.getPlugin().getConfig();
        double aktuelleCoins = config.getDouble("Spieler.Coins " + event2.getWhoClicked().getName());

        if (event2.getView().getTitle().equals("§cReperiren Für Coins")){
            InventoryView gui = event2.getView();
            // An empty slot has no name to match, and an empty slot 11 has nothing to repair.
            if (event2.getCurrentItem() == null || event2.getCurrentItem().getItemMeta() == null || gui.getItem(11) == null) {
                return;
            }
            // getDurability here is the damage taken, so 0 means undamaged. Example: 120 in slot
            // 11 and 20 in slot 13 give a price of 100, which must match the label "§aReperiren
            // für 100 Coins".
            int item2Schaden = gui.getItem(11).getDurability();
            int Item2Reperatur = gui.getItem(13).getDurability();
            int negativeReperatur = Item2Reperatur * -1;
            // repair price: the damaged item's damage less the fresh reference item's, the damage to repair
            int kosten = item2Schaden + negativeReperatur;
            int kostenDifferenz = item2Schaden - Item2Reperatur;

            if(event2.getCurrentItem().getItemMeta().getDisplayName().equals("§aReperiren für " + kosten + " Coins")){
                // The click on the label is cancelled whether or not the player can pay, and with
                // too few coins nothing else changes.
                event2.setCancelled(true);
                if (aktuelleCoins >= kosten){

                    Objects.requireNonNull(gui.getItem(11)).setDurability((short) (Item2Reperatur));
                    double finisch2 = aktuelleCoins - kosten;
                    config.set("Spieler.Coins " + event2.getWhoClicked().getName(), finisch2);
                    main.getPlugin().saveConfig();
                    Bukkit.getScheduler().cancelTask(taskID);
                }

            }
            if(event2.getCurrentItem().getItemMeta().getDisplayName().equals("§aReperiren für " + kostenDifferenz + " Coins")){
                event2.setCancelled(true);
                if (aktuelleCoins >= kostenDifferenz){

                    Objects.requireNonNull(gui.getItem(11)).setDurability((short) (Item2Reperatur));
                    double finisch2 = aktuelleCoins - kostenDifferenz;
                    config.set("Spieler.Coins " + event2.getWhoClicked().getName(), finisch2);
                    main.getPlugin().saveConfig();
                    Bukkit.getScheduler().cancelTask(taskID);
                }

            }
        }
    }
}
