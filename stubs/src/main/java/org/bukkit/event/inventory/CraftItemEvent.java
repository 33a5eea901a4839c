/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

/** Taking the result out of a crafting view; the result lies in slot 0. */
public class CraftItemEvent extends InventoryClickEvent {

    public CraftItemEvent(InventoryView view) {
        super(view, 0);
    }
}
