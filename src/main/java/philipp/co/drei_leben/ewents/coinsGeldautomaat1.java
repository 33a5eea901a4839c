/*
 * Pays out one coin from a balance stored in the plugin config when a player clicks an item named
 * "§c 1 §6Coin abheben ". The leading and trailing spaces are part of the match. The balance sits
 * at "Spieler.Coins <name>", a key containing a space inside the Spieler section. With enough
 * coins the player gets a 9-slot "§cAusgabe" view holding one gold nugget in centre slot 4, and
 * the balance drops by 1 and is saved at once.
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

public class coinsGeldautomaat1 implements Listener {

    @EventHandler
    public void onKlick3(InventoryClickEvent event) {
        FileConfiguration leben = main.getPlugin().getConfig();
        // getDouble returns 0 for a player with no stored balance, which sends them to the
        // not-enough branch.
        double Coins = leben.getDouble("Spieler.Coins " + event.getWhoClicked().getName());
        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§c 1 §6Coin abheben ")) {
                event.setCancelled(true);
                // A balance of 0.5 fails this test; a balance of 3 passes and is stored as 2.
                if (Coins >= 1){
                    Inventory Spielerhead = Bukkit.createInventory(null,9,"§cAusgabe");

                ItemStack Zurück = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta Zurückj = Zurück.getItemMeta();
                Zurückj.setDisplayName("§a1 Coin");
                Zurückj.setCustomModelData(992701);
                Zurück.setItemMeta(Zurückj);
                Spielerhead.setItem(4, Zurück);

                event.getWhoClicked().openInventory(Spielerhead);

                    double neuesgeld = Coins - 1;
                    leben.set("Spieler.Coins " + event.getWhoClicked().getName(), neuesgeld);
                    main.getPlugin().saveConfig();
            } else {
                event.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
            }

            }
        }
    }
}
