/*
 * Builds a fresh three-row chest view (3*9 = 27 slots, no owning holder) titled "Menü" and opens
 * it for the player who ran the command with no arguments. Six items are placed, each named by
 * setting its item meta and writing the meta back; two also get an enchantment. Only the view is
 * built and shown here: nothing in this code reacts to clicks on the items.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if(args.length == 0) {
                // Registrieren
                Inventory menu = Bukkit.createInventory(null, 3*9, "§6§lMenü");
                // Registrieren
                ItemStack item4 = new ItemStack(Material.CRAFTING_TABLE);

                ItemStack item = new ItemStack(Material.ARMOR_STAND);

                // Itemmeta festlegen
                ItemMeta itemMeta = item.getItemMeta();
                // Both metas get Protection at level 1; the true flag lets a level exceed the
                // normal maximum, and the enchantment makes both items show the enchanted glint.
                ItemMeta itemMeta2 = item4.getItemMeta();


                // Namen festlegen
                itemMeta.setDisplayName("§aKit Menü");
                // Verzaubern
                itemMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);

                itemMeta2.setDisplayName("§aShop");
                // Verzaubern
                itemMeta2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);

                // getItemMeta hands out a copy, so names and enchantments take effect only once
                // the meta is set back on the stack.
                item4.setItemMeta(itemMeta2);


                item.setItemMeta(itemMeta);

                // Slot index is row*9 + column, counted from 0: 3 and 5 sit in the top row, 11, 13
                // and 15 in the middle row at columns 2, 4 and 6, and 21 and 23 in the bottom row.
                menu.setItem(11, item);

                menu.setItem(13, item4);

                // Registrieren
                ItemStack item3 = new ItemStack(Material.PLAYER_HEAD);

                ItemMeta itemMeta3 = item3.getItemMeta();

                itemMeta3.setDisplayName("§aSkills");

                item3.setItemMeta(itemMeta3);

                menu.setItem(15, item3);

                // Registrieren
                ItemStack item1 = new ItemStack(Material.DRAGON_EGG);

                ItemMeta itemMeta1 = item1.getItemMeta();

                itemMeta1.setDisplayName("§aRewards");

                item1.setItemMeta(itemMeta1);

                menu.setItem(21, item1);


                // Registrieren
                ItemStack item5 = new ItemStack(Material.COMPASS);

                ItemMeta itemMeta5 = item5.getItemMeta();

                itemMeta5.setDisplayName("§aTeleport Punkte");

                item5.setItemMeta(itemMeta5);

                menu.setItem(23, item5);

                // Registrieren
                ItemStack item6 = new ItemStack(Material.ANVIL);

                ItemMeta itemMeta6 = item6.getItemMeta();

                itemMeta6.setDisplayName("§aReperatur der Items");

                item6.setItemMeta(itemMeta6);

                menu.setItem(3, item6);


                // Registrieren
                ItemStack item11= new ItemStack(Material.GOLD_NUGGET);

                ItemMeta itemMeta11 = item11.getItemMeta();

                itemMeta11.setDisplayName("§aCoins abheben");
                itemMeta11.setCustomModelData(992799);

                item11.setItemMeta(itemMeta11);

                menu.setItem(5, item11);



                // Opening comes last, so the player sees every item already in place.
                player.openInventory(menu);
            } else {
                // Der Spieler hat args eingegeben
                player.sendMessage("§cBitte Nutze §6/menu§c!");
            }
        }
        return true;
    }
}
