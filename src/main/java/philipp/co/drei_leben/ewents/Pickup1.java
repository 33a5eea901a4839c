/*
 * Sells one extra life from the shop view for 100000 coins, with coins and lives both kept in the
 * plugin's shared config under keys built from the clicker's name. Both values are read on every
 * click; only a click in a view titled §cShop is cancelled and checked for the life item. With
 * enough coins and lives not exactly 4, it adds a life and subtracts the price, and a player at -1
 * lives is first moved to the configured spawn and set to survival.
 */
package philipp.co.drei_leben.ewents;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import philipp.co.drei_leben.main;

public class Pickup1 implements Listener {
    @EventHandler
    public void onKlick(InventoryClickEvent Event){
        FileConfiguration leben = main.getPlugin().getConfig();
        // Keys are Spieler.Coins or Spieler.Leben, a space and the name; getDouble gives 0 for an
        // absent key, so a new player has 0 coins and 0 lives.
        double y = leben.getDouble("Spieler.Coins " + Event.getWhoClicked().getName());
        double x = leben.getDouble("Spieler.Leben " + Event.getWhoClicked().getName());

        if(Event.getCurrentItem() != null && Event.getCurrentItem().getItemMeta() != null){
            if (Event.getView().getTitle().equals("§cShop")) {
                Event.setCancelled(true);
                if(Event.getCurrentItem().getItemMeta().getDisplayName().equals("§c ein Leben §6kostet §c100000 §aCoins")){
                    if(y >= 100000){
                            // Lives are compared as doubles, so only exactly 4 is refused; 3 still
                            // buys a fourth.
                            if(x == 4){
                                Event.getWhoClicked().sendMessage("§c Du hast die Maximale Anzahl an leben");
                            }else {
                                if(x == -1){
                                    FileConfiguration config = main.getPlugin().getConfig();
                                    // A missing Spawn.World makes requireNonNull throw before
                                    // anything is written, so no coins are taken.
                                    World world = Bukkit.getWorld(Objects.requireNonNull(config.getString("Spawn.World")));
                                    double x1 = config.getDouble("Spawn.X");
                                    double y1 = config.getDouble("Spawn.Y");
                                    double z = config.getDouble("Spawn.Z");
                                    float yaw = (float) config.getDouble("Spawn.yaw");
                                    float pitch = (float) config.getDouble("Spawn.pitch");
                                    Location location = new Location(world, x1, y1, z, yaw, pitch);
                                    Event.getWhoClicked().teleport(location);
                                    Event.getWhoClicked().setGameMode(GameMode.SURVIVAL);

                                    // Example: lives -1 and 150000 coins become lives 0 and 50000
                                    // coins, saved after the teleport.
                                    double o = y - 100000;
                                    double q = x + 1;
                                    leben.set("Spieler.Leben " + Event.getWhoClicked().getName(),  q);
                                    main.getPlugin().saveConfig();
                                    leben.set("Spieler.Coins " + Event.getWhoClicked().getName(), o);
                                    main.getPlugin().saveConfig();

                                }else {
                                    double o = y - 100000;
                                    double q = x + 1;
                                    leben.set("Spieler.Leben " + Event.getWhoClicked().getName(),  q);
                                    main.getPlugin().saveConfig();
                                    leben.set("Spieler.Coins " + Event.getWhoClicked().getName(), o);
                                    main.getPlugin().saveConfig();
                                }
                            }


                    }else {
                        Event.getWhoClicked().sendMessage("§cDu hast nicht genug Coins");
                    }
                }
            }
        }
    }
}
