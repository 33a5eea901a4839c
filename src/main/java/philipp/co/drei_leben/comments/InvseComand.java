package philipp.co.drei_leben.comments;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Opens the named online player's own inventory for the sender, so it can be seen and changed.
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
                        if (target == null) {
                            player.sendMessage("§cDer Spieler §6" + args[0] + " §cist nicht online");
                            return true;
                        }
                        Inventory menu = target.getInventory();

                        player.openInventory(menu);

                    } else {
                        // Reached with two or more arguments.
                        player.sendMessage("§cDazu Hast Du keine Rechte");
                    }
                }
            return true;
        }

        return true;
    }
}
