/*
 * Teleports a player to a spawn point stored in the plugin config after a chat countdown. The
 * command first checks that Spawn.World is set, then starts a repeating task that prints the
 * countdown. On its last run the task reads the Spawn values, builds a Location and teleports the
 * player. The spawn is read at teleport time, not when the command is typed, so a spawn changed
 * during the countdown is the one used.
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

public class SpawnCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String  label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(args.length == 0) {
                // Without a spawn there is nowhere to go, so no countdown starts.
                if(!main.getPlugin().getConfig().isSet("Spawn.World")) {
                    player.sendMessage("§cDer Spawn ist noch nicht gesetzt");
                    return true;
                }
                // holds the id of this countdown, so it cancels itself and not a later player's
                int[] finalTaskID = new int[1];
                finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                    // Runs at ticks 0, 20 and so on up to 120, for values 5 down to -1. "Teleport
                    // in 1" appears at tick 80, "Teleport..." at tick 100, and the teleport itself
                    // happens at tick 120, about six seconds after the command.
                    int coundoun2 = 5;

                    @Override
                    public void run() {


                        if (coundoun2 == 5) {
                            sender.sendMessage("§a------------------§6------------------§c-----------------");
                        }
                        if (coundoun2 == 4) {
                            sender.sendMessage("§aTeleport in §64");
                        }
                        if (coundoun2 == 3) {
                            sender.sendMessage("§aTeleport in §63");
                        }
                        if (coundoun2 == 2) {
                            sender.sendMessage("§aTeleport in §62");
                        }
                        if (coundoun2 == 1) {
                            sender.sendMessage("§aTeleport in §61");
                        }
                        if (coundoun2 == 0) {
                            sender.sendMessage("§cTeleport...");
                        }
                        if (coundoun2 == -1) {
                            FileConfiguration config = main.getPlugin().getConfig();
                            // The world is stored by name and resolved here through
                            // Bukkit.getWorld, at the moment the countdown ends.
                            World world = Bukkit.getWorld(config.getString("Spawn.World"));
                            double spawnX = config.getDouble("Spawn.X");
                            double spawnY = config.getDouble("Spawn.Y");
                            double spawnZ = config.getDouble("Spawn.Z");
                            // Yaw and pitch come back as doubles and are narrowed to float, the
                            // type Location takes for them.
                            float yaw = (float) config.getDouble("Spawn.yaw");
                            float pitch = (float) config.getDouble("Spawn.pitch");
                            Location location = new Location(world, spawnX, spawnY, spawnZ, yaw, pitch);
                            player.teleport(location);
                            sender.sendMessage("§a------------------§6------------------§c-----------------");
                            Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                        }
                        coundoun2--;
                    }
                }, 0, 20);
            }else {
                player.sendMessage("§cBitte nutze /spawn");
            }
        }
        return true;
    }
}
