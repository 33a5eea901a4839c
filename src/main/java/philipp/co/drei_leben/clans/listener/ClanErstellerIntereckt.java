/*
 * Creates a clan when a player interacts while holding an item with custom model data 665501, the
 * tag ClanErstellerCommand drops. The default name "§aClan Name" is refused, and so is a name that
 * already has Clan.<name>.Nummer. Otherwise the stack is emptied and the clan is stored under the
 * next number from Clan.ErsteltZahl, with the player as admin and first member, and the config is
 * saved.
 */
package philipp.co.drei_leben.clans.listener;

import java.util.Objects;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import philipp.co.drei_leben.main;

public class ClanErstellerIntereckt implements Listener {
    @EventHandler
    public void onKlick2(PlayerInteractEvent event){
        Player player = event.getPlayer();

        if(event.getItem() != null && event.getItem().getItemMeta() != null) {
            // Items without custom model data count as 0, so they never match the marker below.
            int integer = Objects.requireNonNull(event.getItem().getItemMeta()).hasCustomModelData() ? event.getItem().getItemMeta().getCustomModelData() : 0;
            String displayname = event.getItem().getItemMeta().getDisplayName();



            if (integer == 665501) {
            if(displayname.equals("§aClan Name")) {
                player.sendMessage("§cBitte Erst Einen eigenen namen erfinden.");
            }
            else{
                FileConfiguration config = main.getPlugin().getConfig();
                // These Temp entries are written before the duplicate check, so they are set even
                // when the name is refused.
                config.set("Temp.Pleyer", player.getName());
                config.set("Temp.Clanname", displayname);
                if(config.isSet("Clan."+displayname+".Nummer")) {
                    player.sendMessage("§cDieser Clan existiert bereits");
            }
                else{
                    player.sendMessage("§aDu hast den Clan Namens §6" +displayname+"gegründet");
                    event.getItem().setAmount(0);
                    // Numbering runs by counter: ErsteltZahl 2 gives clan 3, stored as Clan3.Name
                    // and as Clan.<name>.Nummer 3. The invitation click uses that reverse lookup.
                    int temp = config.getInt("Clan.ErsteltZahl");
                    temp = temp + 1;
                    config.set("Clan." + "ErsteltZahl" ,temp);
                    config.set("Clan." + "Clan" + temp +".Name" , displayname);
                    config.set("Clan." + displayname + ".Nummer" , temp);
                    config.set("Clan." + "ErsteltZahl" ,temp);
                    config.set("Clan." + "Clan" + temp +".Admin" , player.getName());
                    config.set(player.getName()+".Clan", displayname);
                    config.set(player.getName()+".Spieler", "Admin");
                    config.set("Clan." + "Clan" + temp +".Mitglieder" ,1);
                    main.getPlugin().saveConfig();
                    config.set("Temp", 0);
            }


                }




        }
            }

    }
}
