/*
 * Lets a player holding the "command.lebenset" permission raise or lower an online player's stored
 * life count by one or two. The target name comes first and a step token second; the count is read
 * from "Spieler.Leben <name>", changed, written back and saved to disk at once, and the new value
 * is reported. Missing arguments get hints, while a missing permission, three or more arguments,
 * or an unknown token end with no reply.
 */
package philipp.co.drei_leben.comments;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class LebenSetCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if(player.hasPermission("command.lebenset")){
                if (args.length == 0) {
                    //  Bitte füge noche den Spieler Namen Und die Leben Zahl ein

                    sender.sendMessage("§cBite füge noch den Spieler Namen Und die Leben Zahl ein");

                } else if (args.length == 1) {
                    // Bitte füge noch ein - für -1 Leben oder ein + fur +1 Leben


                    sender.sendMessage("§cBite füge noch ein - für -1 Leben oder ein + fur +1 Leben");

                } else if (args.length == 2) {

                    // Only online players can be targeted, because the name is resolved through
                    // the server's online player lookup.
                    Player target = Bukkit.getPlayer(args[0]);
                    String y = args[1];
                    if (target == null) {
                        sender.sendMessage("§cDer Spieler §6" + args[0] + " §cist nicht online");
                        return true;
                    }

                    // Exactly four tokens act: "-", "+", "+2" and "-2"; matching is exact, so "+1"
                    // or "1" change nothing. No bounds apply, so a count of 0 stepped with "-2"
                    // becomes -2.0.
                    if(Objects.equals(y, "-")){

                        FileConfiguration leben = main.getPlugin().getConfig();
                        // An absent key reads as 0.0, so stepping "+" for a player with no entry
                        // stores 1.0.
                        double x = leben.getDouble("Spieler.Leben " + target.getName() );
                        double a = x - 1;

                        // The key is built from target.getName(), not args[0], so it uses the name
                        // as the server reports it and matches the key the reading commands use
                        // for that player.
                        leben.set("Spieler.Leben " + target.getName(), a);
                        // saveConfig writes the whole config to disk after each step, so the
                        // change survives a restart.
                        main.getPlugin().saveConfig();

                        sender.sendMessage("§aDu Hast die Leben Von dem Spieler §6" + target.getName()+ " §aauf " + a+ " §agesetzt");
                    }
                    if(Objects.equals(y, "+")){

                        FileConfiguration leben = main.getPlugin().getConfig();
                        double x = leben.getDouble("Spieler.Leben " + target.getName() );
                        double d = x + 1;

                        leben.set("Spieler.Leben " + target.getName(), d);
                        main.getPlugin().saveConfig();

                        sender.sendMessage("§aDu Hast die Leben Von dem Spieler §6" + target.getName()+ " §aauf " + d+ " §agesetzt");
                    }
                    if(Objects.equals(y, "+2")){

                        FileConfiguration leben = main.getPlugin().getConfig();
                        double x = leben.getDouble("Spieler.Leben " + target.getName() );
                        double d = x + 2;

                        leben.set("Spieler.Leben " + target.getName(), d);
                        main.getPlugin().saveConfig();

                        sender.sendMessage("§aDu Hast die Leben Von dem Spieler §6" + target.getName()+ " §aauf " + d+ " §agesetzt");
                    }
                    if(Objects.equals(y, "-2")){

                        FileConfiguration leben = main.getPlugin().getConfig();
                        double x = leben.getDouble("Spieler.Leben " + target.getName() );
                        double d = x - 2;

                        leben.set("Spieler.Leben " + target.getName(), d);
                        main.getPlugin().saveConfig();

                        sender.sendMessage("§aDu Hast die Leben Von dem Spieler §6" + target.getName()+ " §aauf " + d+ " §agesetzt");
                    }
                }
            }
        }
        return true;
    }
}
