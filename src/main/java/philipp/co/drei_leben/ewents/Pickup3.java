/*
 * Sells a cow spawn egg from the shop for 25000 coins, following the same steps as the other shop
 * listeners: cancel every click in the §cShop view, match the clicked item's name, check the
 * balance, open a nine-slot view with the egg in slot 4, then save the reduced balance.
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

public class Pickup3 implements Listener {

    @EventHandler
    public void onKlick3(InventoryClickEvent Event){
        FileConfiguration leben = main.getPlugin().getConfig();
        // The balance is read on every click, before the view is checked; a missing key reads as
        // 0.
        double y = leben.getDouble("Spieler.Coins " + Event.getWhoClicked().getName());
        if(Event.getCurrentItem() != null && Event.getCurrentItem().getItemMeta() != null) {
            if (Event.getView().getTitle().equals("§cShop")) {
                Event.setCancelled(true);
                if (Event.getCurrentItem().getItemMeta().getDisplayName().equals("§cEin Kuh Egg §6kostet §c25000 §aCoins")) {
                    if (y >= 25000) {

                        Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                        ItemStack item2 = new ItemStack(Material.COW_SPAWN_EGG);
                        ItemMeta itemMeta2 = item2.getItemMeta();
                        itemMeta2.setDisplayName("§aEine Kuh");
                        item2.setItemMeta(itemMeta2);
                        x.setItem(4, item2);
                        Event.getWhoClicked().openInventory(x);
                        // Example: 40000 coins become 15000; the egg view is opened before the
                        // balance is written.
                        double z = y - 25000;
                        leben.set("Spieler.Coins " + Event.getWhoClicked().getName(), z);
                        main.getPlugin().saveConfig();
                    } else {
                        Event.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
                    }
                }
            }
        }
    }
}
