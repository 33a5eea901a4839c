/*
 * Sends a player a fixed list of chat lines describing seven commands, one per line with blank
 * lines between, framed by the same colored divider the other commands use. Any argument replaces
 * the list with a short red usage hint.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpLComand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders get no reply; true is returned either way, so the
        // server never adds its own usage message.
        if (sender instanceof Player){
                if (args.length == 0){
                    // §a, §6 and §c are the green, gold and red color codes.
                    sender.sendMessage("§a------------------§6------------------§c-----------------");
                    sender.sendMessage("");
                    // These lines are plain text only: nothing here checks that the named commands
                    // exist, so the list has to be kept in step with them by hand.
                    sender.sendMessage("§aMit dem Command §6/lebenspende + (Spieler Name) §akanst du jemanden Leben schicken");
                    sender.sendMessage("");
                    sender.sendMessage("§aMit dem Command §6/spawn §aKanst du dich zum Spawn Tpn");
                    sender.sendMessage("");
                    sender.sendMessage("§aMit dem Command §6/autoren §aWerden dir die ersteller Des Plugins Gezeigt");
                    sender.sendMessage("");
                    sender.sendMessage("§aMit dem Command §6/regeln §aWerden Dir die Regeln Gezeigt");
                    sender.sendMessage("");
                    sender.sendMessage("§aMit dem Command §6/sethome §aKanst du dein Zuhause setzen");
                    sender.sendMessage("");
                    sender.sendMessage("§aMit dem Command §6/home §aKanst du dich zu deinem Zuhause Tpn wenn due es schon gesetzt hast");
                    sender.sendMessage("");
                    sender.sendMessage("§aMit dem Command §6/leben §aKanst du dir deine Leben anzeigen Lasen");
                    sender.sendMessage("");
                    sender.sendMessage("§a------------------§6------------------§c-----------------");
                }else {
                    sender.sendMessage("§cBitte nutze /helpl");

                }
        }
        return true;
    }
}
