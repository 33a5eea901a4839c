package philipp.co.drei_leben.listensers;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import philipp.co.drei_leben.main;

public class LeaveListener implements Listener {
    @EventHandler
    public void onPlayerKick(PlayerQuitEvent event){
        FileConfiguration leben = main.getPlugin().getConfig();
        // getInt returns 0 when the player has no stored number.
        int number = leben.getInt("Spieler.Nummer "+ event.getPlayer().getName());
        int task = number;
        event.getPlayer();
        event.setQuitMessage("§aDer Spieler §6"+event.getPlayer().getName()+"§a Hat uns Leider Verlassen");
        // Cancels the scheduler task whose id equals that number.
        Bukkit.getScheduler().cancelTask(number);
    }
}
