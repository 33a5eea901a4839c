/*
 * Handles a clan command by checking the sender's ".Clan" entry in the plugin config. A value of
 * "kein" or no entry at all yields a red "no clan" message, and any other value yields two fixed
 * red notices. Only reads are made.
 */
package philipp.co.drei_leben.clans.commants;

import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class ClanKtiegAufgeben implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The sender is cast to Player because the player's name is the config key prefix, for
        // example a player named Max is looked up under "Max.Clan".
        Player player = (Player) (sender);
        FileConfiguration config = main.getPlugin().getConfig();
        if(Objects.equals(config.getString(player.getName() + ".Clan"), "kein")) {
            player.sendMessage("§cDu bist in Keinem Clan");
        }
        else if(!config.isSet(player.getName() + ".Clan")) {
            player.sendMessage("§cDu bist in Keinem Clan");
        }
        else {
            player.sendMessage("§cDiese Funktion ist noch nicht active");
            player.sendMessage("§cdas Update kommt noch");
        }
        // True marks the command as handled on every branch, so Bukkit never adds its usage
        // message.
        return true;
    }
}
