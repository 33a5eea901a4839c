/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private final Material type;
    private int amount;
    private short damage;
    /** Set when the amount was lowered to 0: the plugin does that only to an item in a hand or slot. */
    private boolean usedUp;
    private Meta meta = new Meta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /** AIR once the amount fell to 0, as a server's item in a hand or slot reads at once. */
    public Material getType() {
        return usedUp ? Material.AIR : type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        usedUp = amount <= 0;
    }

    /** The damage the item has taken. */
    public short getDurability() {
        return damage;
    }

    public void setDurability(short durability) {
        damage = durability;
    }

    /** A copy: changes count once it is set back with setItemMeta; null once used up. */
    public ItemMeta getItemMeta() {
        return usedUp ? null : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? new Meta() : (Meta) itemMeta.clone();
        return true;
    }

    public boolean hasItemMeta() {
        return !usedUp && (meta.hasDisplayName() || meta.hasCustomModelData() || !meta.enchants.isEmpty());
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.damage = damage;
        copy.meta = meta.clone();
        return copy;
    }

    /** Type, amount and whatever the item carries, as the host prints it. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(type + " x" + amount);
        if (meta.hasDisplayName()) {
            text.append(" \"").append(meta.name).append('"');
        }
        if (meta.hasCustomModelData()) {
            text.append(" model ").append(meta.model);
        }
        if (damage != 0) {
            text.append(" damage ").append(damage);
        }
        for (Map.Entry<Enchantment, Integer> enchant : meta.enchants.entrySet()) {
            text.append(' ').append(enchant.getKey()).append(' ').append(enchant.getValue());
        }
        return text.toString();
    }

    private static final class Meta implements ItemMeta {
        private String name;
        private Integer model;
        private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

        @Override
        public boolean hasDisplayName() {
            return name != null;
        }

        @Override
        public String getDisplayName() {
            return name == null ? "" : name;
        }

        @Override
        public void setDisplayName(String name) {
            this.name = name;
        }

        @Override
        public boolean hasCustomModelData() {
            return model != null;
        }

        @Override
        public int getCustomModelData() {
            if (model == null) {
                throw new IllegalStateException("no custom model data");
            }
            return model;
        }

        @Override
        public void setCustomModelData(Integer data) {
            model = data;
        }

        @Override
        public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
            return !Integer.valueOf(level).equals(enchants.put(ench, level));
        }

        @Override
        public Meta clone() {
            Meta copy = new Meta();
            copy.name = name;
            copy.model = model;
            copy.enchants = new LinkedHashMap<>(enchants);
            return copy;
        }
    }
}
