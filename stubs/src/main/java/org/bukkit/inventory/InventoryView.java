/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * An open window: a top inventory above the player's own. Raw slot numbers count the top
 * inventory first, then the bottom one.
 */
public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract String getTitle();

    public ItemStack getItem(int rawSlot) {
        int top = getTopInventory().getSize();
        return rawSlot < top ? getTopInventory().getItem(rawSlot) : getBottomInventory().getItem(rawSlot - top);
    }

    public void setItem(int rawSlot, ItemStack item) {
        int top = getTopInventory().getSize();
        if (rawSlot < top) {
            getTopInventory().setItem(rawSlot, item);
        } else {
            getBottomInventory().setItem(rawSlot - top, item);
        }
    }
}
