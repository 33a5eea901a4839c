/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Named("PROTECTION_ENVIRONMENTAL");
    public static final Enchantment FROST_WALKER = new Named("FROST_WALKER");
    public static final Enchantment SOUL_SPEED = new Named("SOUL_SPEED");
    public static final Enchantment DAMAGE_ALL = new Named("DAMAGE_ALL");
    public static final Enchantment FIRE_ASPECT = new Named("FIRE_ASPECT");
    public static final Enchantment LOOT_BONUS_MOBS = new Named("LOOT_BONUS_MOBS");
    public static final Enchantment LOOT_BONUS_BLOCKS = new Named("LOOT_BONUS_BLOCKS");
    public static final Enchantment MENDING = new Named("MENDING");

    public abstract String getName();

    @Override
    public String toString() {
        // Only the name; Bukkit's Enchantment.toString gives Enchantment[key, name].
        return getName();
    }

    private static final class Named extends Enchantment {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
