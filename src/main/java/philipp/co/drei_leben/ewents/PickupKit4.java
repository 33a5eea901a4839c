/*
 * Sells the explorer kit from the kit menu for 15000 coins. A click on its entry in the kit-menu
 * view cancels the click and reads the player's coin balance from the plugin config. With enough
 * coins it fills slots 1 to 8 of a one-row output inventory with mixed diamond and iron armour, a
 * pickaxe, a sword, ender pearls and blaze powder. It then opens that inventory, deducts the price
 * and saves the config. This listener shares the menu title and balance key with the other kit
 * listeners, and each one reacts only to its own entry name.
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

public class PickupKit4 implements Listener {
    @EventHandler
    public void onKlick2(InventoryClickEvent event){
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null){
            return;
        }
        FileConfiguration config = main.getPlugin().getConfig();
        // The balance is read before the title check, under the key "Spieler.Coins " plus the
        // player's name.
        double coins = ((philipp.co.drei_leben.main.getPlugin().getConfig()).getDouble("Spieler.Coins " + event.getWhoClicked().getName()));
        if (event.getView().getTitle().equals("§cKitt Menü")) {
            event.setCancelled(true);

            // Matching is by exact display name, so only the explorer entry reaches the purchase
            // branch.
            if (event.getCurrentItem().getItemMeta().getDisplayName().equals("§cErkunder Kit Kostet §c15000 §6Coins")) {
                // Inclusive check: exactly 15000 coins is enough and leaves a balance of 0.
                if (coins >= 15000.0) {
                    // Slots 1 to 8 are used and slot 0 stays empty, so every slot of this
                    // nine-slot row is filled except the first.
                    Inventory inv4 = Bukkit.createInventory(null, 9, "§cAusgabe");
                    ItemStack brust = new ItemStack(Material.DIAMOND_CHESTPLATE);
                    ItemMeta mb = brust.getItemMeta();
                    mb.setDisplayName("§aErkunder Rüstung");
                    // The chestplate and helmet are diamond with Protection 2. The leggings and
                    // boots are iron with Protection 3.
                    mb.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                    brust.setItemMeta(mb);
                    inv4.setItem(1, brust);

                    ItemStack schuhe = new ItemStack(Material.IRON_BOOTS);
                    ItemMeta ms = schuhe.getItemMeta();
                    ms.setDisplayName("§aErkunder Rüstung");
                    // The boots carry three enchantments, Protection 3, Soul Speed 2 and Frost
                    // Walker 2. Passing true skips the level-limit check for each.
                    ms.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                    ms.addEnchant(Enchantment.SOUL_SPEED, 2, true);
                    ms.addEnchant(Enchantment.FROST_WALKER, 2, true);
                    schuhe.setItemMeta(ms);
                    inv4.setItem(2, schuhe);

                    ItemStack helm = new ItemStack(Material.DIAMOND_HELMET);
                    ItemMeta mh = helm.getItemMeta();
                    mh.setDisplayName("§aErkunder Rüstung");
                    mh.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                    helm.setItemMeta(mh);
                    inv4.setItem(3, helm);

                    ItemStack leggins = new ItemStack(Material.IRON_LEGGINGS);
                    ItemMeta ml = leggins.getItemMeta();
                    ml.setDisplayName("§aErkunder Rüstung");
                    ml.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                    leggins.setItemMeta(ml);
                    inv4.setItem(4, leggins);

                    ItemStack werkzeug = new ItemStack(Material.DIAMOND_PICKAXE);
                    ItemMeta mw = werkzeug.getItemMeta();
                    mw.setDisplayName("§aErkunder Spitzhacke");
                    mw.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 2, true);
                    mw.addEnchant(Enchantment.MENDING, 1, true);
                    werkzeug.setItemMeta(mw);
                    inv4.setItem(5, werkzeug);

                    ItemStack weapon = new ItemStack(Material.DIAMOND_SWORD);
                    ItemMeta mwa = weapon.getItemMeta();
                    mwa.setDisplayName("§aErkunder Schwert");
                    mwa.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
                    mwa.addEnchant(Enchantment.LOOT_BONUS_MOBS, 2, true);
                    weapon.setItemMeta(mwa);
                    inv4.setItem(6, weapon);

                    // Stacks of 12 ender pearls and 6 blaze powder take the last two slots. Both
                    // are renamed before placement.
                    ItemStack enderp = new ItemStack(Material.ENDER_PEARL,12);
                    ItemMeta mwa1 = enderp.getItemMeta();
                    mwa1.setDisplayName("§aErkunder Schwert");
                    enderp.setItemMeta(mwa1);
                    inv4.setItem(7, enderp);

                    ItemStack pulver = new ItemStack(Material.BLAZE_POWDER,6);
                    ItemMeta mwa2 = pulver.getItemMeta();
                    mwa2.setDisplayName("§aErkunder Schwert");
                    pulver.setItemMeta(mwa2);
                    inv4.setItem(8, pulver);
                    // The inventory is opened only after all eight slots are set.
                    event.getWhoClicked().openInventory(inv4);

                    // A balance of 20000 becomes 5000 after purchase. The value is stored as a
                    // double under the same key it was read from.
                    double a = coins - 15000.0;
                    config.set("Spieler.Coins " + event.getWhoClicked().getName(), a);
                    main.getPlugin().saveConfig();
                }else {
                    event.getWhoClicked().sendMessage("§cDu hast Nicht genug Coins");
                }
            }
        }
    }}
