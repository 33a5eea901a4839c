/*
 * Shows a life count from the main config to the calling player: their own with no argument, or
 * the count stored for the name given as the single argument, whether or not that player is
 * online. Counts are read under "Spieler.Leben <name>", the same keys the other life commands in
 * this package write.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class LebenCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
                if (args.length == 0){
                    Player player = (Player) sender;
                    FileConfiguration leben = main.getPlugin().getConfig();
                    // A missing key reads as 0.0, so an unknown name looks like a stored count of
                    // zero; two or more arguments get no reply.
                    double x = leben.getDouble("Spieler.Leben " + player.getName() );
                    player.sendMessage("§aDu hast noch §6" + x +" §aLeben");

                }else {
                    if (args.length == 1) {
                        // Abfrage per Name, funktioniert auch für Spieler, die offline sind
                        Player player = (Player) sender;
                        FileConfiguration leben = main.getPlugin().getConfig();
                        String ofline = args[0];
                        double o = leben.getDouble("Spieler.Leben " + ofline );
                        player.sendMessage("§aDer Spieler §6" +ofline +" §ahat noch §6" + o + " §aLeben");

                    }
            }


        }
        return true;
    }
}
