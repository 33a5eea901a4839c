/*
 * Opens the coin repair GUI when the item named "§aReperatur der Items" is clicked in the view
 * titled "§6§lMenü". The GUI is a 27-slot inventory with no holder, so the other repair listeners
 * find it only by its title "§cReperiren Für Coins". Every slot except 11 is filled: gray glass
 * named ". .", green glass named ". ." at 22, and a barrier at 15. PickupAmbosVerbot cancels
 * clicks on those names, which leaves slot 11 as the one place to put the item that
 * PickupAmbosErlaubt repairs.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PickupAmbos implements Listener {



    /**
     * The title test comes first, so clicks in any other inventory return at once, and a click on
     * any other menu item falls past the else-if and does nothing.
     */
    @EventHandler
    public void onKlick2(InventoryClickEvent event){
        // An empty slot, or one that holds air, has no name to match.
        if (!event.getView().getTitle().equals("§6§lMenü") || event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
           return;
        }else if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§aReperatur der Items")){
            // Slots run 0 to 26, row by row in three rows of nine: slot 11 is row two, column
            // three, and slot 13 is the middle of row two. Changing this title string means
            // changing it in both other repair listeners too.
            Inventory gui = Bukkit.createInventory(null, 27, "§cReperiren Für Coins");

            // Each pane is its own ItemStack, and the name set on the meta only takes effect once
            // setItemMeta writes it back onto the stack.
            ItemStack grauPane = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta = grauPane.getItemMeta();
            // Keep this exact name: it is what PickupAmbosVerbot matches to lock the pane, and
            // with any other name the player could take it.
            grauPaneMeta.setDisplayName(". .");
            grauPane.setItemMeta(grauPaneMeta);
            // Filling order does not matter, because setItem replaces what a slot holds; slots 23
            // and 26 are written again below with the same kind of pane.
            gui.setItem(23, grauPane);

            ItemStack grauPane1 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta1 = grauPane1.getItemMeta();
            grauPaneMeta1.setDisplayName(". .");
            grauPane1.setItemMeta(grauPaneMeta1);
            gui.setItem(26, grauPane1);

            ItemStack grauPane2 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta2 = grauPane2.getItemMeta();
            grauPaneMeta2.setDisplayName(". .");
            grauPane2.setItemMeta(grauPaneMeta2);
            gui.setItem(25, grauPane2);

            ItemStack grauPane3 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta3 = grauPane3.getItemMeta();
            grauPaneMeta3.setDisplayName(". .");
            grauPane3.setItemMeta(grauPaneMeta3);
            // From here slots 0 to 10 get a pane each, covering all of row one and the first two
            // slots of row two.
            gui.setItem(0, grauPane3);

            ItemStack grauPane4 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta4 = grauPane4.getItemMeta();
            grauPaneMeta4.setDisplayName(". .");
            grauPane4.setItemMeta(grauPaneMeta4);
            gui.setItem(1, grauPane4);

            ItemStack grauPane5 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta5 = grauPane5.getItemMeta();
            grauPaneMeta5.setDisplayName(". .");
            grauPane5.setItemMeta(grauPaneMeta5);
            gui.setItem(2, grauPane5);

            ItemStack grauPane6 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta6 = grauPane6.getItemMeta();
            grauPaneMeta6.setDisplayName(". .");
            grauPane6.setItemMeta(grauPaneMeta6);
            gui.setItem(3, grauPane6);

            ItemStack grauPane7 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta7 = grauPane7.getItemMeta();
            grauPaneMeta7.setDisplayName(". .");
            grauPane7.setItemMeta(grauPaneMeta7);
            gui.setItem(4, grauPane7);

            ItemStack grauPane8 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta8 = grauPane8.getItemMeta();
            grauPaneMeta8.setDisplayName(". .");
            grauPane8.setItemMeta(grauPaneMeta8);
            gui.setItem(5, grauPane8);

            ItemStack grauPane9 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta9 = grauPane9.getItemMeta();
            grauPaneMeta9.setDisplayName(". .");
            grauPane9.setItemMeta(grauPaneMeta9);
            gui.setItem(6, grauPane9);

            ItemStack grauPane10 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta10 = grauPane10.getItemMeta();
            grauPaneMeta10.setDisplayName(". .");
            grauPane10.setItemMeta(grauPaneMeta10);
            gui.setItem(7, grauPane10);

            ItemStack grauPane11 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta11 = grauPane11.getItemMeta();
            grauPaneMeta11.setDisplayName(". .");
            grauPane11.setItemMeta(grauPaneMeta11);
            gui.setItem(8, grauPane11);

            ItemStack grauPane12 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta12 = grauPane12.getItemMeta();
            grauPaneMeta12.setDisplayName(". .");
            grauPane12.setItemMeta(grauPaneMeta12);
            gui.setItem(9, grauPane12);

            ItemStack grauPane13 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta13 = grauPane13.getItemMeta();
            grauPaneMeta13.setDisplayName(". .");
            grauPane13.setItemMeta(grauPaneMeta13);
            gui.setItem(10, grauPane13);

            ItemStack grauPane14 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta14 = grauPane14.getItemMeta();
            grauPaneMeta14.setDisplayName(". .");
            grauPane14.setItemMeta(grauPaneMeta14);
            // Slot 11 is skipped so it stays empty; PickupAmbosErlaubt reads it as the item to
            // repair and returns while it is null.
            gui.setItem(12, grauPane14);

            ItemStack grauPane15 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta15 = grauPane15.getItemMeta();
            grauPaneMeta15.setDisplayName(". .");
            grauPane15.setItemMeta(grauPaneMeta15);
            // PickupAmbosErlaubt reads the durability of slot 13 as the target damage. A fresh
            // pane has damage 0, so while this pane stays here the price equals the damage of the
            // item in slot 11 (damage 120 costs 120 coins), and a repair sets that damage to 0.
            gui.setItem(13, grauPane15);

            ItemStack grauPane16 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta16 = grauPane16.getItemMeta();
            grauPaneMeta16.setDisplayName(". .");
            grauPane16.setItemMeta(grauPaneMeta16);
            gui.setItem(14, grauPane16);

            // The barrier sits at slot 15, row two, column seven; its name "§cDas Geht Nicht" is
            // one of the names PickupAmbosVerbot cancels.
            ItemStack grauPane17 = new ItemStack(Material.BARRIER);
            ItemMeta grauPaneMeta17 = grauPane17.getItemMeta();
            grauPaneMeta17.setDisplayName("§cDas Geht Nicht");
            grauPane17.setItemMeta(grauPaneMeta17);
            gui.setItem(15, grauPane17);

            ItemStack grauPane18 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta18 = grauPane18.getItemMeta();
            grauPaneMeta18.setDisplayName(". .");
            grauPane18.setItemMeta(grauPaneMeta18);
            gui.setItem(16, grauPane18);

            ItemStack grauPane19 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta19 = grauPane19.getItemMeta();
            grauPaneMeta19.setDisplayName(". .");
            grauPane19.setItemMeta(grauPaneMeta19);
            gui.setItem(17, grauPane19);

            ItemStack grauPane20 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta20 = grauPane20.getItemMeta();
            grauPaneMeta20.setDisplayName(". .");
            grauPane20.setItemMeta(grauPaneMeta20);
            gui.setItem(18, grauPane20);

            ItemStack grauPane21 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta21 = grauPane21.getItemMeta();
            grauPaneMeta21.setDisplayName(". .");
            grauPane21.setItemMeta(grauPaneMeta21);
            gui.setItem(19, grauPane21);

            ItemStack grauPane22 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta22 = grauPane22.getItemMeta();
            grauPaneMeta22.setDisplayName(". .");
            grauPane22.setItemMeta(grauPaneMeta22);
            gui.setItem(20, grauPane22);

            ItemStack grauPane23 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta23 = grauPane23.getItemMeta();
            grauPaneMeta23.setDisplayName(". .");
            grauPane23.setItemMeta(grauPaneMeta23);
            gui.setItem(21, grauPane23);

            // The green glass at 22, the middle of row three, carries the same ". ." name, so it
            // is locked like the gray panes; only its colour differs.
            ItemStack grauPane24 = new ItemStack(Material.GREEN_STAINED_GLASS);
            ItemMeta grauPaneMeta24 = grauPane24.getItemMeta();
            grauPaneMeta24.setDisplayName(". .");
            grauPane24.setItemMeta(grauPaneMeta24);
            gui.setItem(22, grauPane24);

            ItemStack grauPane25 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta25 = grauPane25.getItemMeta();
            grauPaneMeta25.setDisplayName(". .");
            grauPane25.setItemMeta(grauPaneMeta25);
            gui.setItem(23, grauPane25);

            ItemStack grauPane26 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta26 = grauPane26.getItemMeta();
            grauPaneMeta26.setDisplayName(". .");
            grauPane26.setItemMeta(grauPaneMeta26);
            gui.setItem(24, grauPane26);

            ItemStack grauPane27 = new ItemStack(Material.GRAY_STAINED_GLASS);
            ItemMeta grauPaneMeta27 = grauPane27.getItemMeta();
            grauPaneMeta27.setDisplayName(". .");
            grauPane27.setItemMeta(grauPaneMeta27);
            // This last write lands on slot 26, which already holds a pane from the start, and now
            // every slot but 11 is filled.
            gui.setItem(26, grauPane27);

            // Opening the new inventory replaces the menu view for the player who clicked, so
            // their next clicks reach the repair listeners through this GUI's title.
            event.getWhoClicked().openInventory(gui);
        }
    }
}
