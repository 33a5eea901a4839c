/*
 * Consumes an item named as one life to raise the player's life count in the config. The use is
 * refused when the count equals 4. A count of exactly -1 also teleports the player to the
 * configured spawn and sets survival mode before the count is raised. Each accepted use empties
 * the stack and saves the config.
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
import org.bukkit.event.player.PlayerInteractEvent;

import philipp.co.drei_leben.main;

public class InterecktLottCase5 implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent c){

        FileConfiguration leben = main.getPlugin().getConfig();
        // Read before the item checks. A missing key reads as 0.
        double x = leben.getDouble("Spieler.Leben " +c.getPlayer().getName());
        if(c.getItem() == null || c.getItem().getItemMeta() == null) return;
        if(c.getItem().getItemMeta().getDisplayName().equals("§cEin Leben")) {
            c.setCancelled(true);
            // Only an exact 4 is refused. The event stays cancelled and the item is kept.
            if(x==4) {
                c.getPlayer().sendMessage("§c Du hast die Maximale Anzahl an leben");
                return;
            }
            // For example, -1 becomes 0 after the teleport, while 2 becomes 3 through the else
            // branch.
            if(x==-1) {
                FileConfiguration config = main.getPlugin().getConfig();
                    // Erstelle eine Location, auf die der Spieler teleportiert wird
                    World tpworld = Bukkit.getWorld(Objects.requireNonNull(config.getString("Spawn.World")));
                    double tpX = config.getDouble("Spawn.X");
                    double tpY = config.getDouble("Spawn.Y");
                    double tpZ = config.getDouble("Spawn.Z");
                    float tpYaw =(float) config.getDouble("Spawn.yaw");
                    // Angles are stored as doubles and narrowed to float for the Location.
                    float tpPitch = (float) config.getDouble("Spawn.pitch");
                    Location tploc = new Location(tpworld, tpX, tpY, tpZ ,tpYaw,tpPitch);
                    // Teleportiere den Spieler
                    c.getPlayer().teleport(tploc);
                    c.getPlayer().setGameMode(GameMode.SURVIVAL);
                    c.getItem().setAmount(0);
                    double q = x + 1;
                    leben.set("Spieler.Leben " + c.getPlayer().getName(), q);
                    main.getPlugin().saveConfig();
                } else {
                    c.getItem().setAmount(0);
                    double q = x + 1;
                    leben.set("Spieler.Leben " + c.getPlayer().getName(), q);
                    main.getPlugin().saveConfig();
                }
                }
        }
    }
