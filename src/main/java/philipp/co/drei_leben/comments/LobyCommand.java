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

/**
 * Teleports the player to the lobby point after the same countdown that HomeCommand uses.
 */
public class LobyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
                if(args.length == 0) {
                    // Without a Loby there is nowhere to go, so no countdown starts.
                    if(!main.getPlugin().getConfig().isSet("Loby.World")) {
                        player.sendMessage("§cDie Loby ist noch nicht gesetzt");
                        return true;
                    }
                    // Delay 0 and period 20 ticks give seven runs as the counter goes from 5 to
                    // -1. The teleport comes about six seconds after the command at 20 TPS.
                    // holds the id of this countdown, so it cancels itself and not a later player's
                    int[] finalTaskID = new int[1];
                    finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                        int coundoun2 = 5;

                        @Override
                        public void run() {

                            // At 5 only the separator is printed, so the "Teleport in" messages
                            // cover 4 to 1.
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
                            // The lobby position is read from the "Loby.*" keys only at this
                            // moment, so changes made during the countdown are picked up.
                            if(coundoun2 == -1) {
                                // Teleport
                                FileConfiguration config = main.getPlugin().getConfig();

                                World world = Bukkit.getWorld(config.getString("Loby.World"));

                                double x = config.getDouble("Loby.X");
                                double y = config.getDouble("Loby.Y");
                                double z = config.getDouble("Loby.Z");
                                // Yaw and pitch are narrowed from the stored doubles to the floats
                                // Location takes.
                                float yaw = (float) config.getDouble("Loby.yaw");
                                float pitch = (float) config.getDouble("Loby.pitch");

                                Location location = new Location(world, x, y, z, yaw, pitch);
                                player.teleport(location);
                                sender.sendMessage("§a------------------§6------------------§c-----------------");

                                // The task cancels itself through finalTaskID. The decrement
                                // below still runs once more, with no effect.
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
