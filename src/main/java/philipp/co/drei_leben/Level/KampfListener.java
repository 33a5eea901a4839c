/*
 * Rewards killing mobs with combat XP, levels, coins and cases kept in the plugin config under
 * player-name keys. When an entity dies, only a kill credited to a player counts, and the listed
 * mob types add a fixed XP amount. The saved XP is then compared with level * 100. Reaching it
 * stores the remaining XP and the next level, pays coins into the coin key the mining and farming
 * listeners also use, launches fireworks from the killer and may add cases.
 */
package philipp.co.drei_leben.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

import philipp.co.drei_leben.main;

/**
 * Keeps no fields; each death reads and writes the killer's values through the config.
 */
public class KampfListener implements Listener {
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e){
        Player p = e.getEntity().getKiller();
        // Deaths not caused by a player have no killer to reward
        if (p == null) {
            return;
        }
        // Values set on this config stay in memory until saveConfig writes the file, which happens
        // after the XP gain and again after a level-up.
        FileConfiguration leben = main.getPlugin().getConfig();
        int gute = leben.getInt("Spieler.GUTECASE."+p.getName());
        int OPCASE = leben.getInt("Spieler.OPCASE."+p.getName());
        double xp = leben.getDouble("Xp.Spieler.Angrif "+p.getName());
        int level = leben.getInt("Level.Spieler.Angrif "+p.getName());
        // Only one entity type can match, so a kill adds XP at most once; other kills, including
        // players, add nothing but still reach the level check.
        if (EntityType.ZOMBIE == e.getEntity().getType()){
            double db = xp + 5.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.BLAZE == e.getEntity().getType()){
         double db = xp + 7.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.CREEPER == e.getEntity().getType()){
            double db = xp + 10.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.ENDERMAN == e.getEntity().getType()){
            double db = xp + 13.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.SKELETON == e.getEntity().getType()){
            double db = xp + 8.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.WITHER_SKELETON == e.getEntity().getType()){
            double db = xp + 13.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.WITCH == e.getEntity().getType()){
            double db = xp + 20.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.SPIDER == e.getEntity().getType()){
            double db = xp + 9.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        // The boss kills give the largest gains: a wither's 100 covers the whole level-1 threshold
        // by itself.
        if (EntityType.ENDER_DRAGON == e.getEntity().getType()){
            double db = xp + 60.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.WITHER == e.getEntity().getType()){
            double db = xp + 100.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.PILLAGER == e.getEntity().getType()){
            double db = xp + 14.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.VEX == e.getEntity().getType()){
            double db = xp + 13.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        if (EntityType.RAVAGER == e.getEntity().getType()){
            double db = xp + 25.0;
            leben.set("Xp.Spieler.Angrif "+p.getName(), db);
            main.getPlugin().saveConfig();
        }
        // Level-up once the stored XP reaches level * 100; the same amount is paid out as coins
        xp = leben.getDouble("Xp.Spieler.Angrif "+p.getName());
        double xpbr = level * 100;
        // The comparison uses the XP with this kill's gain, so the kill that reaches the threshold
        // levels up and its XP stays in the rest. At level 0 the threshold is 0, so a new killer
        // reaches level 1 at once and gets 0 coins. For example, level 4 with 430 stored needs
        // 400, keeps 30 XP and pays 400 coins. Only one level is gained per kill.
        if (xp >= xpbr){
            double xpend = xp - xpbr;
            double levelfin = level + 1;
            // Three fireworks start at the killer along the facing direction with speeds 1, 2 and
            // 2.5.
            p.launchProjectile(Firework.class, p.getLocation().getDirection().multiply(1.0));
            p.launchProjectile(Firework.class, p.getLocation().getDirection().multiply(2.0));
            p.launchProjectile(Firework.class, p.getLocation().getDirection().multiply(2.5));
            // Coins are read only when paying, so the new total builds on whatever another skill
            // stored.
            double  coins = leben.getDouble("Spieler.Coins "+p.getName());
            double coinsfin = coins + xpbr;
            leben.set("Xp.Spieler.Angrif "+p.getName(), xpend);
            leben.set("Level.Spieler.Angrif "+p.getName(), levelfin);
            leben.set("Spieler.Coins "+p.getName(), coinsfin);
            p.sendMessage("§a------------------§6------------------§c-----------------");
            p.sendMessage("§aDu hast das Level §6" + levelfin + " §ain Angrif erreicht");
            p.sendMessage("§aDu hast §6" + xpbr + "§a Coins erhalten");
            // The old level is tested, so good cases come on steps up from 5, 10 and so on up to
            // 100, for example from 45 to 46.
            if (level == 5||level == 10||level == 15||level == 20||level == 25||level == 30||level == 35||level == 40||level == 45||level == 50||level == 55||level == 60||level == 65||level == 70||level == 75||level == 80||level == 85||level == 90||level == 95||level == 100){
                int CASEfin = gute +1;
                leben.set("Spieler.GUTECASE." + p.getName(), CASEfin);
                p.sendMessage("§aDu Hast eine Gute Case Erhalten");
            }
            // Steps up from 25, 50, 75 and 100 meet both checks, giving a good case and an OP
            // case.
            if (level == 25||level == 50||level == 75||level == 100){
                int CASEfin = OPCASE + 1;
                leben.set("Spieler.OPCASE." + p.getName(), CASEfin);
                p.sendMessage("§aDu Hast eine OP Case Erhalten");
            }
            p.sendMessage("§a------------------§6------------------§c-----------------");
            // This save writes the remaining XP, level, coins and any case counts together.
            main.getPlugin().saveConfig();
        }
    }
}
