/*
 * Turns a held item with a particular display name into 30000 coins. On interact, the normal use
 * is cancelled, 30000 is added to the player's coin entry in the plugin config, and the stack is
 * emptied.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import philipp.co.drei_leben.main;

public class InterecktLottCase1 implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent c){


        FileConfiguration leben = main.getPlugin().getConfig();
        // The coin entry is keyed by the player's name. It is read before the item checks, and a
        // missing key reads as 0.
        double y = leben.getDouble("Spieler.Coins " +c.getPlayer().getName());
        if(c.getItem() == null || c.getItem().getItemMeta() == null) return;
        if(c.getItem().getItemMeta().getDisplayName().equals("§a30000 Coins")) {
            c.setCancelled(true);
            double a = y + 30000;
            leben.set("Spieler.Coins " +c.getPlayer().getName(),a);
            c.getItem().setAmount(0);
        }
    }

}
