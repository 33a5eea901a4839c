/*
 * Lets a player with the drei.leben.setLoby permission record their current position as the lobby
 * point. The position is written to the plugin config under Loby.World, .X, .Y, .Z, .yaw and
 * .pitch and saved at once.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class SetLobyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            // The permission is checked before the argument count, so a player without it gets the
            // refusal even when they add arguments.
            if(player.hasPermission("drei.leben.setLoby")) {
                if (args.length == 0) {
                    FileConfiguration config = main.getPlugin().getConfig();
                    // Each run overwrites the previous lobby, because there is only one Loby
                    // section for the whole server.
                    config.set("Loby.World", player.getWorld().getName());
                    config.set("Loby.X", player.getLocation().getX());
                    config.set("Loby.Y", player.getLocation().getY());
                    config.set("Loby.Z", player.getLocation().getZ());
                    config.set("Loby.yaw", player.getLocation().getYaw());
                    config.set("Loby.pitch", player.getLocation().getPitch());
                    main.getPlugin().saveConfig();
                    player.sendMessage("Du Hast die Loby Umgesetzt");
                } else {
                    player.sendMessage("§cBitte Nutze /setloby.");
                }
            }else {
                player.sendMessage("§cDas Darfst Du NICHT. NUR Du nicht!");
            }
        }
        return true;
    }
}
