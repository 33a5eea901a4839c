/*
 * Registers a handler for item enchanting whose body is empty, so the event passes through
 * unchanged.
 */
package philipp.co.drei_leben.listensers;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;

public class GretaSkoreListener implements Listener {
    @EventHandler
    public void onEnchantItem(EnchantItemEvent e){
    }
}
