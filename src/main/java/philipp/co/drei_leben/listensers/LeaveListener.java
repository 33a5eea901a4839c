/*
 * Handles a player leaving: the quit message is replaced and the repeating sidebar task tied to
 * that player's name is stopped.
 */
package philipp.co.drei_leben.listensers;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import philipp.co.drei_leben.main;

public class LeaveListener implements Listener {
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        FileConfiguration leben = main.getPlugin().getConfig();
        int task = leben.getInt("Spieler.Task "+ event.getPlayer().getName());
        event.setQuitMessage("§aDer Spieler §6"+event.getPlayer().getName()+"§a Hat uns Leider Verlassen");
        // Cancels the player's sidebar refresh by the id joinListener stored, and forgets that id.
        Bukkit.getScheduler().cancelTask(task);
        // The key is removed only in memory, and it reaches the file at the next saveConfig call.
        leben.set("Spieler.Task "+ event.getPlayer().getName(), null);
    }
}
