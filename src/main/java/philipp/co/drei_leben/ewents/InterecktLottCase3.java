/*
 * Opens a 27-slot menu when the player interacts with an item bearing a particular display name,
 * and cancels the item's normal use. The menu holds five named buttons: kit and shop, which glint
 * through an enchantment, plus skills, rewards and teleport points. PickUp recognises this menu by
 * its exact title and the shop button by its display name, so those strings must stay in step with
 * it.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InterecktLottCase3 implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent c){


        if(c.getItem() == null || c.getItem().getItemMeta() == null) return;
        if(c.getItem().getItemMeta().getDisplayName().equals("§cDas Menu Zum Mitnemen")) {
            c.setCancelled(true);
            // The title must equal the one PickUp checks. A 27-slot inventory has slots 0 to 26.
            Inventory minv = Bukkit.createInventory(null,27,"§6§lMenü") ;
            ItemStack shopm = new ItemStack(Material.CRAFTING_TABLE);
            ItemStack kitm = new ItemStack(Material.ARMOR_STAND);
            ItemMeta kitmm = kitm.getItemMeta();
            ItemMeta shopmm = shopm.getItemMeta();
            kitmm.setDisplayName("§aKit Menü");
            // The true flag lets the enchantment be added regardless of level limits. It only
            // makes the icon glint.
            kitmm.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,1 , true);
            shopmm.setDisplayName("§aShop");
            shopmm.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,1 , true);
            shopm.setItemMeta(shopmm);
            kitm.setItemMeta(kitmm);
            // In a 9-wide grid, slots 11, 13 and 15 sit in the middle row, and 21 and 23 in the
            // bottom row.
            minv.setItem(11,kitm);
            minv.setItem(13,shopm);
            ItemStack skillmenum = new ItemStack(Material.PLAYER_HEAD);
            ItemMeta skilli = skillmenum.getItemMeta();
            skilli.setDisplayName("§aSkills");
            skillmenum.setItemMeta(skilli);
           minv.setItem(15,skillmenum);
            ItemStack rewardm = new ItemStack(Material.DRAGON_EGG);
            ItemMeta rewardi = rewardm.getItemMeta();
            rewardi.setDisplayName("§aRewards");
            rewardm.setItemMeta(rewardi);
            minv.setItem(21, rewardm);
            ItemStack teleportm = new ItemStack(Material.COMPASS);
            ItemMeta teleporti = teleportm.getItemMeta();
            teleporti.setDisplayName("§aTeleport Punkte");
            teleportm.setItemMeta(teleporti);
            minv.setItem(23,teleportm);
            c.getPlayer().openInventory(minv);
        }
    }

}
