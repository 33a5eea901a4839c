/*
 * Sells a food kit from the kit menu. When a player clicks the food-kit entry in the kit-menu view
 * and has at least 50 coins, it opens a one-row output inventory with apples, cooked beef and
 * bread. It then lowers the player's balance in the plugin config by 50 and saves it. Every click
 * on an item with metadata in that view is cancelled, whatever the item, so the menu entries
 * cannot be taken.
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

public class PickupKit2 implements Listener {
    @EventHandler
    public void onKlick2(InventoryClickEvent event){
        // Empty slots and items without metadata are dropped first, because the display-name
        // comparison below dereferences the metadata.
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null){
            return;
        }
        FileConfiguration config = main.getPlugin().getConfig();
        // The balance is stored in the shared plugin config under "Spieler.Coins " plus the
        // player's name, the same key the other kit listeners read and write.
        double coins = ((philipp.co.drei_leben.main.getPlugin().getConfig()).getDouble("Spieler.Coins " + event.getWhoClicked().getName()));
        if (event.getView().getTitle().equals("§cKitt Menü")) {
            event.setCancelled(true);

            // The entry is matched only by its exact display name, formatting codes included, so
            // renaming the menu item stops this purchase.
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§cEssens Kit Kostet §c50 §6Coins")) {
                if (coins >= 50.0) {
                    Inventory inv4 = Bukkit.createInventory(null, 9, "§cAusgabe");
                    final ItemStack apple = new ItemStack(Material.APPLE,5);
                    final ItemMeta meta5 = apple.getItemMeta();
                    meta5.setDisplayName("§aSchimmliger Apfel");
                    apple.setItemMeta(meta5);
                    inv4.setItem(1, apple);
                    event.getWhoClicked().openInventory(inv4);
                    final ItemStack meat = new ItemStack(Material.COOKED_BEEF,5);
                    final ItemMeta meta6 = meat.getItemMeta();
                    meta6.setDisplayName("§aDas Pure Fleisch");
                    meat.setItemMeta(meta6);
                    inv4.setItem(2, meat);
                    event.getWhoClicked().openInventory(inv4);
                    final ItemStack breat = new ItemStack(Material.BREAD,10);
                    final ItemMeta meta7 = breat.getItemMeta();
                    meta7.setDisplayName("§aTrokenes Brot");
                    breat.setItemMeta(meta7);
                    inv4.setItem(3, breat);
                    event.getWhoClicked().openInventory(inv4);

                        // The new balance comes from the value read at the start of the handler,
                        // so 120 coins becomes 70; saving right away writes it to disk.
                        double a = coins - 50.0;
                        config.set("Spieler.Coins " + event.getWhoClicked().getName(), a);
                    main.getPlugin().saveConfig();
                }else {
                    event.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
                }
            }
        }
    }}
