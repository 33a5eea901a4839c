/*
 * Blocks crafting of any result that carries one of eighteen custom model data values, the same
 * values the coin listener in this package redeems for balance. It handles only CraftItemEvent,
 * and all it does is cancel; it never changes the item or the recipe.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftingVerboten implements Listener {
    @EventHandler
    public void Verboten(CraftItemEvent c){
        // only items carrying custom model data can be blocked
        if(c.getCurrentItem() == null || !c.getCurrentItem().hasItemMeta() || !c.getCurrentItem().getItemMeta().hasCustomModelData()){
            return;
        }
        // The checks are separate ifs, so all eighteen are evaluated even after a match. Each one
        // only sets cancelled to true, so their order does not matter and a later check never
        // undoes an earlier one. Items without custom model data, such as the Leben cake, leave at
        // the guard above and are not touched by this listener.
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992701){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992702){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992705){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992711){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992712){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992715){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992721){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992722){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992725){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992731){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992732){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992735){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992741){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992742){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992745){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992751){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992752){
            c.setCancelled(true);
        }
        if(c.getCurrentItem().getItemMeta().getCustomModelData() == 992755){
            c.setCancelled(true);
        }
    }
}
