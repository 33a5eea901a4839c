/*
 * Offers a wither skeleton spawn egg in the shop GUI for 70000 coins. A click on the item whose
 * display name matches the price label exactly is checked against the player's balance, which is
 * stored in the plugin config under "Spieler.Coins " plus the player name. On success the egg is
 * shown in a new nine-slot output inventory, and the reduced balance is saved to the config file.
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

public class Pickup6 implements Listener {


	@EventHandler
	public void onKlick3(InventoryClickEvent event1){
		FileConfiguration config = main.getPlugin().getConfig();
		double aktuelleCoins = config.getDouble("Spieler.Coins " + event1.getWhoClicked().getName());
		if(event1.getCurrentItem() == null || event1.getCurrentItem().getItemMeta() == null || !event1.getView().getTitle().equals("§cShop")) {
			return;
		} else {
			event1.setCancelled(true);
			if(event1.getCurrentItem().getItemMeta().getDisplayName().equals("§cEin Wither Skelett Egg §6kostet §c" + 70000 + " §aCoins")) {
				// A player with no stored balance reads as 0, and exactly 70000 coins is enough.
				if(aktuelleCoins >= 70000){
					Inventory inventar = Bukkit.createInventory(null, 9, "§cAusgabe");
					ItemStack ss = new ItemStack(Material.WITHER_SKELETON_SPAWN_EGG);
					ItemMeta ssmeta = ss.getItemMeta();
					ssmeta.setDisplayName("§aEin Wither Skelett");
					ss.setItemMeta(ssmeta);
					inventar.setItem(5, ss);
					event1.getWhoClicked().openInventory(inventar);

					double finisch = aktuelleCoins - 70000;
					config.set("Spieler.Coins " + event1.getWhoClicked().getName(), finisch);
					main.getPlugin().saveConfig();
				}else {
					event1.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
				}
			}
		}
	}
}
