/*
 * Rewards harvesting with farming XP, levels, coins and cases kept in the plugin config under
 * player-name keys. Each block break adds a fixed XP amount when the block is one of the listed
 * crop or plant blocks, then the saved XP is compared with level * 100. Meeting it stores the
 * remaining XP and the next level, pays coins into the coin key shared with the mining and combat
 * listeners, launches fireworks and may add cases. The mining listener handles the same break
 * event with its own XP and level keys, so one break can advance both skills.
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
 * Holds no state of its own; every value is read from and written back to the config on each
 * event.
 */
public class FarmingListener implements Listener {
    @EventHandler
    public void onPlayerBlockBreake(BlockBreakEvent e){
        Player player = e.getPlayer();
        FileConfiguration leben = main.getPlugin().getConfig();
        // Case counters are read before the XP changes and raised by one during a level-up.
        int gute = leben.getInt("Spieler.GUTECASE."+e.getPlayer().getName());
        int OPCASE = leben.getInt("Spieler.OPCASE."+e.getPlayer().getName());
        double xp = leben.getDouble("Xp.Spieler.Farming "+e.getPlayer().getName());
        int level = leben.getInt("Level.Spieler.Farming "+e.getPlayer().getName());
        // A block has one type, so at most one of these ifs adds XP; unlisted blocks add nothing
        // but still go through the level check.
        if (Material.MELON == e.getBlock().getType()){
            double db = xp + 10.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.PUMPKIN == e.getBlock().getType()){
            double db = xp + 10.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.CACTUS == e.getBlock().getType()){
            double db = xp + 5.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        // Starting from 0 XP at level 1, 34 wheat breaks add 102 and pass the 100 threshold.
        if (Material.WHEAT == e.getBlock().getType()){
            double db = xp + 3.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.CARROTS == e.getBlock().getType()){
            double db = xp + 4.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.POTATOES == e.getBlock().getType()){
            double db = xp + 4.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.BEETROOTS == e.getBlock().getType()){
            double db = xp + 1.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.NETHER_WART == e.getBlock().getType()){
            double db = xp + 7.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        if (Material.SUGAR_CANE == e.getBlock().getType()){
            double db = xp + 5.0;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), db);
            main.getPlugin().saveConfig();
        }
        // Level-up once the stored XP reaches level * 100; the same amount is paid out as coins
        xp = leben.getDouble("Xp.Spieler.Farming "+e.getPlayer().getName());
        double xpbr = level * 100;
        // The XP just saved is compared, so the harvest that crosses the threshold levels up and
        // its XP stays in the rest. Level 0 has a threshold of 0, so any break moves a new player
        // to level 1 with 0 coins. For example, level 2 with 250 stored needs 200, keeps 50 XP and
        // pays 200 coins. Only one level is gained per event.
        if (xp >= xpbr){
            double xpend = xp - xpbr;
            double levelfin = level + 1;
            // Coins are read at pay time, after the XP check, so the sum builds on the value the
            // other skills left.
            double  coins = leben.getDouble("Spieler.Coins "+e.getPlayer().getName());
            // Three fireworks start at the player along the facing direction with speeds 1, 2 and
            // 2.5.
            e.getPlayer().launchProjectile(Firework.class, e.getPlayer().getLocation().getDirection().multiply(1.0));
            e.getPlayer().launchProjectile(Firework.class, e.getPlayer().getLocation().getDirection().multiply(2.0));
            e.getPlayer().launchProjectile(Firework.class, e.getPlayer().getLocation().getDirection().multiply(2.5));
            double coinsfin = coins + xpbr;
            leben.set("Xp.Spieler.Farming "+e.getPlayer().getName(), xpend);
            leben.set("Level.Spieler.Farming "+e.getPlayer().getName(), levelfin);
            leben.set("Spieler.Coins "+e.getPlayer().getName(), coinsfin);
            player.sendMessage("§a------------------§6------------------§c-----------------");
            e.getPlayer().sendMessage("§aDu hast das Level §6" + levelfin + " §ain Farming erreicht");
            e.getPlayer().sendMessage("§aDu hast §6" + xpbr + "§a Coins erhalten");
            // The case checks use the old level, so good cases come on steps up from 5, 10 and so
            // on up to 100, for example from level 20 to 21.
            if (level == 5||level == 10||level == 15||level == 20||level == 25||level == 30||level == 35||level == 40||level == 45||level == 50||level == 55||level == 60||level == 65||level == 70||level == 75||level == 80||level == 85||level == 90||level == 95||level == 100){
                double CASEfin = gute + 1;
                leben.set("Spieler.GUTECASE." + player.getName(), CASEfin);
                player.sendMessage("§aDu Hast eine Gute Case Erhalten");
            }
            // Steps up from 25, 50, 75 and 100 meet both checks and give one good case and one OP
            // case.
            if (level == 25||level == 50||level == 75||level == 100){
                double CASEfin = OPCASE + 1;
                leben.set("Spieler.OPCASE." + player.getName(), CASEfin);
                player.sendMessage("§aDu Hast eine OP Case Erhalten");
            }
            player.sendMessage("§a------------------§6------------------§c-----------------");
            // This save writes the remaining XP, level, coins and case counts in one go.
            main.getPlugin().saveConfig();
        }
    }
}
