/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.plugin;

/** A plugin the server has loaded; it owns the commands, listeners and tasks it registers. */
public interface Plugin {
}
