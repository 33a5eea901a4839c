/*
 * Turns special held items into coin balance. When a player interacts while holding an item with
 * one of eighteen custom model data values, one item is taken from the stack, a fixed number of
 * coins is added to that player's balance in the plugin config, and the config is saved. The
 * balance lives under the key "Spieler.Coins " followed by the player's name, joined by a space
 * rather than a dot, so each balance is a flat key inside the Spieler section. The model data
 * value decides the amount. The event itself is never cancelled.
 */
package philipp.co.drei_leben.ewents;

import java.util.Objects;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import philipp.co.drei_leben.main;

public class GeldAutomatIntereckt implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent c){
        FileConfiguration leben  = main.getPlugin().getConfig();
        // getDouble gives 0.0 for a player with no stored balance, so a first redemption starts
        // from zero.
        double y  = leben.getDouble("Spieler.Coins " + c.getPlayer().getName());
        // All three checks must pass before the model data is read. An item without meta or
        // without custom model data is ignored.
        if (c.getItem() != null && c.getItem().hasItemMeta() && c.getItem().getItemMeta().hasCustomModelData()) {
            // custem holds a single int, so at most one of the branches below can match per event,
            // and one interaction credits only once.
            int custem = Objects.requireNonNull(c.getItem().getItemMeta()).getCustomModelData();
            // The amount follows the last two digits: the tens digit is a power of ten and the
            // units digit (1, 2 or 5) is the multiplier. So 992701 gives 1, 992712 gives 20,
            // 992735 gives 5 * 1000 = 5000 and 992755 gives 500000.
            if (custem == 992701) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                // Takes exactly one item from the held stack: a stack of 1 drops to 0, a stack of
                // 16 to 15.
                c.getItem().setAmount(b);
                // m is the new total, y plus this branch's amount; for example, 3.0 + 1 = 4.0.
                double m = y + 1;
                // The message prints m, the balance after crediting, not the amount added: a
                // balance of 3.0 that redeems a 992701 item shows 4.0. Because m is a double, it
                // prints with a decimal point.
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                // Overwrites the player's entry with the new total. saveConfig then writes the
                // whole config file, once for each redemption.
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            // Same steps as above with +2. Every following branch differs only in the value it
            // checks and the amount it adds.
            if (custem == 992702) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 2;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992705) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 5;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            // Tens digit 1 gives 10, 20 and 50 coins.
            if (custem == 992711) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 10;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992712) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 20;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992715) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 50;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            // Tens digit 2 gives 100, 200 and 500 coins.
            if (custem == 992721) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 100;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992722) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 200;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992725) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 500;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            // Tens digit 3 gives 1000, 2000 and 5000 coins.
            if (custem == 992731) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 1000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992732) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 2000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992735) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 5000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            // Tens digit 4 gives 10000, 20000 and 50000 coins.
            if (custem == 992741) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 10000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992742) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 20000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992745) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 50000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            // Tens digit 5 gives 100000, 200000 and 500000 coins, the largest amounts here.
            if (custem == 992751) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 100000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            if (custem == 992752) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 200000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
            // 992755 is the highest value handled. Any other custom model data falls through every
            // branch and nothing changes.
            if (custem == 992755) {
                int A = c.getItem().getAmount();
                int b = A - 1;
                c.getItem().setAmount(b);
                double m = y + 500000;
                c.getPlayer().sendMessage("§aDu hast grade $6" + m + " §aCoins bekommen");
                leben.set("Spieler.Coins " + c.getPlayer().getName(), m);
                main.getPlugin().saveConfig();
            }
        }
    }
}
