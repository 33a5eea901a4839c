/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.entity;

public enum EntityType {
    ARMOR_STAND,
    BLAZE,
    CREEPER,
    ENDERMAN,
    ENDER_DRAGON,
    PILLAGER,
    PLAYER,
    RAVAGER,
    SKELETON,
    SPIDER,
    VEX,
    WITCH,
    WITHER,
    WITHER_SKELETON,
    ZOMBIE
}
