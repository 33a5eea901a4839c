/*
 * Shows a coin balance from the plugin's main config to the player who ran the command: their own
 * with no argument, or that of the name given as the one argument. Balances are read under keys of
 * the form "Spieler.Coins <name>", so the typed name must match the stored one exactly.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class CoinsCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
                if (args.length == 0){
                    Player player = (Player) sender;
                    FileConfiguration coins = main.getPlugin().getConfig();
                    // getDouble gives 0.0 when the key is missing, so a name with no entry reports
                    // 0.0 Coins; two or more arguments get no reply.
                    double x = coins.getDouble("Spieler.Coins " + player.getName() );
                    player.sendMessage("§aDu hast noch §6" + x +" §aCoins");

                }else {
                    if (args.length == 1) {
                        // Abfrage per Name, funktioniert auch für Spieler, die offline sind
                        Player player = (Player) sender;
                        FileConfiguration coins = main.getPlugin().getConfig();
                        String ofline = args[0];
                        double o = coins.getDouble("Spieler.Coins " + ofline );
                        player.sendMessage("§aDer Spieler §6" +ofline +" §ahat noch §6" + o + " §aCoins");

                    }
            }


        }
        return true;
    }
}
