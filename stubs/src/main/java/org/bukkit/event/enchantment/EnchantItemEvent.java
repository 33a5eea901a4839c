/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.event.enchantment;

import org.bukkit.event.Event;

/** An item enchanted at an enchanting table. */
public class EnchantItemEvent extends Event {
}
