/*
 * Rebuilds the main "§6§lMenü" view whenever a player clicks an item named "§azurück zum Menü",
 * the arrow Pickupreword places in slot 26 of its rewards view. The match is by display name
 * alone, in any inventory, so any item carrying that name acts as a back button. The new 27-slot
 * inventory holds five buttons: Kit at 11, Shop at 13, Skills at 15, Rewards at 21 and Teleport
 * Punkte at 23. The "§aRewards" name is the one Pickupreword compares against to open the rewards
 * view.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ZuruekZuMenue implements Listener {


    @EventHandler
    public void onKlick2(InventoryClickEvent event) {
        if(event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null) {
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§azurück zum Menü")) {
                // The arrow only leads back; it can't be taken out of the view.
                event.setCancelled(true);
                Inventory inv = Bukkit.createInventory(null,27,"§6§lMenü");


                ItemStack Shop = new ItemStack(Material.CRAFTING_TABLE);
                ItemStack Kit = new ItemStack(Material.ARMOR_STAND);
                ItemMeta Kitmeta = Kit.getItemMeta();
                ItemMeta Shopmeta = Shop.getItemMeta();

                Kitmeta.setDisplayName("§aKit Menü");
                // A level-1 protection enchant, added with the level-restriction override set to
                // true, gives Kit and Shop the enchanted glint; Skills, Rewards and Teleport get
                // none.
                Kitmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                Shopmeta.setDisplayName("§aShop");
                Shopmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                Shop.setItemMeta(Shopmeta);
                Kit.setItemMeta(Kitmeta);
                inv.setItem(11,Kit);
                inv.setItem(13,Shop);

                ItemStack Skills = new ItemStack(Material.PLAYER_HEAD);
                ItemMeta SkillsMeta = Skills.getItemMeta();
                SkillsMeta.setDisplayName("§aSkills");
                Skills.setItemMeta(SkillsMeta);
                inv.setItem(15,Skills);


                ItemStack Drachen = new ItemStack(Material.DRAGON_EGG);
                ItemMeta DrachenMeta = Drachen.getItemMeta();
                DrachenMeta.setDisplayName("§aRewards");
                Drachen.setItemMeta(DrachenMeta);
                inv.setItem(21, Drachen);


                ItemStack Teleport = new ItemStack(Material.COMPASS);
                ItemMeta TeleportMeta = Teleport.getItemMeta();
                TeleportMeta.setDisplayName("§aTeleport Punkte");
                Teleport.setItemMeta(TeleportMeta);
                inv.setItem(23, Teleport);

                event.getWhoClicked().openInventory(inv);

            }
        }
    }
}
