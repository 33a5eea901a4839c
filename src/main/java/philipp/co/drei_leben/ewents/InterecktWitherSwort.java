package philipp.co.drei_leben.ewents;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.ItemMeta;

import philipp.co.drei_leben.main;

public class InterecktWitherSwort implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent c){


        if(c.getItem() == null || c.getItem().getItemMeta() == null) return;
        ItemMeta meta = Objects.requireNonNull(c.getItem().getItemMeta());
        // getCustomModelData() throws when the item has none
        if(!meta.hasCustomModelData()) return;
        int custem = meta.getCustomModelData();
        if(custem == (993242) ) {
            // holds the id of this use's task, so it stops itself and not the one before
            int[] finalTaskID = new int[1];
            finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                int coundoun = 0;
                @Override
                public void run() {
                    // Durch Starten des Tasks kommen wir in die run() Methode die unser Verhalten implementiert.
                    if (coundoun == 5)
                    {
                        Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                    }
                    if(coundoun <= 0){
                        int dua = c.getItem().getDurability();
                        if(dua <= 2000) {
                            c.getPlayer().launchProjectile(WitherSkull.class, c.getPlayer().getLocation().getDirection().multiply(5));
                            int d = dua + 3;
                            c.getItem().setDurability((short) d);

                        }else c.getPlayer().sendMessage("§cdas schwert mus reperirt werden");
                    }
                    if(coundoun >= 1) {

                    }
                    coundoun++; // Nicht vergessen unseren Wert wieder zu erhöhen
                }
            }, 0L, 20);
    }
    }
}
