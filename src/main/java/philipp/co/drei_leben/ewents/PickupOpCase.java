/*
 * Turns a click on the OP case item in the rewards view into one random reward and shows it alone
 * in a new one-row view. It then charges one case from the player's count in the plugin config.
 * Every click in the rewards view is cancelled and rolls a number, but a branch acts only when the
 * clicked item is named "§cOP CASE". Because the roll holds a single value, at most one of the
 * twenty-two branches can match. The case count is read once, before the roll, and the matching
 * branch writes that value less one back under the same per-player key. The config is the plugin's
 * shared FileConfiguration, the same object the spawn teleport listener reads its Spawn keys from.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import philipp.co.drei_leben.main;

/**
 * Listener for clicks in the "§cRewards" view. A click on the item named "§cOP CASE" rolls one
 * random number and opens a 9-slot result view with a single reward in its middle slot. It then
 * lowers the player's OPCASE count in the config by one.
 */
public class PickupOpCase implements Listener {


    private int taskID;

    /**
     * Bukkit calls this for every inventory click while the listener is registered, so the null
     * guard, the title check and the name checks below are what narrow it down to the case item in
     * this one menu.
     */
    @EventHandler
    public void onKlick2(InventoryClickEvent event) {
        // A click on an empty slot gives no current item, and air has no meta. Returning here
        // keeps every later getItemMeta().getDisplayName() call from running on null.
        if(event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
            return;
        }
        // getConfig hands back the plugin's one loaded configuration, so the count written below
        // is what the next click on any listener reads.
        FileConfiguration leben = main.getPlugin().getConfig();
        // The key ends in the player's name, so a player named X reads "Spieler.OPCASE.X". getInt
        // gives 0 when the key is missing. The count is read on every click, even outside the
        // rewards view, before the title is checked.
        int opCases = leben.getInt("Spieler.OPCASE."+event.getWhoClicked().getName());
        // The title must match exactly, colour codes included. A view with any other title falls
        // through, and nothing else in this method runs.
        if(event.getView().getTitle().equals("§cRewards")) {
            // Cancelling keeps the clicked icon in its slot, so nothing can be taken out of the
            // rewards view. It applies to every click in this view, not only to clicks on the
            // case.
            event.setCancelled(true);
            // Math.random() is in [0, 1), so the product lies in [0, 22) and the cast truncates it
            // to 0 to 21. Less 9, each reward number from -9 to 12 comes up one time in 22.
            int random = (int) (Math.random() * 22) - 9;
            // A roll of 12 gives the creeper egg named "§a2x Gute Case". The name is checked in
            // each branch because the roll is taken before anything checks what was clicked. The
            // same roll with a click on another item matches no branch, so no view opens and the
            // count is not written.
            if(random == 12 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                // A size of 9 is one row, slots 0 to 8.
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.CREEPER_SPAWN_EGG);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a2x Gute Case");
                item.setItemMeta(itemmeta);
                // Slot 4 is the middle of the row, with four empty slots on each side.
                OPCase.setItem(4, item);
                // Opening the result view replaces the rewards view on the player's screen, so the
                // player sees only the reward.
                event.getWhoClicked().openInventory(OPCase);
                // This uses the count read before the roll: with 3 cases stored, 2 is written
                // back.
                int remove = opCases -1;
                // set changes only the configuration held in memory. The next getInt on this key,
                // from any later click, reads the lowered value.
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of 11 shows a gold nugget named "§a10000 Coins". This branch only places the
            // icon and lowers the case count; it changes no other config key.
            if(random == 11 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a10000 Coins");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of 10 shows a gold ingot named "§a30000 Coins", built and placed the same way
            // as the other coin rewards.
            if(random == 10 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.GOLD_INGOT);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a30000 Coins");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of 9 shows a gold block named "§a50000 Coins".
            if(random == 9 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.GOLD_BLOCK);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a50000 Coins");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == 8 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                // The amount of 1 is given explicitly here, which is the same as the one-argument
                // constructor the other branches use.
                ItemStack item = new ItemStack(Material.NETHER_GOLD_ORE,1);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a100000 Coins");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == 7 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                // This is one stack of 40 emerald blocks. 40 is under the 64-item stack limit, so
                // the single middle slot holds them all.
                ItemStack item = new ItemStack(Material.EMERALD_BLOCK, 40);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a40 Mal Werdlos");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of 6 shows a single spawner item, since the constructor is given no amount.
            if(random == 6 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.SPAWNER);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a3x Spawner");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == 5 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.ENDERMAN_SPAWN_EGG);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aEin Enderman");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of 4 shows a bone named "§6Knochen Schwert" that carries enchantments.
            if(random == 4 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.BONE);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§6Knochen Schwert");
                // Passing true skips the level limit, so Sharpness 20 and Fire Aspect 5 are kept
                // above what the game normally allows for those enchantments. Looting 3 is the
                // ordinary maximum.
                itemmeta.addEnchant(Enchantment.DAMAGE_ALL, 20, true);
                itemmeta.addEnchant(Enchantment.FIRE_ASPECT, 5, true);
                itemmeta.addEnchant(Enchantment.LOOT_BONUS_MOBS, 3, true);
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == 3 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                // Six wither skeleton skulls sit in one stack in the middle slot.
                ItemStack item = new ItemStack(Material.WITHER_SKELETON_SKULL, 6);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aWither Kopf");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // Rolls of 2 and 1 give the same compass, so this reward comes up 2 times in 22, about
            // 9 percent.
            if(random == 2 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.COMPASS);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§cDas Menu Zum Mitnemen");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == 1 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.COMPASS);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§cDas Menu Zum Mitnemen");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of 0 shows a wolf spawn egg named "§aEin Wolf".
            if(random == 0 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.WOLF_SPAWN_EGG);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aEin Wolf");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // The bed named "§aEin zweites Zuhause?" comes from rolls of -1, -2, -3 and -6. That
            // is 4 rolls in 22, about 18 percent, which makes it the likeliest reward.
            if(random == -1 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.RED_BED);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aEin zweites Zuhause?");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == -2 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.RED_BED);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aEin zweites Zuhause?");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == -3 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.RED_BED);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aEin zweites Zuhause?");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of -4 shows a diamond hoe.
            if(random == -4 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.DIAMOND_HOE);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aWas ein schwachsin");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of -5 is one of two branches whose view is not titled "§cAusgabe". Its view
            // is titled "§cLeben" and holds red dye named "§cEin Leben".
            if(random == -5 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory Leben = Bukkit.createInventory(null, 9, "§cLeben");
                ItemStack item = new ItemStack(Material.RED_DYE);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§cEin Leben");
                item.setItemMeta(itemmeta);
                Leben.setItem(4, item);
                event.getWhoClicked().openInventory(Leben);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == -6 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.RED_BED);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aEin zweites Zuhause?");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            if(random == -7 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                // A roll of -7 shows a stack of 7 iron blocks.
                ItemStack item = new ItemStack(Material.IRON_BLOCK, 7);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aEin vielfaches einer normalen menge");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of -8 opens a view titled "§cCASE" with a dragon egg named "§a1 x OP CASE".
            // Like every other branch, it still lowers the stored case count by one.
            if(random == -8 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cCASE");
                ItemStack item = new ItemStack(Material.DRAGON_EGG);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§a1 x OP CASE");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // A roll of -9, the lowest value the roll can take, shows a cake named "§aSuper
            // Potion".
            if(random == -9 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Inventory OPCase = Bukkit.createInventory(null, 9, "§cAusgabe");
                ItemStack item = new ItemStack(Material.CAKE);
                ItemMeta itemmeta = item.getItemMeta();
                itemmeta.setDisplayName("§aSuper Potion");
                item.setItemMeta(itemmeta);
                OPCase.setItem(4, item);
                event.getWhoClicked().openInventory(OPCase);
                int remove = opCases -1;
                leben.set("Spieler.OPCASE."+event.getWhoClicked().getName(), remove);
            }
            // This check is separate from the reward branches. It runs for every click on the case
            // item, whatever number was rolled, after the matching branch has finished.
            if(event.getCurrentItem().getItemMeta().getDisplayName().equals("§cOP CASE")) {
                Bukkit.getScheduler().cancelTask(taskID);
            }
        }
    }
}
