/*
 * Teleports the player to their saved home after a countdown shown in chat. The home is read from
 * the main config under keys prefixed with the player's name, such as "<name>.World" and
 * "<name>.X". The command first checks that the world key exists, then schedules a repeating
 * main-thread task that counts down and on its last run reads the coordinates and teleports. The
 * task keeps its own counter and cancels itself through the id saved in a one-element array.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class HomeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
                if(args.length == 0) {
                    // Without a home there is nowhere to go, so no countdown starts.
                    if(!main.getPlugin().getConfig().isSet(player.getName()+".World")) {
                        player.sendMessage("§cDu hast noch kein Zuhause. Setze es mit §6/sethome");
                        return true;
                    }
                    // Delay 0 and period 20 ticks run the task at once, then once per second at 20
                    // TPS. The counter goes from 5 down to -1, which is seven runs. The teleport
                    // happens on the last run, about six seconds after the command.
                    // holds the id of this countdown, so it cancels itself and not a later player's
                    int[] finalTaskID = new int[1];
                    // The id goes into a one-element array because the anonymous Runnable can only
                    // capture effectively final locals; the array reference stays final while its
                    // slot is filled after scheduling. A sync task runs on the main server thread,
                    // so it never runs before this assignment finishes.
                    finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                        // As a field of the anonymous class, each command call gets its own
                        // counter, so two players counting down at once do not interfere.
                        int coundoun2 = 5;

                        @Override
                        public void run() {

                            // Trace of one countdown: the run at 5 prints the divider, 4 to 1
                            // print the seconds left, 0 prints "Teleport...", and -1 teleports and
                            // ends the task.
                            if(coundoun2 == 5) {
                                sender.sendMessage("§a------------------§6------------------§c-----------------");

                            }

                            if(coundoun2 == 4) {
                                sender.sendMessage("§aTeleport in §64");

                            }
                            if(coundoun2 == 3) {
                                sender.sendMessage("§aTeleport in §63");

                            }
                            if(coundoun2 == 2) {
                                sender.sendMessage("§aTeleport in §62");
                            }
                            if(coundoun2 == 1) {
                                sender.sendMessage("§aTeleport in §61");
                            }
                            if(coundoun2 == 0) {
                                sender.sendMessage("§cTeleport...");

                            }
                            if(coundoun2 == -1) {
                                // Teleport
                                FileConfiguration config = main.getPlugin().getConfig();

                                // The location is read on the final run, not when the command was
                                // issued, so a home reset during the countdown is the one used.
                                World world = Bukkit.getWorld(config.getString(player.getName()+".World"));

                                double x = config.getDouble(player.getName()+".X");
                                double y = config.getDouble(player.getName()+".Y");
                                double z = config.getDouble(player.getName()+".Z");
                                // Angles are kept as doubles in the config and narrowed to float
                                // because Location takes float yaw and pitch.
                                float yaw = (float) config.getDouble(player.getName()+".yaw");
                                float pitch = (float) config.getDouble(player.getName()+".pitch");

                                Location location = new Location(world, x, y, z, yaw, pitch);
                                player.teleport(location);
                                sender.sendMessage("§a------------------§6------------------§c-----------------");

                                Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                            }
                            coundoun2--;

                        }
                    }, 0, 20);
                } else {
                    // Der Spieler hat args eingegeben
                    player.sendMessage("§cBitte nutze /spawn");
                }
        }
        return true;
    }
}
