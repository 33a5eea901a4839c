/*
 * Runs a random case opening in the Rewards menu. A click on the item named Gute CASE needs a
 * stored case count above zero. It rolls one of 22 equally likely numbers from -9 to 12 and opens
 * a nine-slot view with the matching reward in its middle slot. It then writes the count less one
 * back to the plugin config. The count sits under Spieler.GUTECASE plus the player's name and is
 * read once at the start of each click. Every click in the Rewards view is cancelled. After a
 * roll, the scheduler task whose id is in taskID is cancelled.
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

public class PickupGuteCase implements Listener {
    /**
     * Scheduler task id passed to cancelTask at the end of each case click.
     */
    private int taskID;

    @EventHandler
    public void onKlick2(InventoryClickEvent event){

        // An empty slot or a click outside the window gives a null current item, and an air item
        // has null meta. Both are dropped here, so the later getDisplayName calls always have meta
        // to read.
        if (event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null  ) {
            // The plugin's shared config holds the case counts, so the count read and written here
            // is the same one other code sees through main.getPlugin().
            FileConfiguration leben = main.getPlugin().getConfig();
            // getInt gives 0 for a path that is not set, so a player who never received a case
            // reads as 0. The read happens for every click, even outside the Rewards view.
            int guteCases = leben.getInt("Spieler.GUTECASE." + event.getWhoClicked().getName());
            // Exact match, colour code included; a view with any other title is left alone and not
            // cancelled.
            if (event.getView().getTitle().equals("§cRewards")) {


                // Cancelling comes before the count check, so a player with no cases still cannot
                // move items out of the Rewards view.
                event.setCancelled(true);
                // Zero or negative counts end here: no roll, no reward view, no count change and
                // no task cancel.
                if (guteCases <= 0) {
                    return;
                }
                // Math.random() is in [0, 1), so the product lies in [0, 22) and the cast cuts it to
                // 0 to 21. Less 9, each reward number from -9 to 12 comes up one time in 22.
                int random = (int) (Math.random() * 22) - 9;

                // Only one branch can match per click, since random is fixed for the click.
                // Clicks on other items in this view still roll but change nothing.
                if (random == 12 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    // Each reward view has nine slots and no holder, and the reward goes in slot
                    // 4, the centre of 0 to 8. Opening it replaces the Rewards view on the
                    // player's screen. The item is only shown here; this code does not place it in
                    // the player's own inventory.
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.CREEPER_SPAWN_EGG);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin Creeper");

                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    // The new count comes from the value read at the start of the click, not from
                    // a fresh read. Example: a stored 3 becomes 2. The guard above ensures at
                    // least 1 was read, so this step never goes below 0.
                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 11 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.GOLD_NUGGET);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§a10000 Coins");
                    // Each coin reward sets its own custom model data value on a gold nugget, so
                    // the three nuggets differ in that field as well as in their names.
                    itemMeta2.setCustomModelData(992741);
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 10 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.GOLD_NUGGET);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§a20000 Coins");
                    itemMeta2.setCustomModelData(992742);
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 9 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.GOLD_NUGGET);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§a50000 Coins");
                    itemMeta2.setCustomModelData(992745);
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 8 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    // The two-argument constructor sets the stack size, so this view shows a stack
                    // of 12 diamonds.
                    ItemStack item2 = new ItemStack(Material.DIAMOND,12);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aDas Sind Diamonds");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 7 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    // A stack of 10 emerald blocks.
                    ItemStack item2 = new ItemStack(Material.EMERALD_BLOCK,10);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§a10 Mal Werdlos");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 6 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.SPAWNER);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin Spawner");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 5 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.SLIME_SPAWN_EGG);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin Slim");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 4 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.BONE);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§6Knochen Schwert");
                    // The level-20 sharpness and level-5 fire aspect lie above what the game
                    // normally allows. The third argument true lifts that limit, and without it
                    // these enchantments would not be applied.
                    itemMeta2.addEnchant(Enchantment.DAMAGE_ALL, 20,true);
                    itemMeta2.addEnchant(Enchantment.FIRE_ASPECT, 5,true);
                    itemMeta2.addEnchant(Enchantment.LOOT_BONUS_MOBS, 3,true);
                    itemMeta2.setCustomModelData(994421);
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 3 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    // A stack of 6 wither skeleton skulls.
                    ItemStack item2 = new ItemStack(Material.WITHER_SKELETON_SKULL,6);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aWither Kopf");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                // Numbers 2 and 1 both lead to this same compass, so it comes up 2 times in 22.
                if (random == 2 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.COMPASS);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§cDas Menu Zum Mitnemen");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == 1 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.COMPASS);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§cDas Menu Zum Mitnemen");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);
                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);

                }
                if (random == 0 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.WOLF_SPAWN_EGG);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin Wolf");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);
                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);

                }
                // Numbers -1, -2, -3 and -6 all give this same red bed, so it comes up 4 times in
                // 22, the most likely reward.
                if (random == -1 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.RED_BED);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == -2 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.RED_BED);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == -3 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.RED_BED);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == -4 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.DIAMOND_HOE);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aWas ein schwachsin");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }
                if (random == -5 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    // This branch opens a view titled Leben instead of Ausgabe, so any title
                    // comparison against Ausgabe will not match it.
                    Inventory x = Bukkit.createInventory(null, 9, "§cLeben");

                    ItemStack item2 = new ItemStack(Material.RED_DYE);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§cEin Leben");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);


                }



                if (random == -6 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.RED_BED);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin zweites Zuhause?");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);



                }
                if (random == -7 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    // A stack of 7 iron blocks.
                    ItemStack item2 = new ItemStack(Material.IRON_BLOCK, 7);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aEin vielfaches einer normalen menge");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);



                }
                if (random == -8 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    // This view is titled CASE and shows a dragon egg named as an OP case.
                    Inventory x = Bukkit.createInventory(null, 9, "§cCASE");

                    ItemStack item2 = new ItemStack(Material.DRAGON_EGG);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§a1 x OP CASE");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);



                }
                // -9 is the lowest value the roll can take. The 22 branches cover every number
                // from -9 to 12, so each click on the case item with a count above zero gives
                // exactly one reward and one decrement.
                if (random == -9 && event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE") ) {
                    Inventory x = Bukkit.createInventory(null, 9, "§cAusgabe");

                    ItemStack item2 = new ItemStack(Material.CAKE);
                    ItemMeta itemMeta2 = item2.getItemMeta();
                    itemMeta2.setDisplayName("§aSuper Potion");
                    item2.setItemMeta(itemMeta2);
                    x.setItem(4, item2);
                    event.getWhoClicked().openInventory(x);

                    int c =guteCases -1;
                    leben.set("Spieler.GUTECASE." + event.getWhoClicked().getName(),c);

                }





                // This runs after the branches on each click of the case item that got past the
                // count check. Clicks on other items in the view skip it.
                if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§aGute CASE"))
                {
                    Bukkit.getScheduler().cancelTask(taskID);
                    return;
                }
            }
        }
    }
}
