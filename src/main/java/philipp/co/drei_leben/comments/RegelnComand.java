/*
 * Shows the server rules to a player who runs the command with no arguments, one chat line per
 * second instead of all at once. A repeating sync task counts down from 12, prints one line for
 * each value, and cancels itself at -1. Each use of the command starts its own task with its own
 * counter, so players reading the rules at the same time do not affect each other. A console
 * sender gets no reply.
 */
package philipp.co.drei_leben.comments;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class RegelnComand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String  label, String[] args ){
        if(sender instanceof Player) {
            if(args.length == 0){
                // holds the id of this countdown, so it cancels itself and not a later player's
                int[] finalTaskID = new int[1];
                // The id goes into an array because the anonymous Runnable can capture only
                // effectively final locals, and the id exists only after scheduling returns. A
                // delay of 0 and a period of 20 ticks print the first line at once and then one
                // line per second at 20 ticks per second.
                finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                    // Counts from 12 down to -1. Each value from 12 to 0 prints one line, 13 lines
                    // in all, and the empty strings add spacing. At -1 the task cancels, so it
                    // runs 14 times.
                    int coundoun = 12;
                    @Override
                    public void run() {

                        if (coundoun == 12){
                            sender.sendMessage("§a------------------§6------------------§c-----------------");
                        }
                        if (coundoun == 11){
                            sender.sendMessage("");
                        }
                        if (coundoun == 10){
                            sender.sendMessage("§aJeder Spieler hat §6drei Leben §adiese verliert er wenn er stirbt.");
                        }
                        if (coundoun == 9){
                            sender.sendMessage("");
                        }
                        if (coundoun == 8){
                            sender.sendMessage("§aDas töten von anderen ist Verboten! Wer dies macht wird gebannt! §cUnd das für IMMER!!!");
                        }
                        if (coundoun == 7){
                            sender.sendMessage("");
                        }
                        if (coundoun == 6){
                            sender.sendMessage("§aDas Handeln mit Leben ist ausdrücklich erlaubt. Allerdings wird Betrug mit Abzug von allen Leben bestraft!");
                        }
                        if (coundoun == 5){
                            sender.sendMessage("");
                        }
                        if (coundoun == 4){
                            sender.sendMessage("§aJeder Spieler §6KANN §amaximal §c4 §aLeben besitzen!");
                        }
                        if (coundoun == 3){
                            sender.sendMessage("");
                        }
                        if (coundoun == 2){
                            sender.sendMessage("§aLeben sind begrenzt! §6Bis jetzt §agibt es §cKeinen §aweiteren §cWeg§a, um neue Leben zu erhalten bis auf die Lebens Spende (/lebenspende)!");
                        }
                        if (coundoun == 1){
                            sender.sendMessage("");
                        }
                        if (coundoun == 0){
                            sender.sendMessage("§a------------------§6------------------§c-----------------");
                        }
                        if(coundoun == -1){
                            // No further run follows the cancel, and the decrement after it in
                            // this same run is never read.
                            Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                        }
                        coundoun--;
                    }
                },0,20);
            }else {
                Player player = (Player) sender;
                // Any argument gets only this usage hint, and no rules are shown.
                player.sendMessage("§cBitte Nutze /regeln");

            }
        }
        return true;
    }
}
