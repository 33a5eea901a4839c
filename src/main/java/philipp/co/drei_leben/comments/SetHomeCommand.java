/*
 * Stores the player's current position as their home in the plugin config, then plays a short chat
 * countdown. The location is written and saved before the countdown starts, so the scanning
 * messages appear after the data is already saved. The keys sit at the top level of the config
 * under the player's name, as <name>.World, .X, .Y, .Z, .yaw and .pitch.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class SetHomeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String  label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(args.length == 0){
                // The confirmation is sent before anything is written. Any argument instead gets
                // the usage hint and returns without saving.
                player.sendMessage("§aDu Hast deinen §6home §aUmgesetzt");
            }else {
                sender.sendMessage("§aBitte Nutze §c/sethome");
                return true;
            }
            FileConfiguration config = main.getPlugin().getConfig();
            // The world is stored by name, not by reference, so reading it back needs a lookup
            // such as Bukkit.getWorld.
            config.set(sender.getName() + ".World", player.getWorld().getName());
            config.set(sender.getName() + ".X", player.getLocation().getX());
            config.set(sender.getName() + ".Y", player.getLocation().getY());
            config.set(sender.getName() + ".Z", player.getLocation().getZ());
            config.set(sender.getName() + ".yaw", player.getLocation().getYaw());
            config.set(sender.getName() + ".pitch", player.getLocation().getPitch());
            main.getPlugin().saveConfig();
                // holds the id of this countdown, so it cancels itself and not a later player's
                int[] finalTaskID = new int[1];
                finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                    // Runs once for each value from 5 down to -1, one per 20-tick period, seven
                    // runs in all. Value 5 prints the header, 4 to 1 print the four scan lines, 0
                    // prints the save line, and -1 prints the footer and cancels the task.
                    int coundoun2 = 5;
                    @Override
                    public void run() {

                        if (coundoun2 == 5){
                            sender.sendMessage("§a------------------§6------------------§c-----------------");
                        }
                        if (coundoun2 == 4){
                            sender.sendMessage("§aScanne die §6X §aAchse");
                        }
                        if (coundoun2 == 3){
                            sender.sendMessage("§aScanne die §6Y §aAchse");
                        }
                        if (coundoun2 == 2){
                            sender.sendMessage("§aScanne die §6Z §aAchse");
                        }
                        if (coundoun2 == 1){
                            sender.sendMessage("§aScanne die §6Welt §ain der du bist");
                        }
                        if (coundoun2 == 0){
                            sender.sendMessage("§cSpeichereDaten");
                        }
                        if(coundoun2 == -1){
                            sender.sendMessage("§a------------------§6------------------§c-----------------");
                            Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                        }
                        coundoun2--;
                    }
                },0,20);
        }
        return true;
    }
}
