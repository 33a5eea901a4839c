package philipp.co.drei_leben.ewents;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import philipp.co.drei_leben.main;

/**
 * On any click in the "§cReperiren Für Coins" view with an item in slot 11, this starts a
 * repeating task. The task prices the repair of the item in slot 11 once, then stops itself. Each
 * click schedules a new task.
 */
public class PickupReperirenZusats implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event) {


        if(event.getView().getTitle().equals("§cReperiren Für Coins")) {
            InventoryView view = event.getView();

            // The material is captured at click time. An empty slot 11 has nothing to price, so no
            // task is scheduled.
            if (view.getItem(11) == null) {
                return;
            }
            Material material = Objects.requireNonNull(view.getItem(11)).getType();

            // The delay is 0 and the period is 20 ticks, so the task runs about once per second.
            // Its third run, at coundoun == 2, comes about 40 ticks after the click.
            // holds the id of this task, so it stops itself after pricing
            int[] finalTaskID = new int[1];
            finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                int coundoun = 0;

                @Override
                public void run() {
                    if(coundoun == 2) {
                        // The price is only shown if slot 11 still holds the same material as at
                        // the click; an item taken out meanwhile gets none.
                        if(view.getItem(11) != null && material == view.getItem(11).getType()) {
                            ItemStack Abgleich = new ItemStack(material);
                            ItemMeta AbgleichMeta = Abgleich.getItemMeta();
                            AbgleichMeta.setDisplayName("Abgleich");
                            Abgleich.setItemMeta(AbgleichMeta);
                            view.setItem(13, Abgleich);
                            // getDurability() is the item's damage value. Slot 13 holds a freshly
                            // created stack of the same material, used for comparison.
                            int dua = view.getItem(11).getDurability();
                            int abgleich = view.getItem(13).getDurability();
                            // coins and coin always hold the same number, dua - abgleich, the
                            // damage to repair. For example, dua 30 and abgleich 0 give 30 in
                            // both branches.
                            int negAbgleich = abgleich * -1;
                            int coins = dua + negAbgleich;
                            int coin = dua - abgleich;
                            if(dua <= 0) {
                                ItemStack Anvil = new ItemStack(Material.ANVIL);
                                ItemMeta AnvilMeta = Anvil.getItemMeta();
                                AnvilMeta.setDisplayName("§aReperiren für " + coins + " Coins");
                                Anvil.setItemMeta(AnvilMeta);
                                view.setItem(15, Anvil);
                            } else {
                                ItemStack Anvil = new ItemStack(Material.ANVIL);
                                ItemMeta AnvilMeta = Anvil.getItemMeta();
                                AnvilMeta.setDisplayName("§aReperiren für " + coin + " Coins");
                                Anvil.setItemMeta(AnvilMeta);
                                view.setItem(15, Anvil);
                            }

                        }
                        // The pricing run is over, so the task stops.
                        Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                    }
                    coundoun ++;
                }
            }, 0, 20);
        }
    }
}
