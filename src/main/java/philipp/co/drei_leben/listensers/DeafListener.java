/*
 * Handles each player death by reading that player's life count from the plugin config, rewriting
 * the death message to show the count minus one, and storing the lowered count. Counts 4 to 1 each
 * drop by one and are saved. At 0 the player is renamed as dead, put into spectator mode and
 * stored as -1, and at -1 spectator mode is set again.
 */
package philipp.co.drei_leben.listensers;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import philipp.co.drei_leben.main;

public class DeafListener implements Listener {
    @EventHandler
    public void onPlayerDeaf(PlayerDeathEvent e) {
        Player player = e.getEntity().getPlayer();

        FileConfiguration leben = main.getPlugin().getConfig();
        // An unset key reads as 0, which the checks below treat as the final death.
        double x = leben.getDouble("Spieler.Leben " + e.getEntity().getPlayer().getName());
        // y is a double, so 3 stored lives print as "2.0Leben.".
        double y = x - 1;
        e.setDeathMessage("§aDer Spieler §c"+e.getEntity().getPlayer().getName()+" §a ist an §6"+e.getDeathMessage()+" Gestorben Und Hat jetzt noch §c"+ y +"Leben.");
        if (x == 4){
            leben.set("Spieler.Leben "+e.getEntity().getPlayer().getName(),3);
            main.getPlugin().saveConfig();
        }
        if (x == 3){
            leben.set("Spieler.Leben "+e.getEntity().getPlayer().getName(),2);
            main.getPlugin().saveConfig();
        }
        if (x == 2){
            leben.set("Spieler.Leben "+e.getEntity().getPlayer().getName(),1);
            main.getPlugin().saveConfig();
        }
        if (x == 1){
            leben.set("Spieler.Leben "+e.getEntity().getPlayer().getName(),0);
            main.getPlugin().saveConfig();
        }
        if (x == 0){
            player.setDisplayName(player.getName()+" IST TOT");
            player.setGameMode(GameMode.SPECTATOR);
           leben.set("Spieler.Leben "+e.getEntity().getPlayer().getName(),-1);
           main.getPlugin().saveConfig();
        }
        if (x == -1){
            player.setGameMode(GameMode.SPECTATOR);
        }

    }
}
