package philipp.co.drei_leben.kistenrespawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import philipp.co.drei_leben.main;

/**
 * Spawns armor stands named "kiste" plus the chest count at the stored chest spots.
 */
public class Kistensistem implements Listener{
	
	/**
	 * This handler checks neither the inventory nor the player, so once a spot is saved it runs on
	 * every inventory click and spawns five armor stands each time.
	 */
	@EventHandler
	public void onKlick3(InventoryClickEvent e) {
		//-------------------------------------------------------------
		FileConfiguration cfg = main.getPlugin().getConfig();
		int anzahl  = cfg.getInt("Kisten.SchonPlazirt");
		// No spot saved yet: there is nowhere to place a stand.
		if(anzahl == 0) {
			return;
		}

		int min = 1;
		// A spot picked at random from 1 to anzahl, the numbers /setkiste gives. With three spots
		// placed, each lookup reads the keys ending in " 1", " 2" or " 3".
		int random = (int)(Math.random()*anzahl+min);
		World welt1 = Bukkit.getWorld(cfg.getString("Kiste.World " + random));
		double x = cfg.getDouble("Kiste.X " + random);
		double y = cfg.getDouble("Kiste.Y " + random);
		double z = cfg.getDouble("Kiste.Z " + random);
		
		Location neu = new Location(welt1, x, y, z);
		
		// The name is built from anzahl, not random, so all five stands get the same name.
		welt1.spawnEntity(neu, EntityType.ARMOR_STAND).setCustomName("kiste" + anzahl);
		//-------------------------------------------------------------
		int min2 = 1;
		// The four later blocks repeat the first one, each with a spot of its own pick.
		int random2 = (int)(Math.random()*anzahl+min2);
		World welt2 = Bukkit.getWorld(cfg.getString("Kiste.World " + random2));
		double x2 = cfg.getDouble("Kiste.X " + random2);
		double y2 = cfg.getDouble("Kiste.Y " + random2);
		double z2 = cfg.getDouble("Kiste.Z " + random2);
		
		Location neu2 = new Location(welt2, x2, y2, z2);
		
		welt2.spawnEntity(neu2, EntityType.ARMOR_STAND).setCustomName("kiste" + anzahl);
		//-------------------------------------------------------------
		int min3 = 1;
		int random3 = (int)(Math.random()*anzahl+min3);
		World welt3 = Bukkit.getWorld(cfg.getString("Kiste.World " + random3));
		double x3 = cfg.getDouble("Kiste.X " + random3);
		double y3 = cfg.getDouble("Kiste.Y " + random3);
		double z3 = cfg.getDouble("Kiste.Z " + random3);
		
		Location neu3 = new Location(welt3, x3, y3, z3);
		
		welt3.spawnEntity(neu3, EntityType.ARMOR_STAND).setCustomName("kiste" + anzahl);
		//-------------------------------------------------------------
		int min4 = 1;
		int random4 = (int)(Math.random()*anzahl+min4);
		World welt4 = Bukkit.getWorld(cfg.getString("Kiste.World " + random4));
		double x4 = cfg.getDouble("Kiste.X " + random4);
		double y4 = cfg.getDouble("Kiste.Y " + random4);
		double z4 = cfg.getDouble("Kiste.Z " + random4);
		
		Location neu4 = new Location(welt4, x4, y4, z4);
		
		welt4.spawnEntity(neu4, EntityType.ARMOR_STAND).setCustomName("kiste" + anzahl);
		//-------------------------------------------------------------
		int min5 = 1;
		int random5 = (int)(Math.random()*anzahl+min5);
		World welt5 = Bukkit.getWorld(cfg.getString("Kiste.World " + random5));
		double x5 = cfg.getDouble("Kiste.X " + random5);
		double y5 = cfg.getDouble("Kiste.Y " + random5);
		double z5 = cfg.getDouble("Kiste.Z " + random5);
		
		Location neu5 = new Location(welt5, x5, y5, z5);
		
		welt5.spawnEntity(neu5, EntityType.ARMOR_STAND).setCustomName("kiste" + anzahl);
	}
	

}
