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
 * Handles clicks in the Kitt Menü view opened by PickupKit. A click on the free starter kit opens
 * a nine-slot Ausgabe view with four leather armour pieces in slots 1 to 4, a stone pickaxe in 5
 * and a stone sword in 6. The other kits in the shop get no branch here.
 */
public class PickupKit1 implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event){

        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null  ) {

            if (event.getView().getTitle().equals("§cKitt Menü")) {
                // Any click in the shop view is cancelled before the name check, so none of its
                // items can be taken.
                event.setCancelled(true);
                // Equals the name PickupKit gives the leather chestplate, section-sign colour
                // codes included; any change on either side stops this match.
                if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§cAnfenger Kit Kostet §c0 §6Coins")) {
                    Inventory p = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.LEATHER_CHESTPLATE);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aRüstung Der Schande");
                    item2.setItemMeta(itemMeta2);
                    // Slots 0, 7 and 8 of this view are left empty.
                    p.setItem(1, item2);

                    ItemStack item1 = new ItemStack(Material.LEATHER_BOOTS);
                    ItemMeta itemMeta1 = item1.getItemMeta();
                    itemMeta1.setDisplayName("§aRüstung Der Schande");
                    item1.setItemMeta(itemMeta1);
                    p.setItem(2, item1);

                    ItemStack item3 = new ItemStack(Material.LEATHER_HELMET);
                    ItemMeta itemMeta3 = item3.getItemMeta();
                    itemMeta3.setDisplayName("§aRüstung Der Schande");
                    item3.setItemMeta(itemMeta3);
                    p.setItem(3, item3);

                    ItemStack item4 = new ItemStack(Material.LEATHER_LEGGINGS);
                    ItemMeta itemMeta4 = item4.getItemMeta();
                    itemMeta4.setDisplayName("§aRüstung Der Schande");
                    item4.setItemMeta(itemMeta4);
                    p.setItem(4, item4);


                    ItemStack item5 = new ItemStack(Material.STONE_PICKAXE);
                    ItemMeta itemMeta5 = item5.getItemMeta();
                    itemMeta5.setDisplayName("§aSpitzhacke Der Schande");
                    item5.setItemMeta(itemMeta5);
                    p.setItem(5, item5);

                    ItemStack item6 = new ItemStack(Material.STONE_SWORD);
                    ItemMeta itemMeta6 = item6.getItemMeta();
                    itemMeta6.setDisplayName("§aSchwert Der Schande");
                    item6.setItemMeta(itemMeta6);
                    p.setItem(6, item6);


                    // This only opens the view with the kit shown; the code does not put the items
                    // in the player's own inventory or take any coins.
                    event.getWhoClicked().openInventory(p);


                }


            }
        }
    }
}
