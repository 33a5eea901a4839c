/*
 * Sells the advanced kit from the kit menu for 5000 coins. A click on its entry in the kit-menu
 * view cancels the click, checks the player's balance in the plugin config, and fills a one-row
 * output inventory with enchanted iron armour, a diamond pickaxe and a diamond sword. The output
 * inventory is opened only after every item is placed. The price is then deducted and the config
 * saved. Other entries in the same view are left to the other kit listeners, which also cancel the
 * click.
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

public class PickupKit3 implements Listener {
    @EventHandler
    public void onKlick2(InventoryClickEvent event){
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null){
            return;
        }
        FileConfiguration config = main.getPlugin().getConfig();
        double coins = ((philipp.co.drei_leben.main.getPlugin().getConfig()).getDouble("Spieler.Coins " + event.getWhoClicked().getName()));
        // The title check decides whether this listener acts; any click in another view passes
        // through untouched.
        if (event.getView().getTitle().equals("§cKitt Menü")) {
            event.setCancelled(true);

            // Only this exact display name, color codes included, triggers the purchase.
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§cFortgeschritener Kit Kostet §c5000 §6Coins")) {
                // The comparison is inclusive, so a balance of exactly 5000 buys the kit and
                // leaves 0.
                if (coins >= 5000.0) {
                    // A nine-slot inventory with no holder. Items go into slots 1 to 6 and slot 0
                    // stays empty. Its title differs from the kit menu, so these listeners do not
                    // cancel clicks in it, and the player can take the items out.
                    Inventory inv4 = Bukkit.createInventory(null, 9, "§cAusgabe");
                    ItemStack brust = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta mb = brust.getItemMeta();
                    mb.setDisplayName("§aFortgeschrittene Rüstung");
                    // Passing true lets the enchantment ignore level limits. All four armour
                    // pieces share this name and Protection level 1.
                    mb.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    brust.setItemMeta(mb);
                    inv4.setItem(1, brust);

                    ItemStack schuhe = new ItemStack(Material.IRON_BOOTS);
                    ItemMeta ms = schuhe.getItemMeta();
                    ms.setDisplayName("§aFortgeschrittene Rüstung");
                    ms.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    schuhe.setItemMeta(ms);
                    inv4.setItem(2, schuhe);

                    ItemStack helm = new ItemStack(Material.IRON_HELMET);
                    ItemMeta mh = helm.getItemMeta();
                    mh.setDisplayName("§aFortgeschrittene Rüstung");
                    mh.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    helm.setItemMeta(mh);
                    inv4.setItem(3, helm);

                    ItemStack leggins = new ItemStack(Material.IRON_LEGGINGS);
                    ItemMeta ml = leggins.getItemMeta();
                    ml.setDisplayName("§aFortgeschrittene Rüstung");
                    ml.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    leggins.setItemMeta(ml);
                    inv4.setItem(4, leggins);

                    ItemStack werkzeug = new ItemStack(Material.DIAMOND_PICKAXE);
                    ItemMeta mw = werkzeug.getItemMeta();
                    mw.setDisplayName("§aFortgeschrittene Spitzhacke");
                    mw.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 1, true);
                    mw.addEnchant(Enchantment.MENDING, 1, true);
                    werkzeug.setItemMeta(mw);
                    inv4.setItem(5, werkzeug);

                    ItemStack weapon = new ItemStack(Material.DIAMOND_SWORD);
                    ItemMeta mwa = weapon.getItemMeta();
                    mwa.setDisplayName("§aFortgeschrittene Schwert");
                    mwa.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
                    mwa.addEnchant(Enchantment.LOOT_BONUS_MOBS, 1, true);
                    weapon.setItemMeta(mwa);
                    inv4.setItem(6, weapon);
                    // Opened once, after all six slots are filled, so the player sees the complete
                    // kit.
                    event.getWhoClicked().openInventory(inv4);

                    // For a balance of 6200 the stored value becomes 1200, written back under the
                    // same per-player key.
                    double a = coins - 5000.0;
                    config.set("Spieler.Coins " + event.getWhoClicked().getName(), a);
                    main.getPlugin().saveConfig();
                }else {
                    event.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
                }
            }
        }
    }}
