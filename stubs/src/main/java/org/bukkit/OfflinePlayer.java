/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();

    /** The online player, or null. */
    Player getPlayer();
}
