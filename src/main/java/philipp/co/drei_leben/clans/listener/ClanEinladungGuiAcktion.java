/*
 * Handles clicks in the invitation view that ClanEinladungCommand opens. Any clicked item named
 * "§aAnnehmen" has its click cancelled. The clicker joins only from slot 3 of a holderless 9-slot
 * top inventory whose title has a stored Clan.<title>.Nummer, and only while the clicker's .Clan
 * entry is missing or "Kein". The item named "§aAblehnen" cancels the click and closes the view.
 */
package philipp.co.drei_leben.clans.listener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import philipp.co.drei_leben.main;

public class ClanEinladungGuiAcktion implements Listener {
    @EventHandler
    public void onKlick(InventoryClickEvent event){

        FileConfiguration config = main.getPlugin().getConfig();
            if(event.getCurrentItem() != null && event.getCurrentItem().getItemMeta() != null){
                if(event.getCurrentItem().getItemMeta().getDisplayName().equals("§aAnnehmen")){
                    event.setCancelled(true);

                    Inventory top = event.getView().getTopInventory();
                    String clan = event.getView().getTitle();
                    // A player already in a clan can't join another one.
                    String bisher = config.getString(event.getWhoClicked().getName()+".Clan");
                    // The clan comes from the title alone, so these checks require the exact view
                    // shape the command builds. Any failure returns with the click already
                    // cancelled.
                    if(event.getClickedInventory() != top || top.getHolder() != null || top.getSize() != 9
                            || event.getRawSlot() != 3 || !config.isSet("Clan."+clan+".Nummer")
                            || (bisher != null && !bisher.equals("Kein"))) {
                        return;
                    }

                    Player player = (Player) event.getWhoClicked();
                    // Members are stored as Mitglied<n>, where n is the count before adding. With
                    // Mitglieder 1, the joiner becomes Mitglied1 and Mitglieder becomes 2.
                    int nr = config.getInt("Clan."+clan+".Nummer");

                    String C = config.getString("Clan."+"Clan" + nr +".Name");
                    int mit = config.getInt("Clan." + "Clan" + nr +".Mitglieder" );
                    config.set(player.getName()+".Clan", C);
                    config.set(player.getName()+".Spieler", "Mitglied");
                    config.set("Clan." + "Clan" + nr +".Mitglied" + mit , player.getName());
                    mit = mit + 1;
                    config.set("Clan." + "Clan" + nr +".Mitglieder" , mit);

                    main.getPlugin().saveConfig();
                    // The choice is made, so the view closes and can't add the player twice.
                    player.closeInventory();

                }
                // Checked after the accept branch. The decline item only closes the view, so it
                // gets no slot or title check.
                if(event.getCurrentItem().getItemMeta().getDisplayName().equals("§aAblehnen")){
                    event.setCancelled(true);
                    event.getWhoClicked().closeInventory();

                }

            }






    }
}
