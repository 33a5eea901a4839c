/*
 * Lets a clan member invite an online player by name. It first rejects zero or exactly two
 * arguments, a sender with no .Clan entry, and an offline target. It then opens on the target's
 * screen a 9-slot inventory titled with the sender's clan name, with a green-dye accept item in
 * slot 3 and a red-dye decline item in slot 5. ClanEinladungGuiAcktion joins the clan only through
 * that title, size, slot and null holder, so those must stay in step with it. The config is only
 * read here.
 */
package philipp.co.drei_leben.clans.commants;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import philipp.co.drei_leben.main;

public class ClanEinladungCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a player has a clan to invite to; the console gets nothing.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player) (sender);
        // The ternary avoids reading args[0] when no argument was given. Bukkit.getPlayer returns
        // null when no online player matches, and the target check below reports that case.
        Player target = args.length > 0 ? Bukkit.getPlayer(String.valueOf(args[0])) : null;
        FileConfiguration config = main.getPlugin().getConfig();
        if(args.length==0) {
            player.sendMessage("§cBitte setze noch einen spieler namen ein.");
        }
        else if(args.length==2) {
            player.sendMessage("§cBitte setze NUR einen spieler namen ein.");
        }
        else if(!config.isSet(player.getName() + ".Clan")) {
            player.sendMessage("§cDu bist in Keinem Clan");
        }
        else if(target == null) {
            player.sendMessage("§cDer Spieler §6" + args[0] + " §cist nicht online");
        }
        else {
            // A target whose entry is "Kein" is invited here. Any other set value is refused next,
            // and a target with no entry at all reaches the last branch and is invited too.
            if(Objects.equals(config.getString(target.getName() + ".Clan"), "Kein")) {
                String clanname = config.getString(player.getName() + ".Clan");
                assert clanname != null;
                Inventory inventory = Bukkit.createInventory(null, 9, clanname);

                ItemStack  item1 = new ItemStack (Material.GREEN_DYE);
                ItemMeta meta1 = item1.getItemMeta();
                meta1.setDisplayName("§aAnnehmen");
                item1.setItemMeta(meta1);
                // The listener accepts a join only from slot 3. The decline item in slot 5 is
                // matched by its display name alone.
                inventory.setItem(3, item1);

                ItemStack  item2 = new ItemStack (Material.RED_DYE);
                ItemMeta meta2 = item2.getItemMeta();
                meta2.setDisplayName("§aAblehnen");
                item2.setItemMeta(meta2);
                inventory.setItem(5, item2);
                target.openInventory(inventory);
            }
            else if(config.isSet(target.getName() + ".Clan")) {
                player.sendMessage("§cDieser spieler ist bereits in nem Clan");
            }
            else {
                String clanname = config.getString(player.getName() + ".Clan");
                assert clanname != null;
                Inventory inventory = Bukkit.createInventory(null, 9, clanname);

                ItemStack  item1 = new ItemStack (Material.GREEN_DYE);
                ItemMeta meta1 = item1.getItemMeta();
                meta1.setDisplayName("§aAnnehmen");
                item1.setItemMeta(meta1);
                inventory.setItem(3, item1);




                ItemStack  item2 = new ItemStack (Material.RED_DYE);
                ItemMeta meta2 = item2.getItemMeta();
                meta2.setDisplayName("§aAblehnen");
                item2.setItemMeta(meta2);
                inventory.setItem(5, item2);


                target.openInventory(inventory);

            }
        }
        return true;
    }
}
