/*
 * Handles clicks in the inventory titled "§6§lMenü". Any click there on an item that has meta is
 * cancelled. A click on the item named "§aCoins abheben" opens a new 27-slot inventory titled
 * "§cGeldautomat". That inventory holds a back arrow and eighteen gold nugget buttons, one for
 * each amount from 1 to 500000, and is built fresh on each such click for the clicking player.
 * Matching uses exact title and display-name strings with their color codes, so these texts must
 * stay character for character identical to the menu's.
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

public class coinsGeldautomaatUI implements Listener {
/**
 * Runs for every inventory click on the server; the title test inside limits it to the menu.
 */
@EventHandler
public void onKlick2(InventoryClickEvent e) {
	   // The null checks come first because the name comparison below dereferences both the item
	   // and its meta. Clicks on empty slots, on items without meta, or in any other view are
	   // ignored.
	   if (e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && e.getView().getTitle().equals("§6§lMenü"))
	   {
	        // Cancelled before the name test, so every item in this menu stays in place, not only
	        // the withdraw button.
	        e.setCancelled(true);
	        
	        // Plain equals: a name that differs in a color code or a space does not match.
	        if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aCoins abheben"))
	        {
	        	//ui
	            Inventory inv3 = Bukkit.createInventory(null, 27, "§cGeldautomat");
	            
	            
	            
	            // Slot 26 is the last index of the 27-slot inventory, so the back arrow sits at
	            // the bottom right; this handler only places it there.
	            ItemStack all1 = new ItemStack(Material.ARROW);
	            ItemMeta allMeta1 = all1.getItemMeta();
	            allMeta1.setDisplayName("§azurück zum Menü");
	            all1.setItemMeta(allMeta1);
	            inv3.setItem(26, all1);
	            
	            //   								--- Coins abheben ---
	            // Coins abheben 1 
	            ItemStack all2 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta2 = all2.getItemMeta();
	            // Only the 1 button uses the singular "Coin". Every name has a space after the
	            // first color code and a trailing space, and both are part of the exact text.
	            allMeta2.setDisplayName( "§c 1 §6Coin abheben " );
	            // Each button gets a custom model data value of its own alongside its amount.
	            allMeta2.setCustomModelData(992701);
	            all2.setItemMeta(allMeta2);
	            // Amounts rise through slots 0 to 17 in a 1-2-5 pattern for each power of ten: 1,
	            // 2, 5, 10, and so on up to 500000. That gives eighteen buttons, exactly filling
	            // the first two rows.
	            inv3.setItem(0, all2);
	            
	            // Coins abheben 2 
	            ItemStack all3 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta3 = all3.getItemMeta();
	            allMeta3.setDisplayName( "§c 2 §6Coins abheben " );
	            allMeta3.setCustomModelData(992702);
	            all3.setItemMeta(allMeta3);
	            inv3.setItem(1, all3);
	            
	            // Coins abheben 5 
	            ItemStack all4 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta4 = all4.getItemMeta();
	            allMeta4.setDisplayName( "§c 5 §6Coins abheben " );
	            allMeta4.setCustomModelData(992705);
	            all4.setItemMeta(allMeta4);
	            inv3.setItem(2, all4);
	            
	            // Coins abheben 10 
	            ItemStack all5 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta5 = all5.getItemMeta();
	            allMeta5.setDisplayName( "§c 10 §6Coins abheben " );
	            allMeta5.setCustomModelData(992711);
	            all5.setItemMeta(allMeta5);
	            inv3.setItem(3, all5);
	            
	            // Coins abheben 20 
	            ItemStack all6 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta6 = all6.getItemMeta();
	            allMeta6.setDisplayName( "§c 20 §6Coins abheben " );
	            allMeta6.setCustomModelData(992712);
	            all6.setItemMeta(allMeta6);
	            inv3.setItem(4, all6);
	            
	            // Coins abheben 50 
	            ItemStack all7 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta7 = all7.getItemMeta();
	            allMeta7.setDisplayName( "§c 50 §6Coins abheben " );
	            allMeta7.setCustomModelData(992715);
	            all7.setItemMeta(allMeta7);
	            inv3.setItem(5, all7);
	            
	            // Coins abheben 100 
	            ItemStack all8 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta8 = all8.getItemMeta();
	            allMeta8.setDisplayName( "§c 100 §6Coins abheben " );
	            allMeta8.setCustomModelData(992721);
	            all8.setItemMeta(allMeta8);
	            inv3.setItem(6, all8);
	            
	            // Coins abheben 200 
	            ItemStack all9 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta9 = all9.getItemMeta();
	            allMeta9.setDisplayName( "§c 200 §6Coins abheben " );
	            allMeta9.setCustomModelData(992722);
	            all9.setItemMeta(allMeta9);
	            inv3.setItem(7, all9);
	            
	            // Coins abheben 500 
	            ItemStack all10 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta10 = all10.getItemMeta();
	            allMeta10.setDisplayName( "§c 500 §6Coins abheben " );
	            allMeta10.setCustomModelData(992725);
	            all10.setItemMeta(allMeta10);
	            inv3.setItem(8, all10);
	            
	            // Coins abheben 1000 
	            ItemStack all11 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta11 = all11.getItemMeta();
	            allMeta11.setDisplayName( "§c 1000 §6Coins abheben " );
	            allMeta11.setCustomModelData(992731);
	            all11.setItemMeta(allMeta11);
	            // Slot 9 is the first slot of the second row, so the 1000 button starts the row
	            // below the 1 to 500 buttons.
	            inv3.setItem(9, all11);
	            
	            // Coins abheben 2000 
	            ItemStack all12 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta12 = all12.getItemMeta();
	            allMeta12.setDisplayName( "§c 2000 §6Coins abheben " );
	            allMeta12.setCustomModelData(992732);
	            all12.setItemMeta(allMeta12);
	            inv3.setItem(10, all12);
	            
	            // Coins abheben 5000 
	            ItemStack all13 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta13 = all13.getItemMeta();
	            allMeta13.setDisplayName( "§c 5000 §6Coins abheben " );
	            allMeta13.setCustomModelData(992735);
	            all13.setItemMeta(allMeta13);
	            inv3.setItem(11, all13);
	            
	            // Coins abheben 10000 
	            ItemStack all14 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta14 = all14.getItemMeta();
	            allMeta14.setDisplayName( "§c 10000 §6Coins abheben " );
	            allMeta14.setCustomModelData(992741);
	            all14.setItemMeta(allMeta14);
	            inv3.setItem(12, all14);
	            
	            // Coins abheben 20000 
	            ItemStack all15 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta15 = all15.getItemMeta();
	            allMeta15.setDisplayName( "§c 20000 §6Coins abheben " );
	            allMeta15.setCustomModelData(992742);
	            all15.setItemMeta(allMeta15);
	            inv3.setItem(13, all15);
	            
	            // Coins abheben 50000 
	            ItemStack all16 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta16 = all16.getItemMeta();
	            allMeta16.setDisplayName( "§c 50000 §6Coins abheben " );
	            allMeta16.setCustomModelData(992745);
	            all16.setItemMeta(allMeta16);
	            inv3.setItem(14, all16);
	            
	            // Coins abheben 100000 
	            ItemStack all17 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta17 = all17.getItemMeta();
	            allMeta17.setDisplayName( "§c 100000 §6Coins abheben " );
	            allMeta17.setCustomModelData(992751);
	            all17.setItemMeta(allMeta17);
	            inv3.setItem(15, all17);
	            
	            // Coins abheben 200000 
	            ItemStack all18 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta18 = all18.getItemMeta();
	            allMeta18.setDisplayName( "§c 200000 §6Coins abheben " );
	            allMeta18.setCustomModelData(992752);
	            all18.setItemMeta(allMeta18);
	            inv3.setItem(16, all18);
	            
	            // Coins abheben 500000 
	            ItemStack all19 = new ItemStack( Material.GOLD_NUGGET);
	            ItemMeta allMeta19 = all19.getItemMeta();
	            allMeta19.setDisplayName( "§c 500000 §6Coins abheben " );
	            allMeta19.setCustomModelData(992755);
	            all19.setItemMeta(allMeta19);
	            // Slot 17 ends the second row, so the third row is empty apart from the arrow in
	            // slot 26.
	            inv3.setItem(17, all19);
	            
	            // A new inventory object is made on each click, so no contents are shared between
	            // players or clicks; opening it replaces the menu view for the clicker.
	            e.getWhoClicked().openInventory(inv3);
	        	
	           
	           
	        }
	   }
	   
}
}
