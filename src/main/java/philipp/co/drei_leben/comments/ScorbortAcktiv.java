/*
 * Toggles a per-player flag stored in the plugin config under Scor.<player name>. It flips "n" to
 * "j" or "j" to "n", tells the player, and saves the config.
 */
package philipp.co.drei_leben.comments;

import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class ScorbortAcktiv implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(args.length == 0){
                FileConfiguration co = main.getPlugin().getConfig();
                // The value is read once, before either write. The second check therefore still
                // sees the old value, so one run never flips the flag twice.
                String loo = co.getString("Scor." + player.getName());
                if(Objects.equals(loo, "n")){
                    co.set("Scor." + player.getName(), "j");
                    player.sendMessage("§aDu hast das Scoreboard wider activiert");
                    main.getPlugin().saveConfig();
                }
                // If the key is missing or holds any other value, neither branch runs: nothing
                // changes and no message is sent.
                if(Objects.equals(loo, "j")){
                    co.set("Scor." + player.getName(), "n");
                   player.sendMessage("§cDu hast das scoreboard deaktiviert");
                   main.getPlugin().saveConfig();
                }
            }
        }
        return true;
    }
}
