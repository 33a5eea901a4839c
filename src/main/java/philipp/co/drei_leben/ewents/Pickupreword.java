/*
 * Opens a 27-slot "§cRewards" view from the "§aRewards" button of the "§6§lMenü" view and shows
 * the clicker's stored case counts as dragon egg stacks. The counts come from
 * "Spieler.OPCASE.<name>" and "Spieler.GUTECASE.<name>", so a player named Alex with OPCASE 3 sees
 * a stack of 3 in slot 0. Slot 26 gets the arrow whose display name ZuruekZuMenue matches to
 * rebuild the menu.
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

public class Pickupreword implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event) {
        FileConfiguration leben = main.getPlugin().getConfig();
        // Both counts are read on every inventory click, before the view is checked; getInt yields
        // 0 for a missing key, and that 0 becomes the stack amount.
        int Opcase = leben.getInt("Spieler.OPCASE." + event.getWhoClicked().getName());
        int Gutecase = leben.getInt("Spieler.GUTECASE." + event.getWhoClicked().getName());
            if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
                if (event.getView().getTitle().equals("§6§lMenü")) {
                    // Every click on an item with meta in the menu is cancelled, not only clicks
                    // on the Rewards button.
                    event.setCancelled(true);
                if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§aRewards")) {
                    Inventory Belohnungen = Bukkit.createInventory(null, 27, "§cRewards");


                    ItemStack Opcase1 = new ItemStack(Material.DRAGON_EGG, Opcase);
                    ItemMeta Opcasemeta = Opcase1.getItemMeta();
                    Opcasemeta.setDisplayName("§cOP CASE");
                    Opcase1.setItemMeta(Opcasemeta);
                    Belohnungen.setItem(0, Opcase1);

                    ItemStack Gutecase1 = new ItemStack(Material.DRAGON_EGG, Gutecase);
                    ItemMeta Gutecasemeta = Gutecase1.getItemMeta();
                    Gutecasemeta.setDisplayName("§aGute CASE");
                    Gutecase1.setItemMeta(Gutecasemeta);
                    Belohnungen.setItem(1, Gutecase1);

                    event.getWhoClicked().openInventory(Belohnungen);

                    // The arrow is placed after openInventory; the open view shows this same
                    // Inventory object, so the later setItem still appears in it.
                    ItemStack Zurück = new ItemStack(Material.ARROW);
                    ItemMeta Zurückj = Zurück.getItemMeta();
                    Zurückj.setDisplayName("§azurück zum Menü");
                    Zurück.setItemMeta(Zurückj);
                    Belohnungen.setItem(26, Zurück);


                }

                }
            }



    }
}
