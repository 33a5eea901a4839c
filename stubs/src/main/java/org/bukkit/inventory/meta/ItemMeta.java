/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta extends Cloneable {
    boolean hasDisplayName();

    /** The display name, "" when none is set. */
    String getDisplayName();

    void setDisplayName(String name);

    boolean hasCustomModelData();

    /** Throws IllegalStateException when none is set. */
    int getCustomModelData();

    void setCustomModelData(Integer data);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    ItemMeta clone();
}
