/*
 * Answers a player's chat command with a fixed credits block framed by colored divider lines. With
 * any argument the player gets a one-line usage hint instead. Nothing is read or stored, so the
 * output is the same every time.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AutorenComand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders that are not players, such as the console, match neither branch and get no
        // reply, yet true is still returned so the server prints no usage text.
        if (sender instanceof Player){
                if (args.length == 0){
                    Player player = (Player) sender;
                    player.sendMessage("§a------------------§6------------------§c-----------------");
                    player.sendMessage("");
                    player.sendMessage("DreiLeben Plugin Version 5.0 ");
                    player.sendMessage("");
                    player.sendMessage("§aPlugin ist Geladen");
                    player.sendMessage("");
                    player.sendMessage("§aErstelt von §cMax §aund §cLukas");
                    player.sendMessage("");
                    player.sendMessage("§aMit Freundlichen Grüßen an die Community und allen Helfern");
                    player.sendMessage("§aEinkauf  wichtiege sachen");
                    player.sendMessage("§a------------------§6------------------§c-----------------");
                }else {
                    Player player = (Player) sender;
                    player.sendMessage("Bitte Nutze /autoren");

                }
        }
        return true;
    }
}
