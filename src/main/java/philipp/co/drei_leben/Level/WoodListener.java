/*
 * Grants wood-farming XP for breaking log and stem blocks, and levels a player up once their XP
 * reaches the threshold. All values live in the shared plugin config, keyed by player name. On
 * level-up it moves the excess XP over, adds coins equal to the old threshold and launches
 * fireworks. At some milestone levels it also adds case rewards. The same XP and level keys are
 * what the skills menu displays.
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

public class WoodListener implements Listener {

    @EventHandler
    public void onPlayerBlockBreake(BlockBreakEvent breakEvent){
        // p and breakEvent.getPlayer() are the same player; the code uses both.
        final Player p = breakEvent.getPlayer();
        FileConfiguration leben = main.getPlugin().getConfig();
        // The case counters are read once, before any XP is added. The +1 below builds on these
        // snapshot values.
        int g = leben.getInt("Spieler.GUTECASE." + breakEvent.getPlayer().getName());
        int l = leben.getInt("Spieler.OPCASE." + breakEvent.getPlayer().getName());
        double b = leben.getDouble("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName());
        // The level is read as an int although it is stored below as a double. getInt turns a
        // stored 4.0 back into 4 for the threshold and milestone checks.
        int b2 = leben.getInt("Level.Spieler.HoltzFarming " + breakEvent.getPlayer().getName());
        // XP per block is OAK_LOG 2, birch and dark oak logs 3, acacia and spruce 4, jungle 7,
        // crimson 8 and warped 9. Other blocks add nothing. The types exclude each other, so at
        // most one branch runs, and each branch saves the config at once.
        if(Material.OAK_LOG == breakEvent.getBlock().getType()){
            // Each branch writes b plus its amount and saves right away. With 50 XP, breaking an
            // oak log stores 52.0.
            double oakwood = b + 2;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        if(Material.BIRCH_LOG == breakEvent.getBlock().getType()){
            double oakwood = b + 3;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        if(Material.DARK_OAK_LOG == breakEvent.getBlock().getType()){
            double oakwood = b + 3;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        if(Material.JUNGLE_LOG == breakEvent.getBlock().getType()){
            double oakwood = b + 7;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        if(Material.ACACIA_LOG == breakEvent.getBlock().getType()){
            double oakwood = b + 4;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        if(Material.SPRUCE_LOG == breakEvent.getBlock().getType()){
            double oakwood = b + 4;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        if(Material.CRIMSON_STEM == breakEvent.getBlock().getType()){
            double oakwood = b + 8;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        if(Material.WARPED_STEM == breakEvent.getBlock().getType()){
            double oakwood = b + 9;
            leben.set("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName(), oakwood);
            main.getPlugin().saveConfig();
        }
        // Level up once XP reaches level * 100; the same amount is paid out as coins
        b = leben.getDouble("Xp.Spieler.HoltzFarming " + breakEvent.getPlayer().getName());
        if(b >= b2 * 100){
            // This check runs on every block break, not only wood, and compares against b with
            // this break's XP. At level 0 the threshold is 0, so the first break moves a new player
            // to level 1 with 0 coins. Excess XP carries over: level 3 with 320 XP becomes level 4
            // with 20 XP and 300 coins.
            double bxp = b - b2 * 100;
            double bxp2 = b2 * 100;
            // Stored as a double, so the message shows for example "Level 4.0".
            double bxp3 = b2 + 1;
            double coi = leben.getDouble("Spieler.Coins " + p.getName());
            double coins = coi + bxp2;
            // The launch velocity is the player's look direction scaled by 1, 2 and 2.5, so the
            // three fireworks leave at different speeds.
            breakEvent.getPlayer().launchProjectile(Firework.class, breakEvent.getPlayer().getLocation().getDirection().multiply(1));
            breakEvent.getPlayer().launchProjectile(Firework.class, breakEvent.getPlayer().getLocation().getDirection().multiply(2));
            breakEvent.getPlayer().launchProjectile(Firework.class, breakEvent.getPlayer().getLocation().getDirection().multiply(2.5));
            leben.set("Xp.Spieler.HoltzFarming " + p.getName(), bxp);
            leben.set("Level.Spieler.HoltzFarming " + p.getName(), bxp3);
            leben.set("Spieler.Coins " + p.getName(), coins);
            p.sendMessage("§a------------------§6------------------§c-----------------");
            p.sendMessage("§aDu hast das Level §6" + bxp3 + " §ain HoltzFarming erreicht");
            p.sendMessage("§aDu hast §6" + bxp2 + "§a Coins erhalten");
            // The milestone test uses the old level b2. Going from level 5 to 6 grants a good
            // case, and levels 0 to 4 never do.
            if(b2 == 5|| b2 == 10 || b2 == 15 || b2 == 20 || b2 == 25 || b2 == 30 || b2 == 35 || b2 == 40 || b2 == 45 || b2 == 50 || b2 == 55 || b2 == 60 || b2 == 65 || b2 == 70 || b2 == 75 || b2 == 80 || b2 == 85 || b2 == 90 || b2 == 95 || b2 == 100){
                double gGoll = g + 1;
                leben.set("Spieler.GUTECASE." + breakEvent.getPlayer().getName(), gGoll);
                p.sendMessage("§aDu Hast eine Gute Case Erhalten");
            }
            // Again based on the old level. Leaving level 25 gives both a good case and an OP
            // case, since 25 appears in both lists.
            if(b2 == 25 || b2 == 50 || b2 == 75 || b2 == 100){
                double gGoll = l + 1;
                leben.set("Spieler.OPCASE." + breakEvent.getPlayer().getName(), gGoll);
                p.sendMessage("§aDu Hast eine OP Case Erhalten");
            }
            p.sendMessage("§a------------------§6------------------§c-----------------");
            // One save persists the XP, level, coins and any case counts set in this block
            // together.
            main.getPlugin().saveConfig();
        }
    }

}
