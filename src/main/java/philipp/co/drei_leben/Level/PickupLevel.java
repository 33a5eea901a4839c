/*
 * Builds a read-only skills overview for a player when they click the "§aSkills" entry in the
 * "§6§lMenü" inventory. On every inventory click it reads the player's XP and level for four
 * skills from the plugin config: mining, wood farming, farming and combat. It opens a 27-slot
 * inventory with a row of level icons and a row of XP-progress icons. Each icon's tool material
 * shows a tier picked from the level by thresholds of 10, 25, 50 and 100, and its name shows the
 * raw numbers. Nothing is written back to the config here.
 */
package philipp.co.drei_leben.Level;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import philipp.co.drei_leben.main;

/**
 * Holds no fields. All player data comes from the plugin's shared config on each click, so XP or
 * levels written by other listeners show up the next time the menu entry is clicked.
 */
public class PickupLevel implements Listener {

    /**
     * Runs for every inventory click on the server, not only in this plugin's menus. The title and
     * display-name checks below are what limit the effect to the menu's Skills entry.
     */
    @EventHandler
    public void onKlick2(final InventoryClickEvent inventoryClickEvent){
        // The config is read before any of the menu checks. So these eight lookups happen on every
        // click, including clicks that are then ignored.
        FileConfiguration leben = main.getPlugin().getConfig();
        // Each key ends in a space plus the player name. A player with no stored value gets 0.0
        // from getDouble, so a new player shows level 0 and 0 XP in every skill.
        double ma = leben.getDouble("Xp.Spieler.Angrif " + inventoryClickEvent.getWhoClicked().getName());
        double ma2 = leben.getDouble("Level.Spieler.Angrif " + inventoryClickEvent.getWhoClicked().getName());
        double m = leben.getDouble("Xp.Spieler.Meining " + inventoryClickEvent.getWhoClicked().getName());
        double m2 = leben.getDouble("Level.Spieler.Meining " + inventoryClickEvent.getWhoClicked().getName());
        double b2 = leben.getDouble("Level.Spieler.HoltzFarming "+ inventoryClickEvent.getWhoClicked().getName());
        double b = leben.getDouble("Xp.Spieler.HoltzFarming " + inventoryClickEvent.getWhoClicked().getName());
        double q2 = leben.getDouble("Level.Spieler.Farming " + inventoryClickEvent.getWhoClicked().getName());
        double q = leben.getDouble("Xp.Spieler.Farming " + inventoryClickEvent.getWhoClicked().getName());
        // XP needed for the next level is level * 100
        double nxp = m2 * 100;
        // Each requirement is the skill's level times 100. nxp pairs with the mining level m2 and
        // mxp with the combat level ma2, so the letters don't line up with their source. Level 4
        // gives 400.0.
        double bxp = b2 *100;
        double qxp = q2 * 100;
        double mxp = ma2 * 100;
        // getCurrentItem is null when the clicked slot holds nothing or the click lands outside
        // the inventory, and the meta check guards the getDisplayName call below. Both must hold
        // before any cancellation or menu work.
        if(inventoryClickEvent.getCurrentItem() != null && inventoryClickEvent.getCurrentItem().getItemMeta() != null) {
            // Exact string match including the § colour codes, so a title that differs in any code
            // or character is not treated as the menu.
            if (inventoryClickEvent.getView().getTitle().equals("§6§lMenü")) {
                // Cancelling stops the click from moving the item, so every item in the menu stays
                // put whatever entry was clicked, not only Skills.
                inventoryClickEvent.setCancelled(true);
                // Only the Skills entry opens the overview. Other entries in the same menu are
                // cancelled but otherwise left alone by this method.
                if(inventoryClickEvent.getCurrentItem().getItemMeta().getDisplayName().equals("§aSkills")){
                    // 27 slots are three rows of nine. Row two (slots 9–12) holds the level icons,
                    // row three (18–21) holds the XP icons, and slot 26 is the last slot.
                    final Inventory skillsinv = Bukkit.createInventory(null, 27, "§cSkils");
                    ItemStack mining;
                    ItemMeta meta;
                    // Wooden is the base tier and is always placed first. The checks that follow
                    // overwrite the same slot, so the last matching threshold decides the icon.
                    mining = new ItemStack(Material.WOODEN_PICKAXE);
                    meta = mining.getItemMeta();
                    meta.setDisplayName("§aDu bist im Mining Lvl §c" + m2);
                    mining.setItemMeta(meta);
                    skillsinv.setItem(9, mining);
                    // Each check replaces slot 9 when its threshold is met, so the highest tier
                    // reached wins. For level 30, wooden is set, then golden (>=10), then stone
                    // (>=25), and stone is what remains.
                    if(m2 >= 10){
                        ItemStack mining1 = new ItemStack(Material.GOLDEN_PICKAXE);
                        ItemMeta meta1 = mining1.getItemMeta();
                        meta1.setDisplayName("§aDu bist im Mining Lvl §c" + m2);
                        mining1.setItemMeta(meta1);
                        skillsinv.setItem(9, mining1);
                    }
                    // Checked after the golden tier. From level 25 to 49 the stone icon replaces
                    // the golden one, in the order the code runs.
                    if(m2 >= 25){
                        ItemStack mining2 = new ItemStack(Material.STONE_PICKAXE);
                        ItemMeta meta2 = mining2.getItemMeta();
                        meta2.setDisplayName("§aDu bist im Mining Lvl §c" + m2);
                        mining2.setItemMeta(meta2);
                        skillsinv.setItem(9, mining2);
                    }
                    if(m2 >= 50){
                        ItemStack mining3 = new ItemStack(Material.IRON_PICKAXE);
                        ItemMeta meta3 = mining3.getItemMeta();
                        meta3.setDisplayName("§aDu bist im Mining Lvl §c" + m2);
                        mining3.setItemMeta(meta3);
                        skillsinv.setItem(9, mining3);
                    }
                    if(m2 >= 100){
                        ItemStack mining4 = new ItemStack(Material.DIAMOND_PICKAXE);
                        ItemMeta meta4 = mining4.getItemMeta();
                        meta4.setDisplayName("§aDu bist im Mining Lvl §c" + m2);
                        mining4.setItemMeta(meta4);
                        skillsinv.setItem(9, mining4);
                    }
                    // Wood farming uses the HoltzFarming level b2 with axes in slot 10 and the
                    // same thresholds and overwrite order as mining.
                    ItemStack wood;
                    ItemMeta woodMeta;
                    wood = new ItemStack(Material.WOODEN_AXE);
                    woodMeta = wood.getItemMeta();
                    // b2 is a double, so the level prints with a decimal part, for example "Lvl
                    // 12.0" for level 12.
                    woodMeta.setDisplayName("§aDu bist im Holzfarmen Lvl §c" + b2);
                    wood.setItemMeta(woodMeta);
                    skillsinv.setItem(10, wood);
                    if(b2 >= 10) {
                        ItemStack wood1 = new ItemStack(Material.GOLDEN_AXE);
                        ItemMeta woodMeta1 = wood1.getItemMeta();
                        woodMeta1.setDisplayName("§aDu bist im Holzfarmen Lvl §c" + b2);
                        wood1.setItemMeta(woodMeta1);
                        skillsinv.setItem(10, wood1);
                    }
                    if(b2 >= 25) {
                        ItemStack wood2 = new ItemStack(Material.STONE_AXE);
                        ItemMeta woodMeta2 = wood2.getItemMeta();
                        woodMeta2.setDisplayName("§aDu bist im Holzfarmen Lvl §c" + b2);
                        wood2.setItemMeta(woodMeta2);
                        skillsinv.setItem(10, wood2);
                    }
                    if(b2 >= 50) {
                        ItemStack wood3 = new ItemStack(Material.IRON_AXE);
                        ItemMeta woodMeta3 = wood3.getItemMeta();
                        woodMeta3.setDisplayName("§aDu bist im Holzfarmen Lvl §c" + b2);
                        wood3.setItemMeta(woodMeta3);
                        skillsinv.setItem(10, wood3);
                    }
                    if(b2 >= 100) {
                        ItemStack wood4 = new ItemStack(Material.DIAMOND_AXE);
                        ItemMeta woodMeta4 = wood4.getItemMeta();
                        woodMeta4.setDisplayName("§aDu bist im Holzfarmen Lvl §c" + b2);
                        wood4.setItemMeta(woodMeta4);
                        skillsinv.setItem(10, wood4);
                    }
                    // Farming uses level q2 with hoes in slot 11, following the same threshold
                    // chain.
                    ItemStack farmen;
                    ItemMeta farmenMeta;
                    farmen = new ItemStack(Material.WOODEN_HOE);
                    farmenMeta = farmen.getItemMeta();
                    farmenMeta.setDisplayName("§aDu bist im Farming Lvl §c" + q2);
                    farmen.setItemMeta(farmenMeta);
                    skillsinv.setItem(11, farmen);
                    if(q2 >= 10){
                        ItemStack farmen1 = new ItemStack(Material.GOLDEN_HOE);
                        ItemMeta farmenMeta1 = farmen1.getItemMeta();
                        farmenMeta1.setDisplayName("§aDu bist im Farming Lvl §c" + q2);
                        farmen1.setItemMeta(farmenMeta1);
                        skillsinv.setItem(11, farmen1);
                    }
                    if(q2 >= 25){
                        ItemStack farmen2 = new ItemStack(Material.STONE_HOE);
                        ItemMeta farmenMeta2 = farmen2.getItemMeta();
                        farmenMeta2.setDisplayName("§aDu bist im Farming Lvl §c" + q2);
                        farmen2.setItemMeta(farmenMeta2);
                        skillsinv.setItem(11, farmen2);
                    }
                    if(q2 >= 50){
                        ItemStack farmen3 = new ItemStack(Material.IRON_HOE);
                        ItemMeta farmenMeta3 = farmen3.getItemMeta();
                        farmenMeta3.setDisplayName("§aDu bist im Farming Lvl §c" + q2);
                        farmen3.setItemMeta(farmenMeta3);
                        skillsinv.setItem(11, farmen3);
                    }
                    if(q2 >= 100){
                        ItemStack farmen4 = new ItemStack(Material.DIAMOND_HOE);
                        ItemMeta farmenMeta4 = farmen4.getItemMeta();
                        farmenMeta4.setDisplayName("§aDu bist im Farming Lvl §c" + q2);
                        farmen4.setItemMeta(farmenMeta4);
                        skillsinv.setItem(11, farmen4);
                    }
                    // Combat reads the Angrif level ma2 but is labelled Kämpfen. It places swords
                    // in slot 12.
                    ItemStack swords;
                    ItemMeta swordsMeta;
                    swords = new ItemStack(Material.WOODEN_SWORD);
                    swordsMeta = swords.getItemMeta();
                    swordsMeta.setDisplayName("§aDu bist im Kämpfen Lvl §c" + ma2);
                    swords.setItemMeta(swordsMeta);
                    skillsinv.setItem(12, swords);
                    if(ma2 >= 10){
                        ItemStack swords1 = new ItemStack(Material.GOLDEN_SWORD);
                        ItemMeta swordsMeta1 = swords1.getItemMeta();
                        swordsMeta1.setDisplayName("§aDu bist im Kämpfen Lvl §c" + ma2);
                        swords1.setItemMeta(swordsMeta1);
                        skillsinv.setItem(12, swords1);
                    }
                    if(ma2 >= 25){
                        ItemStack swords2 = new ItemStack(Material.STONE_SWORD);
                        ItemMeta swordsMeta2 = swords2.getItemMeta();
                        swordsMeta2.setDisplayName("§aDu bist im Kämpfen Lvl §c" + ma2);
                        swords2.setItemMeta(swordsMeta2);
                        skillsinv.setItem(12, swords2);
                    }
                    if(ma2 >= 50){
                        ItemStack swords3 = new ItemStack(Material.IRON_SWORD);
                        ItemMeta swordsMeta3 = swords3.getItemMeta();
                        swordsMeta3.setDisplayName("§aDu bist im Kämpfen Lvl §c" + ma2);
                        swords3.setItemMeta(swordsMeta3);
                        skillsinv.setItem(12, swords3);
                    }
                    if(ma2 >= 100){
                        ItemStack swords4 = new ItemStack(Material.DIAMOND_SWORD);
                        ItemMeta swordsMeta4 = swords4.getItemMeta();
                        swordsMeta4.setDisplayName("§aDu bist im Kämpfen Lvl §c" + ma2);
                        swords4.setItemMeta(swordsMeta4);
                        skillsinv.setItem(12, swords4);
                    }
                    ItemStack clos;
                    ItemMeta closMeta;
                    clos = new ItemStack(Material.ARROW);
                    closMeta = clos.getItemMeta();
                    // This handler only places the arrow. A click on it inside the "§cSkils" view
                    // does not match the "§6§lMenü" title check above, so this method does nothing
                    // for it.
                    closMeta.setDisplayName("§azurück zum Menü");
                    clos.setItemMeta(closMeta);
                    skillsinv.setItem(26, clos);
                    // The inventory is opened before the progress row is filled. The items set
                    // afterwards still appear because the player is viewing this same Inventory
                    // object.
                    inventoryClickEvent.getWhoClicked().openInventory(skillsinv);


                    // XP progress row below the level icons
                    ItemStack infomm;
                    ItemMeta infoMetamm;
                    // Unlike the level row, the base icon here also needs a level of at least 0. A
                    // negative stored level therefore leaves slot 18 empty while slot 9 still
                    // shows a wooden pickaxe.
                    if(m2 >= 0){
                        infomm = new ItemStack(Material.WOODEN_PICKAXE);
                        infoMetamm = infomm.getItemMeta();
                        // With 120 XP at level 3 the name reads "Du Hast 120.0 Xp von 300.0 Xp".
                        // At level 0 the target shows as 0.0.
                        infoMetamm.setDisplayName("§aDu Hast §c" + m + " §aXp§6 von §c" + nxp + " §aXp");
                        infomm.setItemMeta(infoMetamm);
                        skillsinv.setItem(18, infomm);
                    }
                    // Same tier chain as the level row. Each later match overwrites slot 18, so
                    // the material always equals the one in slot 9 for the same level.
                    if(m2 >= 10){
                        infomm = new ItemStack(Material.GOLDEN_PICKAXE);
                        infoMetamm = infomm.getItemMeta();
                        infoMetamm.setDisplayName("§aDu hast §c" + m + " §aXp§6 von §c" + nxp + " §aXp");
                        infomm.setItemMeta(infoMetamm);
                        skillsinv.setItem(18, infomm);
                    }
                    if(m2 >= 25){
                        infomm = new ItemStack(Material.STONE_PICKAXE);
                        infoMetamm = infomm.getItemMeta();
                        infoMetamm.setDisplayName("§aDu hast §c" + m + " §aXp§6 von §c" + nxp + " §aXp");
                        infomm.setItemMeta(infoMetamm);
                        skillsinv.setItem(18, infomm);
                    }
                    if(m2 >= 50){
                        infomm = new ItemStack(Material.IRON_PICKAXE);
                        infoMetamm = infomm.getItemMeta();
                        infoMetamm.setDisplayName("§aDu hast §c" + m + " §aXp§6 von §c" + nxp + " §aXp");
                        infomm.setItemMeta(infoMetamm);
                        skillsinv.setItem(18, infomm);
                    }
                    if(m2 >= 100){
                        infomm = new ItemStack(Material.DIAMOND_PICKAXE);
                        infoMetamm = infomm.getItemMeta();
                        infoMetamm.setDisplayName("§aDu hast §c" + m + " §aXp§6 von §c" + nxp + " §aXp");
                        infomm.setItemMeta(infoMetamm);
                        skillsinv.setItem(18, infomm);
                    }
                    ItemStack info;
                    ItemMeta infoMeta;
                    // Wood-farming progress in slot 19 compares XP b against bxp, the HoltzFarming
                    // level times 100.
                    if(b2 >= 0){
                        info = new ItemStack(Material.WOODEN_AXE);
                        infoMeta = info.getItemMeta();
                        infoMeta.setDisplayName("§aDu hast §c" + b + " §aXp§6 von §c" + bxp + " §aXp");
                        info.setItemMeta(infoMeta);
                        skillsinv.setItem(19, info);
                    }
                    if(b2 >= 10){
                        info = new ItemStack(Material.GOLDEN_AXE);
                        infoMeta = info.getItemMeta();
                        infoMeta.setDisplayName("§aDu hast §c" + b + " §aXp§6 von §c" + bxp + " §aXp");
                        info.setItemMeta(infoMeta);
                        skillsinv.setItem(19, info);
                    }
                    if(b2 >= 25){
                        info = new ItemStack(Material.STONE_AXE);
                        infoMeta = info.getItemMeta();
                        infoMeta.setDisplayName("§aDu hast §c" + b + " §aXp§6 von §c" + bxp + " §aXp");
                        info.setItemMeta(infoMeta);
                        skillsinv.setItem(19, info);
                    }
                    if(b2 >= 50){
                        info = new ItemStack(Material.IRON_AXE);
                        infoMeta = info.getItemMeta();
                        infoMeta.setDisplayName("§aDu hast §c" + b + " §aXp§6 von §c" + bxp + " §aXp");
                        info.setItemMeta(infoMeta);
                        skillsinv.setItem(19, info);
                    }
                    if(b2 >= 100){
                        info = new ItemStack(Material.DIAMOND_AXE);
                        infoMeta = info.getItemMeta();
                        infoMeta.setDisplayName("§aDu hast §c" + b + " §aXp§6 von §c" + bxp + " §aXp");
                        info.setItemMeta(infoMeta);
                        skillsinv.setItem(19, info);
                    }
                    ItemStack infoq;
                    ItemMeta infoMetaq;
                    // Farming progress in slot 20 shows q against qxp.
                    if(q2 >= 0){
                        infoq = new ItemStack(Material.WOODEN_HOE);
                        infoMetaq = infoq.getItemMeta();
                        infoMetaq.setDisplayName("§aDu hast §c" + q + " §aXp§6 von §c" + qxp + " §aXp");
                        infoq.setItemMeta(infoMetaq);
                        skillsinv.setItem(20, infoq);
                    }
                    if(q2 >= 10){
                        infoq = new ItemStack(Material.GOLDEN_HOE);
                        infoMetaq = infoq.getItemMeta();
                        infoMetaq.setDisplayName("§aDu hast §c" + q + " §aXp§6 von §c" + qxp + " §aXp");
                        infoq.setItemMeta(infoMetaq);
                        skillsinv.setItem(20, infoq);
                    }
                    if(q2 >= 25){
                        infoq = new ItemStack(Material.STONE_HOE);
                        infoMetaq = infoq.getItemMeta();
                        infoMetaq.setDisplayName("§aDu hast §c" + q + " §aXp§6 von §c" + qxp + " §aXp");
                        infoq.setItemMeta(infoMetaq);
                        skillsinv.setItem(20, infoq);
                    }
                    if(q2 >= 50){
                        infoq = new ItemStack(Material.IRON_HOE);
                        infoMetaq = infoq.getItemMeta();
                        infoMetaq.setDisplayName("§aDu hast §c" + q + " §aXp§6 von §c" + qxp + " §aXp");
                        infoq.setItemMeta(infoMetaq);
                        skillsinv.setItem(20, infoq);
                    }
                    if(q2 >= 100){
                        infoq = new ItemStack(Material.DIAMOND_HOE);
                        infoMetaq = infoq.getItemMeta();
                        infoMetaq.setDisplayName("§aDu hast §c" + q + " §aXp§6 von §c" + qxp + " §aXp");
                        infoq.setItemMeta(infoMetaq);
                        skillsinv.setItem(20, infoq);
                    }
                    ItemStack infos;
                    ItemMeta infoMetas;
                    // Combat progress in slot 21 pairs the Angrif XP ma with mxp, which is derived
                    // from ma2.
                    if(ma2 >= 0){
                        infos = new ItemStack(Material.WOODEN_SWORD);
                        infoMetas = infos.getItemMeta();
                        infoMetas.setDisplayName("§aDu hast §c" + ma + " §aXp§6 von §c" + mxp + " §aXp");
                        infos.setItemMeta(infoMetas);
                        skillsinv.setItem(21, infos);
                    }
                    if(ma2 >= 10){
                        infos = new ItemStack(Material.GOLDEN_SWORD);
                        infoMetas = infos.getItemMeta();
                        infoMetas.setDisplayName("§aDu hast §c" + ma + " §aXp§6 von §c" + mxp + " §aXp");
                        infos.setItemMeta(infoMetas);
                        skillsinv.setItem(21, infos);
                    }
                    if(ma2 >= 25){
                        infos = new ItemStack(Material.STONE_SWORD);
                        infoMetas = infos.getItemMeta();
                        infoMetas.setDisplayName("§aDu hast §c" + ma + " §aXp§6 von §c" + mxp + " §aXp");
                        infos.setItemMeta(infoMetas);
                        skillsinv.setItem(21, infos);
                    }
                    if(ma2 >= 50){
                        infos = new ItemStack(Material.IRON_SWORD);
                        infoMetas = infos.getItemMeta();
                        infoMetas.setDisplayName("§aDu hast §c" + ma + " §aXp§6 von §c" + mxp + " §aXp");
                        infos.setItemMeta(infoMetas);
                        skillsinv.setItem(21, infos);
                    }
                    if(ma2 >= 100){
                        infos = new ItemStack(Material.DIAMOND_SWORD);
                        infoMetas = infos.getItemMeta();
                        infoMetas.setDisplayName("§aDu hast §c" + ma + " §aXp§6 von §c" + mxp + " §aXp");
                        infos.setItemMeta(infoMetas);
                        skillsinv.setItem(21, infos);
                    }

                }

            }
        }
    }

}
