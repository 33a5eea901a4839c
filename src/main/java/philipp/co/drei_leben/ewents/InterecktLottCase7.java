/*
 * Consumes an item with a particular display name on interact and cancels its normal use. The
 * config is saved, but no value in it is set here.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import philipp.co.drei_leben.main;

public class InterecktLottCase7 implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent c){


        if(c.getItem() == null || c.getItem().getItemMeta() == null) return;
        if(c.getItem().getItemMeta().getDisplayName().equals("§aSuper Potion")) {
            c.setCancelled(true);
            main.getPlugin().saveConfig();
            c.getItem().setAmount(0);
        }
    }

}
