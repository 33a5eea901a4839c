/*
 * Rewards mining with XP, levels, coins and cases, all kept in the plugin's config under keys that
 * end in the player's name. On each block break the handler reads the player's mining XP, mining
 * level and two case counters. It adds a fixed XP amount if the block is one of the listed ores,
 * stone or netherrack, then re-reads the XP and compares it with level * 100. Reaching that
 * threshold stores the remaining XP and the next level, adds coins to a coin key the farming and
 * combat listeners also update, launches fireworks and at some levels adds cases.
 */
package philipp.co.drei_leben.Level;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import philipp.co.drei_leben.main;

/**
 * Has no fields; each call starts from the values in the config, so progress carries over between
 * events only through it.
 */
public class BrackeListener implements Listener {
    @EventHandler
    public void onPlayerBlockBreake(BlockBreakEvent e){
        Player player = e.getPlayer();
        // Changes made with set stay in the in-memory config until saveConfig writes the whole
        // file, so a break that levels up writes it twice.
        FileConfiguration leben = main.getPlugin().getConfig();
        double xp = leben.getDouble("Xp.Spieler.Meining "+e.getPlayer().getName());
        int level = leben.getInt("Level.Spieler.Meining "+e.getPlayer().getName());
        int OPCASE = leben.getInt("Spieler.OPCASE."+e.getPlayer().getName());
        int GUTECASE = leben.getInt("Spieler.GUTECASE."+e.getPlayer().getName());
        // The type checks are separate ifs, but a block has one type, so at most one adds XP; a
        // block not listed adds nothing and still reaches the level check.
        if (Material.DIAMOND_ORE == e.getBlock().getType()){
            double db = xp + 10.0;
            leben.set("Xp.Spieler.Meining "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.IRON_ORE == e.getBlock().getType()) {
            double db = xp + 5.0;
            leben.set("Xp.Spieler.Meining " + e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.COAL_ORE == e.getBlock().getType()) {
            double db = xp + 3.0;
            leben.set("Xp.Spieler.Meining " + e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.REDSTONE_ORE == e.getBlock().getType()) {
            double db = xp + 7.0;
            leben.set("Xp.Spieler.Meining " + e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.LAPIS_ORE == e.getBlock().getType()) {
            double db = xp + 8.0;
            leben.set("Xp.Spieler.Meining " + e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        // Stone and netherrack give fractional amounts, which is why XP is kept as a double: 200
        // stone breaks add 100 XP.
        if (Material.STONE == e.getBlock().getType()) {
            double db = xp + 0.5;
            leben.set("Xp.Spieler.Meining " + e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.EMERALD_ORE == e.getBlock().getType()) {
            double db = xp + 20.0;
            leben.set("Xp.Spieler.Meining " + e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.NETHER_QUARTZ_ORE == e.getBlock().getType()){
            double db = xp + 7.0;
            leben.set("Xp.Spieler.Meining "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.NETHERRACK == e.getBlock().getType()){
            double db = xp + 0.1;
            leben.set("Xp.Spieler.Meining "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.NETHER_GOLD_ORE == e.getBlock().getType()){
            double db = xp + 6.0;
            leben.set("Xp.Spieler.Meining "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        // Level-up once the stored XP reaches level * 100; the same amount is paid out as coins
        xp = leben.getDouble("Xp.Spieler.Meining " + e.getPlayer().getName());
        double xpbr = level * 100;
        // The check uses the XP with this break's gain, which the level-up keeps as the rest. At
        // level 0 the threshold is 0, so the first break raises the level to 1 with no coins. For
        // example, level 3 with 320 stored needs 300: 20 XP is left and 300 coins are paid. Only
        // one level is gained per break.
        if (xp >= xpbr) {
            double xpend = xp - xpbr;
            double levelfin = level + 1;
            // Three fireworks start at the player and fly along the facing direction at speeds 1,
            // 2 and 2.5.
            e.getPlayer().launchProjectile(Firework.class, e.getPlayer().getLocation().getDirection().multiply(1.0));
            e.getPlayer().launchProjectile(Firework.class, e.getPlayer().getLocation().getDirection().multiply(2.0));
            e.getPlayer().launchProjectile(Firework.class, e.getPlayer().getLocation().getDirection().multiply(2.5));
            // Coins are read only when paying, so the sum builds on whatever the other skills
            // stored last.
            double coins = leben.getDouble("Spieler.Coins " + e.getPlayer().getName());
            double coinsfin = coins + xpbr;
            leben.set("Xp.Spieler.Meining " + e.getPlayer().getName(), xpend);
            leben.set("Level.Spieler.Meining " + e.getPlayer().getName(), levelfin);
            leben.set("Spieler.Coins " + e.getPlayer().getName(), coinsfin);
            player.sendMessage("§a------------------§6------------------§c-----------------");
            e.getPlayer().sendMessage("§aDu hast das Level §6" + levelfin + " §ain Meining erreicht");
            e.getPlayer().sendMessage("§aDu hast §6" + xpbr + "§a Coins erhalten");
            // This check and the next one test the level before the increment, so a good case
            // comes with each step up from a multiple of five between 5 and 100, for example from
            // 10 to 11.
            if (level == 5 || level == 10 || level == 15 || level == 20 || level == 25 || level == 30 || level == 35 || level == 40 || level == 45 || level == 50 || level == 55 || level == 60 || level == 65 || level == 70 || level == 75 || level == 80 || level == 85 || level == 90 || level == 95 || level == 100) {
                double CASEfin = GUTECASE + 1;
                leben.set("Spieler.GUTECASE." + player.getName(), CASEfin);
                player.sendMessage("§aDu Hast eine Gute Case Erhalten");
            }
            // Steps up from 25, 50, 75 or 100 also pass the check above, so they award one good
            // case and one OP case.
            if (level == 25 || level == 50 || level == 75 || level == 100) {
                double CASEfin = OPCASE + 1;
                leben.set("Spieler.OPCASE." + player.getName(), CASEfin);
                player.sendMessage("§aDu Hast eine OP Case Erhalten");
            }
            player.sendMessage("§a------------------§6------------------§c-----------------");
            // One save writes the remaining XP, new level, coins and any case counts together.
            main.getPlugin().saveConfig();
        }
    }
}
