/*
 * Handles clicks inside the menu opened by InterecktLottCase3. Each click on an item there is
 * cancelled, and a click on the shop button builds and opens a 27-slot shop. Every shop entry is a
 * display item whose name states its price. PickUp8 and PickUp10 match those names exactly, so a
 * label or price changed here must be changed there too. Clicks on the other menu buttons are
 * cancelled and do nothing further here.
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

public class PickUp implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent c){
        // Clicks on empty slots return before the cancel, so they are not cancelled here.
        if (c.getCurrentItem() == null || c.getCurrentItem().getItemMeta() == null) return;
        // The menu is recognised by title alone. Any view with this exact title is handled the
        // same way.
        if (c.getView().getTitle().equals("§6§lMenü")) {
            c.setCancelled(true);
            if (c.getCurrentItem().getItemMeta().getDisplayName().equals("§aShop")) {
                // Erstelle ein neues Inventar
                Inventory shop = Bukkit.createInventory(null, 27, "§cShop");
                ItemStack drei_leben = new ItemStack(Material.RED_DYE);
                ItemMeta shop1 = drei_leben.getItemMeta();
                shop1.setDisplayName("§c ein Leben §6kostet §c100000 §aCoins");
                drei_leben.setItemMeta(shop1);
                shop.setItem(0, drei_leben);
                ItemStack zombieegg = new ItemStack(Material.ZOMBIE_SPAWN_EGG);
                ItemMeta shop2 = zombieegg.getItemMeta();
                shop2.setDisplayName("§cEin Zombie Egg §6kostet §c50000 §aCoins");
                zombieegg.setItemMeta(shop2);
                shop.setItem(9, zombieegg);
                ItemStack cowegg = new ItemStack(Material.COW_SPAWN_EGG);
                ItemMeta shop3 = cowegg.getItemMeta();
                shop3.setDisplayName("§cEin Kuh Egg §6kostet §c25000 §aCoins");
                cowegg.setItemMeta(shop3);
                shop.setItem(10, cowegg);
                ItemStack arroow = new ItemStack(Material.ARROW);
                ItemMeta shop4 = arroow.getItemMeta();
                // This listener only acts on the menu title, so clicking this arrow inside the
                // shop does nothing here.
                shop4.setDisplayName("§azurück zum Menü");
                arroow.setItemMeta(shop4);
                shop.setItem(26, arroow);
                ItemStack chickegg = new ItemStack(Material.CHICKEN_SPAWN_EGG);
                ItemMeta shop5 = chickegg.getItemMeta();
                shop5.setDisplayName("§cEin Huhn Egg §6kostet §c35000 §aCoins");
                chickegg.setItemMeta(shop5);
                shop.setItem(11, chickegg);
                ItemStack blaze = new ItemStack(Material.BLAZE_SPAWN_EGG);
                ItemMeta shop6 = blaze.getItemMeta();
                shop6.setDisplayName("§cEin Blaze Egg §6kostet §c60000 §aCoins");
                blaze.setItemMeta(shop6);
                shop.setItem(12, blaze);
                ItemStack witherswechl = new ItemStack(Material.WITHER_SKELETON_SPAWN_EGG);
                ItemMeta shop7 = witherswechl.getItemMeta();
                shop7.setDisplayName("§cEin Wither Skelett Egg §6kostet §c70000 §aCoins");
                witherswechl.setItemMeta(shop7);
                shop.setItem(13, witherswechl);
                ItemStack skelegg = new ItemStack(Material.SKELETON_SPAWN_EGG);
                ItemMeta shop8 = skelegg.getItemMeta();
                shop8.setDisplayName("§cEin Skelett Egg §6kostet §c45000 §aCoins");
                skelegg.setItemMeta(shop8);
                shop.setItem(14, skelegg);
                ItemStack creegg = new ItemStack(Material.CREEPER_SPAWN_EGG);
                ItemMeta shop9 = creegg.getItemMeta();
                shop9.setDisplayName("§cEin Creeper Egg §6kostet §c50000 §aCoins");
                creegg.setItemMeta(shop9);
                shop.setItem(15, creegg);
                ItemStack geschenk = new ItemStack(Material.CHEST);
                ItemMeta shop11 = geschenk.getItemMeta();
                shop11.setDisplayName("§cEin Geschenk §6kostet §c2000§a Coins");
                // The gift entry carries the same custom model data that PickUp10 gives the chest
                // it hands out.
                shop11.setCustomModelData((998801));
                geschenk.setItemMeta(shop11);
                shop.setItem(16, geschenk);
                // Öffne das Inventar für den Spieler
                c.getWhoClicked().openInventory(shop);
            }
        }

    }
}
