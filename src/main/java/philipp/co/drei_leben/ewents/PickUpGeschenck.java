/*
 * Turns an interaction with a named gift item into a prize display. The handler reads the held
 * item's display name and compares it with the gift prefix followed by the clicker's own name. An
 * exact match only sends a refusal message, while any other name after the prefix draws a whole
 * number from -9 to 12. Each drawn number has one block below that builds a single item stack,
 * names it, puts it in slot 4 of a fresh nine-slot inventory and opens that inventory for the
 * player. No state is kept between events, so every click draws again.
 */
package philipp.co.drei_leben.ewents;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Listener for opening a gift item. It refuses a gift that carries the clicking player's own name,
 * and shows a randomly chosen prize in a one-row inventory for a gift from another player.
 */
public class PickUpGeschenck implements Listener {
    /**
     * The annotation lets Bukkit call this method for each PlayerInteractEvent once an instance is
     * registered as a listener.
     */
    @EventHandler
    public void onKlick2(PlayerInteractEvent Event){
        // The plain player name, without colour codes, is appended after §6 to build the self-gift
        // name.
        Player Target = Event.getPlayer();
        // Interactions with an empty hand, or with an item used up to air, carry no item meta and
        // are ignored here.
        if(Event.getItem() != null && Event.getItem().getItemMeta() != null) {
        // The display name keeps its § colour codes, so the comparisons below must spell them out
        // exactly; a gift name without them opens nothing.
        String custem = Objects.requireNonNull(Event.getItem().getItemMeta()).getDisplayName();
        // Example: for a clicker named Ab, only the prefix followed by exactly Ab lands here; a
        // gift ending in Abc, or in any other name, passes the startsWith test below and opens a
        // prize.
        if (custem.equals("§aEin Geschenck von §6" + Target.getName())) {

            // A self-gift only gets this message; no inventory opens and the item is left
            // untouched.
            Target.sendMessage("§cDu Kanst dich nicht selber beschencken");

        // Only a gift of another player, named by PickUp10, opens a prize; any other item does not.
        } else if (custem.startsWith("§aEin Geschenck von §6")) {

            // The prize numbers run from lowerbound to upperbound.
            int lowerbound = -9;
            // Changing either bound changes which numbers can be drawn; a drawn number with no
            // matching block below opens nothing.
            int upperbound = 12;

            // random prize number between -9 and 12
            int random = (int) (Math.random() * (upperbound - lowerbound + 1)) + lowerbound;

            // Math.random() is in [0,1). Times 22 and cut by the int cast that gives 0 to 21, and
            // plus -9 gives -9 to 12, each one time in 22.
            if (random == 12) {
                // Each prize view has a null holder and nine slots, one row, and the prize goes
                // into slot 4, the middle of slots 0 to 8.
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.SNOWBALL, 5);
                // getItemMeta gives a meta for any non-air material, so setDisplayName cannot hit
                // null here; the meta is a copy and reaches the stack only through setItemMeta.
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aSchneemann zum werfen");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                // openInventory replaces whatever view the player had open with this prize view.
                Event.getPlayer().openInventory(x);
            }
            // Only one branch can match, because random is fixed before the chain. The separate
            // ifs are not chained with else.
            if (random == 11) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // Numbers 11, 10 and 9 all build a gold nugget that differs only in name and
                // custom model data, so a coin nugget comes up 3 times in 22.
                ItemStack item2 = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§a10000 Coins");
                // Each coin nugget carries its own custom model data value, so the three stacks
                // differ by more than their names.
                itemMeta2.setCustomModelData(992741);
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 10) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§a20000 Coins");
                itemMeta2.setCustomModelData(992742);
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 9) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§a50000 Coins");
                itemMeta2.setCustomModelData(992745);
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 8) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // ItemStack takes the amount as its second argument; prizes built with one
                // argument hold a single item, and twelve diamonds is the largest stack here.
                ItemStack item2 = new ItemStack(Material.DIAMOND, 12);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aDas Sind Diamonds");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 7) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // Ten cookies here, against the single enchanted cookie of number 4.
                ItemStack item2 = new ItemStack(Material.COOKIE, 10);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aWeihnachts Kekse");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 6) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.SPAWNER);
                // The spawner only gets a display name; no mob type is set on it.
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aEin Spawner");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 5) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.CHEST);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aGeschenck zum plaziren");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 4) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // Number 4 is the only prize with enchantments.
                ItemStack item2 = new ItemStack(Material.COOKIE);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§6Zucker Stange");
                // With the third argument true, a level above the enchantment's normal maximum is
                // kept, so Sharpness 22 and Fire Aspect 5 are applied instead of being refused.
                itemMeta2.addEnchant(Enchantment.DAMAGE_ALL, 22, true);
                itemMeta2.addEnchant(Enchantment.FIRE_ASPECT, 5, true);
                itemMeta2.addEnchant(Enchantment.LOOT_BONUS_MOBS, 3, true);
                // Like the coin nuggets, this stack also carries custom model data.
                itemMeta2.setCustomModelData(995501);
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 3) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.WITHER_SKELETON_SKULL, 6);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aWither Kopf");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 2) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // Numbers 2 and 1 build the same compass, so it comes up 2 times in 22, about 9
                // percent.
                ItemStack item2 = new ItemStack(Material.COMPASS);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§cDas Menu Zum Mitnemen");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 1) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.COMPASS);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§cDas Menu Zum Mitnemen");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == 0) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // Number 0 sits in the middle of the range but is as likely as any other, 1 in 22.
                ItemStack item2 = new ItemStack(Material.WOLF_SPAWN_EGG);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aEin Wolf");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -1) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // Numbers -1, -2, -3 and -6 all build the same red bed, the most frequent prize at
                // 4 in 22, about 18 percent.
                ItemStack item2 = new ItemStack(Material.RED_BED);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -2) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.RED_BED);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -3) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.RED_BED);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -4) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // The hoe gets only a name, with no enchantments or custom model data.
                ItemStack item2 = new ItemStack(Material.DIAMOND_HOE);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aWas ein schwachsin");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -5) {
                // Number -5 opens under the title §cLeben instead of §cAusgabe, so a check on the
                // view title can tell this prize from the rest.
                Inventory x = Bukkit.createInventory(null, 9, "§cLeben");
                ItemStack item2 = new ItemStack(Material.RED_DYE);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§cEin Leben");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -6) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.RED_BED);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -7) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item2 = new ItemStack(Material.IRON_BLOCK, 7);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aEin vielfaches einer normalen menge");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -8) {
                // Number -8 also has its own title, §cCASE.
                Inventory x = Bukkit.createInventory(null, 9, "§cCASE");
                ItemStack item2 = new ItemStack(Material.DRAGON_EGG);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§a1 x OP CASE");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
            if (random == -9) {
                Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");
                // -9 is the lowest number the draw can give, so this is the last block that can
                // match.
                ItemStack item2 = new ItemStack(Material.CAKE);
                ItemMeta itemMeta2 = item2.getItemMeta();
                itemMeta2.setDisplayName("§aSuper Potion");
                item2.setItemMeta(itemMeta2);
                x.setItem(4, item2);
                Event.getPlayer().openInventory(x);
            }
        }
    }
    }

}
