/*
 * Opens the teleport-points menu when the item "§aTeleport Punkte" is clicked in the main menu
 * view titled "§6§lMenü". It fills a three-row view with buttons for spawn, home, second home,
 * lobby and back. The title it gives that view is the one the spawn listener checks before it
 * teleports.
 */
package philipp.co.drei_leben.ewents;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PickupTp implements Listener {

    @EventHandler
    public void onKlick2(InventoryClickEvent event) {

        if(event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
            return;
        }
        if(event.getView().getTitle().equals("§6§lMenü")) {
            // Every click in the main menu is cancelled, whatever was clicked, so its icons stay
            // in place.
            event.setCancelled(true);
            if(event.getCurrentItem().getItemMeta().getDisplayName().equals("§aTeleport Punkte")) {
                // 27 slots make three rows of nine. Slot 9 starts the middle row, slots 11, 13 and
                // 15 sit across that row, and slot 26 is the bottom-right corner.
                Inventory Teleportpunkte = Bukkit.createInventory(null, 27, "§cTeleport Punkte");
                ItemStack Spawn = new ItemStack(Material.GRASS_BLOCK);
                ItemMeta SpawnMeta = Spawn.getItemMeta();
                SpawnMeta.setDisplayName("§aSpawn");
                Spawn.setItemMeta(SpawnMeta);
                Teleportpunkte.setItem(9, Spawn);

                ItemStack Home1 = new ItemStack(Material.STONE);
                ItemMeta Home1Meta = Home1.getItemMeta();
                Home1Meta.setDisplayName("§aHome");
                Home1.setItemMeta(Home1Meta);
                Teleportpunkte.setItem(11, Home1);

                ItemStack Back = new ItemStack(Material.ARROW);
                ItemMeta BackMeta = Back.getItemMeta();
                BackMeta.setDisplayName("§azurück zum Menü");
                Back.setItemMeta(BackMeta);
                Teleportpunkte.setItem(26, Back);

                ItemStack Lobby = new ItemStack(Material.COMPASS);
                ItemMeta LobbyMeta = Lobby.getItemMeta();
                LobbyMeta.setDisplayName("§aLobby");
                Lobby.setItemMeta(LobbyMeta);
                Teleportpunkte.setItem(15, Lobby);

                // The view opens with four buttons. Home 2 is added to the same inventory object
                // afterwards, and the second openInventory below opens that same inventory again
                // with all five buttons.
                event.getWhoClicked().openInventory(Teleportpunkte);
                ItemStack Home2 = new ItemStack(Material.RED_BED);
                ItemMeta Home2Meta = Home2.getItemMeta();
                Home2Meta.setDisplayName("§aHome 2");
                Home2.setItemMeta(Home2Meta);
                Teleportpunkte.setItem(13, Home2);

                event.getWhoClicked().openInventory(Teleportpunkte);


            }
        }
    }
}
