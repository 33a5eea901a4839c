/*
 * Moves one life from the calling player to another online player named as the only argument,
 * using the counts stored under "Spieler.Leben <name>" in the main config. The donor must hold 1
 * to 4; a target at 0 to 3 simply gains one, while a target at -1 is also brought back: teleported
 * to the configured spawn, set to survival and given back its plain display name. Both new counts
 * are written and saved, and each side is told the result.
 */
package philipp.co.drei_leben.comments;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class LebenSpendeCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {

                FileConfiguration leben = main.getPlugin().getConfig();

            if (args.length == 0) {
                // Bitte füge noch den Spieler hinzu

                Player player = (Player) sender;
                player.sendMessage("Bite Nutze /lebenspende (Spieler Name)!");

            } else if (args.length == 1) {


                Player player = (Player) sender;

                Player target2 = Bukkit.getPlayer(args[0]);
                if (target2 == null) {
                    player.sendMessage("§cDer Spieler §6" + args[0] + " §cist nicht online");
                    return true;
                }
                // Both counts are read before the self check, and a missing entry reads as 0.0.
                double y = leben.getDouble("Spieler.Leben " + target2.getName() );

                double x = leben.getDouble("Spieler.Leben " + player.getName() );
                Player target = Bukkit.getPlayer(args[0]);

                    // Naming yourself is refused here, before any count is looked at.
                    if (sender == target) {

                        sender.sendMessage("§cDu Kanst dir nicht selber Leben Schicken");
                    }else {
                        if (sender != target) {

                        // A stored 0 is refused with a text that speaks of one remaining life; the
                        // method does not return, but 0 also fails the 1-to-4 check below, so
                        // nothing changes.
                        if(x == 0) {
                            // Der Spieler Spender hat 1 leben
                            player.sendMessage("§cDu Hast Leider Nur Noch 1 Leben Und Das Kanst Du Nicht Spenden! Du hast Noch §a" + x+"§c Leben");

                        }
                            if(y == 4){
                                //Der Speiler hat schon 4 Leben
                                player.sendMessage("§cDu Hast Leider Nur Noch 1 Leben Und Das Kanst Du Nicht Spenden! Du hast Noch §a" + x+"§c Leben");



                            }else {
                                // Counts are compared as exact doubles, so only whole values take
                                // part; a donor at 2.5 or 5 and a target at 5 or -2 fall through
                                // every branch with no message. Example: donor 3 and target 1
                                // become 2.0 and 2.0.
                                if(x == 1 || x == 2 || x == 3 || x == 4){

                                    if(y == 0 ||y == 1||y == 2||y == 3) {
                                        //Ziel Player bekommt ein Leben

                                        player.sendMessage("§aGeschaft!");

                                        double z = x - 1;
                                        double q = y + 1;

                                        target.sendMessage("§aDer Spieler " + player.getName()+ " hat dir eins seiner Leben gegeben! Du hast nun " +  q + " Leben!");
                                        player.sendMessage("§aDu Hast Dem Spieler " + target.getName()+ " 1 Leben Gegeben! Du Hast nun "+ z + " Leben!");


                                        leben.set("Spieler.Leben " + player.getName(), z);
                                        leben.set("Spieler.Leben " + target.getName(), q);
                                        main.getPlugin().saveConfig();

                                    } else {
                                        if(y == -1) {

                                            // Hier wird der Spieler Zurückgeholt


                                            FileConfiguration config = main.getPlugin().getConfig();

                                            // Spawn keys are read before any count changes; if
                                            // "Spawn.World" is unset, requireNonNull throws here
                                            // and neither life count is touched.
                                            World world = Bukkit.getWorld(Objects.requireNonNull(config.getString("Spawn.World")));

                                            double x3 = config.getDouble("Spawn.X");
                                            double y3 = config.getDouble("Spawn.Y");
                                            double z3 = config.getDouble("Spawn.Z");
                                            float yaw = (float) config.getDouble("Spawn.yaw");
                                            float pitch = (float) config.getDouble("Spawn.pitch");

                                            Location location = new Location(world, x3, y3, z3, yaw, pitch);
                                            // target2 and target come from the same name lookup,
                                            // so the revived player is the one whose count rises.
                                            target2.teleport(location);
                                            target2.setGameMode(GameMode.SURVIVAL);
                                            target2.setDisplayName(target2.getName());


                                            // Example: a donor at 2 reviving a target at -1 stores
                                            // 1.0 for the donor and 0.0 for the target.
                                            double z = x - 1;
                                            double q = y + 1;

                                            leben.set("Spieler.Leben " + player.getName(), z);
                                            main.getPlugin().saveConfig();
                                            leben.set("Spieler.Leben " + target.getName(), q);
                                            main.getPlugin().saveConfig();
                                            target.sendMessage("§6" + player.getName() + "§a hat dich von den Toten zurückgeholt.");
                                            player.sendMessage("§aDu hast §6" + target.getName() + "§avon den Toten zurückgeholt.");

                                        }
                                    }
                                }

                            }
                        }
                    }
                }

        }
        return true;
    }
}
