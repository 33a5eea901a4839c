/*
 * Gives a player who runs the command without arguments and has at least 10000 coins a name tag,
 * dropped at their location, marked with custom model data 665501 and named "§aClan Name".
 * ClanErstellerIntereckt turns that tag into a clan once it is renamed and used. Nothing is
 * deducted or written here.
 */
package philipp.co.drei_leben.clans.commants;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import philipp.co.drei_leben.main;

public class ClanErstellerCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            FileConfiguration config = main.getPlugin().getConfig();
            // The key joins to "Spieler.Coins <name>", with a space before the name. An unset path
            // reads as 0, so such a player gets nothing.
            double Coins = config.getDouble("Spieler." + "Coins "+player.getName());
            if(args.length==0) {
                if(Coins >= 10000) {
                    player.sendMessage("§aDieses item bitte umbenennen und dann Anklicken.");

                    Location loc = player.getLocation();
                    World world = player.getWorld();
                    ItemStack item = new ItemStack(Material.NAME_TAG);
                    ItemMeta itemMeta = item.getItemMeta();
                    assert itemMeta != null;
                    itemMeta.setDisplayName("§aClan Name");
                    itemMeta.setCustomModelData(665501);
                    item.setItemMeta(itemMeta);
                    world.dropItem(loc, item);
                }
            }
        }
        return true;
    }
}
