package philipp.co.drei_leben.comments;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Builds a new 4*9 = 36-slot inventory with the named player as holder and opens it for the
 * sender.
 */
public class InvseComand implements CommandExecutor{
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
                Player player = (Player) sender;
                // Rechteprüfung
                if(player.hasPermission("Command.invse")) {
                    // Der Spieler hat die Rechte
                    if(args.length == 0) {
                        // Der Command wurde OHNE Argumente benutzt
                        player.sendMessage("§cBitte Nutze §6/infse + Player§c!");
                    } else if(args.length == 1) {
                        // Der Command wurde MIT Argumenten benutzt
                        Player target = Bukkit.getPlayer(args[0]);
                        Inventory menu = Bukkit.createInventory(target, 4*9);

                        player.openInventory(menu);

                    } else {
                        // Reached with two or more arguments.
                        player.sendMessage("§cDazu Hast Du keine Rechte");
                    }
                }
            return false;
        }

        return false;
    }
}
