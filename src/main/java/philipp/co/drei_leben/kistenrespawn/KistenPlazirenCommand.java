/*
 * Saves the issuing player's current world and coordinates as a new numbered spot in the plugin
 * config. The running count under "Kisten.SchonPlazirt" goes up by one and becomes the number in
 * the keys, so spots are numbered 1, 2, 3 in order of placement and none is overwritten.
 */
package philipp.co.drei_leben.kistenrespawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import philipp.co.drei_leben.main;

public class KistenPlazirenCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {
		
		FileConfiguration cfg = main.getPlugin().getConfig();
		// A missing key reads as 0, so the first spot saved gets number 1.
		int anzahl  = cfg.getInt("Kisten.SchonPlazirt");
		if(sender instanceof Player) {
			Player man = (Player) sender;
			if(man.hasPermission("drei.leben.setkiste")) {
				if(args.length == 0) {
					anzahl = anzahl+1;
					// With a stored count of 2, this writes "Kiste.World 3", "Kiste.X 3" and so
					// on, with the number after a space.
					cfg.set("Kiste.World " + anzahl , man.getWorld().getName());
					cfg.set("Kiste.X " + anzahl , man.getLocation().getX());
					cfg.set("Kiste.Y " + anzahl , man.getLocation().getY());
					cfg.set("Kiste.Z " + anzahl , man.getLocation().getZ());
					// The new count is written back so the next call continues from it; saveConfig
					// then writes everything to disk.
					cfg.set("Kisten.SchonPlazirt", anzahl);
					main.getPlugin().saveConfig();
					man.sendMessage("§aDu Hast die §6" + anzahl + " §aKiste Gesetzt");
				}else {
					man.sendMessage("§cBitte Nutze /setkiste.");
				}
			}else {
				man.sendMessage("§cDas Darfst Du NICHT. NUR Du nicht!");
			}
		}
		// Returns true on every path, so Bukkit never prints the command's usage text; senders
		// that are not players get no reply.
		return true;
		
		
	}

}
