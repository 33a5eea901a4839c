/*
 * Sells a gift chest from the shop for 2000 coins. A click on the matching entry checks the
 * balance in the config and opens a 9-slot output inventory holding a chest named after the buyer.
 * It then subtracts the price and saves the config. Each click on an item in the shop view is
 * cancelled. With too few coins, the buyer gets a message and nothing changes.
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

public class PickUp10 implements Listener {
    @EventHandler
    public void onKlick3(InventoryClickEvent b){

        FileConfiguration leben = main.getPlugin().getConfig();
        // The balance is keyed by the clicker's name and read before the null check. A missing key
        // counts as 0, which fails the price test.
        double y = leben.getDouble("Spieler.Coins " +b.getWhoClicked().getName());
        if(b.getCurrentItem() == null || b.getCurrentItem().getItemMeta() == null) return;
        if(b.getView().getTitle().equals("§cShop")) {
            b.setCancelled(true);
            if(b.getCurrentItem().getItemMeta().getDisplayName().equals("§cEin Geschenk §6kostet §c2000§a Coins")){
                // For example, 2500 passes and leaves 500, and exactly 2000 leaves 0, while 1999
                // is refused.
                if(y >= 2000) {
                    // Erstelle ein neues Inventar
                    Inventory egg = Bukkit.createInventory(null, 9, "§cAusgabe");
                    ItemStack ak = new ItemStack(Material.CHEST);
                    ItemMeta aka = ak.getItemMeta();
                    aka.setCustomModelData((998801));
                    aka.setDisplayName("§aEin Geschenck von §6" + b.getWhoClicked().getName());
                    ak.setItemMeta(aka);
                    egg.setItem(5, ak);
                    // Öffne das Inventar für den Spieler
                    b.getWhoClicked().openInventory(egg);
                    // The coins are deducted after the output view opens, and the new balance is
                    // saved at once.
                    double z = y - 2000;
                    leben.set("Spieler.Coins " + b.getWhoClicked().getName(), z);
                    main.getPlugin().saveConfig();
                }else{
                    b.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
                }
            }
        }
    }
}
