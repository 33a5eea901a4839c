/*
 * Saves where a player stands as the spawn point. A player who has the permission and gives no
 * arguments has the world name, coordinates, yaw and pitch written to the plugin config under
 * "Spawn.", and the config is saved to disk at once. A sender that is not a player gets no reply.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

/**
 * Stores the player's position as the spawn under "Spawn.*", the keys SpawnCommand and the
 * revive code read. Requires the permission "drei.leben.setSpawn".
 */
public class SetspawnCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("drei.leben.setSpawn")) {
                if (args.length == 0) {
                    // All six keys are written before the single saveConfig call, so the file on
                    // disk holds a whole new spawn and never a half-written one.
                    FileConfiguration config = main.getPlugin().getConfig();
                    config.set("Spawn.World", player.getWorld().getName());
                    config.set("Spawn.X", player.getLocation().getX());
                    config.set("Spawn.Y", player.getLocation().getY());
                    config.set("Spawn.Z", player.getLocation().getZ());
                    config.set("Spawn.yaw", player.getLocation().getYaw());
                    config.set("Spawn.pitch", player.getLocation().getPitch());
                    main.getPlugin().saveConfig();
                    player.sendMessage("Du Hast den Spawn Umgesetzt");
                } else {
                    player.sendMessage("§cBitte Nutze /setspawn.");
                }
            }else {
                player.sendMessage("§cDas Darfst Du NICHT. NUR Du nicht!");
            }
        }
        // Returning true on every path keeps Bukkit from printing the command's usage text, so the
        // German replies above are the only feedback.
        return true;
    }
}
