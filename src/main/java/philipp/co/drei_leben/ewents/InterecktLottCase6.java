/*
 * Adds one to a per-player counter under Spieler.OPCASE when an item with a particular display
 * name is used. It then saves the config and empties the stack.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import philipp.co.drei_leben.main;

public class InterecktLottCase6 implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent c){


        FileConfiguration leben = main.getPlugin().getConfig();
        if(c.getItem() == null || c.getItem().getItemMeta() == null) return;
        if(c.getItem().getItemMeta().getDisplayName().equals("§a1 x OP CASE")) {
            c.setCancelled(true);
            // getInt yields 0 for an absent key, so the first use stores 1.
            int a =leben.getInt("Spieler.OPCASE." +c.getPlayer().getName());
            int l = a + 1;
            leben.set("Spieler.OPCASE." +c.getPlayer().getName(),l);
            main.getPlugin().saveConfig();
            c.getItem().setAmount(0);
        }
    }

}
