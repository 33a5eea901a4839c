/*
 * Withdraws 20000 coins when a player clicks an item whose display name is exactly "§c 20000
 * §6Coins abheben ". The player's balance lives at "Spieler.Coins <name>" in the plugin config. If
 * the balance is large enough, a 9-slot "§cAusgabe" view opens with a gold nugget named "§a20000
 * Coins" in slot 4. The balance, reduced by 20000, is then saved to disk.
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

public class coinsGeldautomaat14 implements Listener {

    @EventHandler
    public void onKlick3(InventoryClickEvent event) {
        FileConfiguration leben = main.getPlugin().getConfig();
        double Coins = leben.getDouble("Spieler.Coins " + event.getWhoClicked().getName());
        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§c 20000 §6Coins abheben ")) {
                event.setCancelled(true);
                // A balance of 20000 passes and ends at 0; 19000 fails and leaves the stored value
                // as it was.
                if (Coins >= 20000){
                    Inventory Spielerhead = Bukkit.createInventory(null,9,"§cAusgabe");

                    ItemStack Zurück = new ItemStack(Material.GOLD_NUGGET);
                    ItemMeta Zurückj = Zurück.getItemMeta();
                    Zurückj.setDisplayName("§a20000 Coins");
                    // The nugget is a single item whatever the sum; its display name states the
                    // amount and it carries its own custom model data value.
                    Zurückj.setCustomModelData(992742);
                    Zurück.setItemMeta(Zurückj);
                    Spielerhead.setItem(4, Zurück);

                    event.getWhoClicked().openInventory(Spielerhead);

                    double neuesgeld = Coins - 20000;
                    leben.set("Spieler.Coins " + event.getWhoClicked().getName(), neuesgeld);
                    main.getPlugin().saveConfig();
                } else {
                    event.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
                }

            }
        }
    }
}
