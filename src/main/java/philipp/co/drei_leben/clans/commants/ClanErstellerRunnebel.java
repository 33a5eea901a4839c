/*
 * Starts a task that repeats every tick and works from the player and clan name left under
 * Temp.Pleyer and Temp.Clanname. On each active tick it advances a counter kept in the config
 * value Temp and compares Clan<counter>.Name with the requested name. It stops with a message on a
 * match. On reaching ErsteltZahl + 2 it writes the clan, the player's admin entries and the new
 * count, then saves. Because the counter lives in the shared config, it carries state across ticks
 * and across runs of the command.
 */
package philipp.co.drei_leben.clans.commants;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class ClanErstellerRunnebel implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {


        // holds the id of this run's task, so it cancels itself and not a later run's
        int[] finalTaskID = new int[1];
        finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {

            // The first tick only raises this from 0 to 1. Resetting it to 0 before the increment
            // below keeps it at 1, so the body runs on each later tick.
            int countdown = 0;

            @Override
            public void run() {
                if(countdown == 1){

                FileConfiguration config = main.getPlugin().getConfig();
                String player = config.getString("Temp.Pleyer");
                String clan = config.getString("Temp.Clanname");
                Player player1 = Bukkit.getPlayer(String.valueOf(player));
                int clanMax = config.getInt("Clan.ErsteltZahl");
                // Worked example: ErsteltZahl 3 gives clanMax 5. Temp goes 1, 2, 3, 4 on
                // successive ticks. On the tick it reaches 5 the task is cancelled and the clan is
                // written as number 6.
                clanMax = clanMax + 2;
                int temp = config.getInt("Temp");
                temp = temp + 1;
                config.set("Temp", temp);
                if(temp<clanMax){
                    countdown = 0;
                }
                else{
                    config.set("Temp", 0);
                    // Cancelling stops only later runs; the rest of this run still executes with
                    // the same temp.
                    Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                }
                if(Objects.equals(config.getString("Clan."+"Clan" + temp + ".Name"), clan)){
                    config.set("Temp", 0);
                    Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                    player1.sendMessage("§cDieser Clan Existiert Bereits. Bitte such dir einen neuen Namen aus");
                }
                if(temp == clanMax){

                    temp = temp + 1;
                    player1.sendMessage("§aDu hast den Clan Namens §6" +clan+"gegründet");
                    config.set("Clan." + "Clan" + temp +".Name" , clan);
                    config.set("Clan." + clan + ".Nummer" , temp);
                    config.set("Clan." + "ErsteltZahl" ,temp);
                    config.set("Clan." + "Clan" + temp +".Admin" , player1.getName());
                    config.set(player1.getName()+".Clan", clan);
                    config.set(player1.getName()+".Spieler", "Admin");
                    config.set("Clan." + "Clan" + temp +".Mitglieder" ,1);
                    main.getPlugin().saveConfig();
                    config.set("Temp", 0);
                    Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                }

            }
            countdown++;
            }



        }, 0, 1L);



        return true;
    }
}
