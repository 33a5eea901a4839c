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
            Inventory minv = Bukkit.createInventory(null,27,"§6§lMenü") ;
            ItemStack kitm = new ItemStack(Material.CRAFTING_TABLE);
            ItemStack shopm = new ItemStack(Material.ARMOR_STAND);
            ItemMeta kitmm = shopm.getItemMeta();
            ItemMeta shopmm = kitm.getItemMeta();
            kitmm.setDisplayName("§aKit Menü");
            kitmm.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,1 , true);
            shopmm.setDisplayName("§aShop");
            shopmm.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,1 , true);
            kitm.setItemMeta(shopmm);
            shopm.setItemMeta(kitmm);
            minv.setItem(11,shopm);
            minv.setItem(13,kitm);
            ItemStack skillmenum = new ItemStack(Material.PLAYER_HEAD);
            ItemMeta skillitem = skillmenum.getItemMeta();
            skillitem.setDisplayName("§aSkills");
            skillmenum.setItemMeta(skillitem);
           minv.setItem(15,skillmenum);
            ItemStack rewardm = new ItemStack(Material.DRAGON_EGG);
            ItemMeta rewardi = rewardm.getItemMeta();
            rewardi.setDisplayName("§aRewards");
            rewardm.setItemMeta(rewardi);
            minv.setItem(21, rewardm);
            ItemStack arroow = new ItemStack(Material.COMPASS);
            ItemMeta arrowi = arroow.getItemMeta();
            arrowi.setDisplayName("§aTeleport Punkte");
            arroow.setItemMeta(arrowi);
            minv.setItem(23,arroow);
            c.getPlayer().openInventory(minv);
        }
    }

}
