/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/** A row-of-nine inventory with a title; an item whose amount fell to 0 counts as gone. */
final class HostInventory implements Inventory {
    final String title;
    private final InventoryHolder holder;
    private final ItemStack[] items;

    HostInventory(int size, String title, InventoryHolder holder) {
        this.items = new ItemStack[size];
        this.title = title;
        this.holder = holder;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index] == null || items[index].getAmount() <= 0 ? null : items[index];
    }

    /** The item lying in the slot, even one used up. */
    ItemStack raw(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    @Override
    public InventoryHolder getHolder() {
        return holder;
    }

    /** The first empty slot, or -1. */
    int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (getItem(i) == null) {
                return i;
            }
        }
        return -1;
    }
}
