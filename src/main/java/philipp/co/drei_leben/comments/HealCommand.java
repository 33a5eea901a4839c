package philipp.co.drei_leben.comments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Heals the player who runs it: health and food level back to full. Requires the permission
 * "drei.leben.heal".
 */
public class HealCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(player.hasPermission("drei.leben.heal")) {
                if (args.length == 0) {
                    // 20 is full health (ten hearts) and a full food bar.
                    player.setHealth(20);
                    player.setFoodLevel(20);
                    player.sendMessage("§aDu wurdest Geheilt");
                } else {
                    player.sendMessage("§cBitte Nutze /heal.");
                }
            }else {
                player.sendMessage("§cDas Darfst Du NICHT. NUR Du nicht!");
            }
        }
        return true;
    }
}
