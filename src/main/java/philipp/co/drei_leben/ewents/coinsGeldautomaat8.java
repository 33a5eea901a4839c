/*
 * Handles the 200-coin withdrawal button in any inventory. When the clicked item's name matches
 * exactly, the click is cancelled. If the stored balance is at least 200, a nine-slot window with
 * one gold nugget opens, and the balance is reduced by 200 and saved.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import philipp.co.drei_leben.main;

public class coinsGeldautomaat8 implements Listener {



    @EventHandler
    public void onKlick3(InventoryClickEvent event) {




        FileConfiguration leben = main.getPlugin().getConfig();




        // The key "Spieler.Coins " plus the player name is read on every click. Without an entry
        // or a configured default, the balance is 0.
        double currentCoins = leben.getDouble("Spieler.Coins " + event.getWhoClicked().getName());




        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
            // The comparison is exact, so colour codes and the leading and trailing spaces matter.
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§c 200 §6Coins abheben ")) {

                // Cancelling before the balance check leaves the button in place even if the
                // withdrawal fails.
                event.setCancelled(true);


                if (currentCoins >= 200) {

                    Inventory inventory = Bukkit.createInventory(null, 9, "§cAusgabe");


                    ItemStack item = new ItemStack(Material.GOLD_NUGGET);
                    ItemMeta itemMeta = item.getItemMeta();
                    itemMeta.setDisplayName("§a200 Coins");
                    itemMeta.setCustomModelData(992722);
                    item.setItemMeta(itemMeta);
                    // The nugget goes into slot 4, the middle of slots 0 to 8.
                    inventory.setItem(4, item);



                    event.getWhoClicked().openInventory(inventory);





                    // For example, 250 coins become 50, while 199 coins fail the check and only
                    // get the message.
                    double setCoins = currentCoins - 200;
                    leben.set("Spieler.Coins " + event.getWhoClicked().getName(), setCoins);
                    // This writes the reduced balance to the config file.
                    main.getPlugin().saveConfig();

                } else {
                    event.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
                }

            }
        }

    }
}
