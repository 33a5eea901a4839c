package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles clicks in the view titled §6§lMenü. A click on the item named Kit Menü opens a nine-slot
 * kit shop titled Kitt Menü. It lists four kits with coin prices in slots 0, 1, 2 and 7, and a
 * back arrow in slot 8.
 */
public class PickupKit implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event){

        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null  ) {

            if (event.getView().getTitle().equals("§6§lMenü")) {
                // Every click in the menu view is cancelled, so its items cannot be taken, whether
                // or not it hits the Kit Menü item.
                event.setCancelled(true);
                if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§aKit Menü")) {
                    // PickupKit1 compares views against this exact title, so changing it here cuts
                    // that listener off from the shop.
                    Inventory i = Bukkit.createInventory(null, 9, "§cKitt Menü");

                    ItemStack item = new ItemStack(Material.LEATHER_CHESTPLATE);
                    ItemMeta itemMeta = item.getItemMeta();
                    // PickupKit1 hands out the starter kit only when the clicked name equals this
                    // string exactly, colour codes included. The two must be edited together.
                    itemMeta.setDisplayName("§cAnfenger Kit Kostet §c0 §6Coins");
                    item.setItemMeta(itemMeta);
                    i.setItem(0,item);

                    ItemStack item1 = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta itemMeta1 = item1.getItemMeta();
                    itemMeta1.setDisplayName("§cFortgeschritener Kit Kostet §c5000 §6Coins");
                    item1.setItemMeta(itemMeta1);
                    i.setItem(1,item1);

                    ItemStack item3 = new ItemStack(Material.ENDER_PEARL);
                    ItemMeta itemMeta3 = item3.getItemMeta();
                    itemMeta3.setDisplayName("§cErkunder Kit Kostet §c15000 §6Coins");
                    item3.setItemMeta(itemMeta3);
                    i.setItem(2,item3);



                    ItemStack item2 = new ItemStack(Material.APPLE);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§cEssens Kit Kostet §c50 §6Coins");
                    item2.setItemMeta(itemMeta2);
                    // Slots 3 to 6 are left empty; the food kit sits at 7, beside the back arrow
                    // in 8.
                    i.setItem(7,item2);


                    ItemStack item4 = new ItemStack(Material.ARROW);
                    ItemMeta itemMeta4 = item4.getItemMeta();
                    itemMeta4.setDisplayName("§azurück zum Menü");
                    item4.setItemMeta(itemMeta4);
                    i.setItem(8,item4);

                    event.getWhoClicked().openInventory(i);
                }


            }
        }
    }
}
