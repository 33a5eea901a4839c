/*
 * Sets up each joining player from the plugin config, which it shares with the other listeners as
 * their store. Lives, coins and levels are read first. Unless the player's Scor entry holds
 * something other than "j", a sidebar is built and a repeating task rebuilds it, with its id kept
 * under Spieler.Task for LeaveListener. First-time players then get a join number from a global
 * counter, 3 lives, a save and a move to the Loby, while returning players get a shorter greeting.
 * Missing Xp and level entries are filled with 0, and a player stored with -1 lives is switched to
 * spectator shortly after joining.
 */
package philipp.co.drei_leben.listensers;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import philipp.co.drei_leben.main;

public class joinListener implements Listener {
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){
        FileConfiguration leben = main.getPlugin().getConfig();
        // A first-time player has no lives stored yet and gets the 3 that are stored below, so
        // the sidebar shows them from the start.
        int x = leben.isSet("Spieler.Leben "+ event.getPlayer().getName()) ? leben.getInt("Spieler.Leben "+ event.getPlayer().getName()) : 3;
        // getInt yields 0 for unset keys, so a new player's coins and levels show as 0.
        int c = leben.getInt("Spieler.Coins "+ event.getPlayer().getName());
        int number = leben.getInt("Spieler.Nummer "+ event.getPlayer().getName());
        int l = leben.getInt("Level.Spieler.Angrif "+ event.getPlayer().getName());
        int farming_level = leben.getInt("Level.Spieler.Farming "+ event.getPlayer().getName());
        int M_L = leben.getInt("Level.Spieler.Meining "+ event.getPlayer().getName());
        int h_f = leben.getInt("Level.Spieler.HoltzFarming "+ event.getPlayer().getName());
        int task = number;
        Player player = event.getPlayer();
        // A missing Scor entry becomes "j", so the sidebar is on by default, and any other stored
        // string turns it off.
        if ((leben.isSet("Scor."+player.getName()))){}else {
            leben.set("Scor."+player.getName(),"j");
        }

        if (Objects.equals(leben.getString("Scor."+player.getName()), "j")){



            Scoreboard bort = Bukkit.getScoreboardManager().getNewScoreboard();
            // Each join builds a fresh scoreboard, so registering the same objective name every
            // time does not collide.
            Objective ob = bort.registerNewObjective("bb", "aa");

            ob.setDisplaySlot(DisplaySlot.SIDEBAR);
            ob.setDisplayName("§4"+"Willkommen auf DreiLeben");


            // The sidebar orders entries by score, highest first, so the scores 5 down to -1 fix
            // the line order, and each value is part of the entry text itself.
            ob.getScore("§4Coins: §2"+c).setScore(5);
            ob.getScore("§4Leben: §2"+x).setScore(4);
            ob.getScore("§4Kämpfer Level: §2"+l).setScore(3);
            ob.getScore("§4Farming Level: §2"+farming_level).setScore(2);
            ob.getScore("§4Meining Level: §2"+M_L).setScore(1);
            ob.getScore("§4Forster Level: §2"+h_f).setScore(0);
            // An unset Clan entry is joined into the text as null.
            ob.getScore("§4Clan: §2"+leben.getString(player.getName()+".Clan")).setScore(-1);
            player.setScoreboard(bort);
            // rebuilds the sidebar every 10 seconds with the current values
           task = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                int coundoun = 0;
                @Override
                public void run() {
                    // coundoun counts the one-second runs: run 11 finds 10, rebuilds and restarts
                    // the count, so rebuilds fall on runs 11, 21, 31 and so on.
                    if (coundoun == 10) {
                        coundoun = 0;
                        // Values are read fresh on each rebuild, so a lower life count stored by
                        // DeafListener appears within ten seconds.
                        FileConfiguration leben = main.getPlugin().getConfig();
                        int x = leben.getInt("Spieler.Leben "+ event.getPlayer().getName());
                        int c = leben.getInt("Spieler.Coins "+ event.getPlayer().getName());
                        int l = leben.getInt("Level.Spieler.Angrif "+ event.getPlayer().getName());
                        int farming_level = leben.getInt("Level.Spieler.Farming "+ event.getPlayer().getName());
                        int M_L = leben.getInt("Level.Spieler.Meining "+ event.getPlayer().getName());
                        int h_f = leben.getInt("Level.Spieler.HoltzFarming "+ event.getPlayer().getName());
                        Scoreboard bort = Bukkit.getScoreboardManager().getNewScoreboard();
                        Objective ob = bort.registerNewObjective("bb", "aa");

                        ob.setDisplaySlot(DisplaySlot.SIDEBAR);
                        ob.setDisplayName("§4"+"Willkommen auf DreiLeben");


                        ob.getScore("§4Coins: §2"+c).setScore(5);
                        ob.getScore("§4Leben: §2"+x).setScore(4);
                        ob.getScore("§4Kämpfer Level: §2"+l).setScore(3);
                        ob.getScore("§4Farming Level: §2"+farming_level).setScore(2);
                        ob.getScore("§4Meining Level: §2"+M_L).setScore(1);
                        ob.getScore("§4Forster Level: §2"+h_f).setScore(0);
                        ob.getScore("§4Clan: §2"+leben.getString(player.getName()+".Clan")).setScore(-1);
                        // The whole board is replaced rather than edited, so old lines never
                        // linger next to new values.
                        player.setScoreboard(bort);

                    }
                    coundoun = coundoun + 1;
                }
            }, 0L, 20L);
            // LeaveListener cancels the refresh by this id when the player quits.
            leben.set("Spieler.Task "+ event.getPlayer().getName(), task);


        } else {
            // No refresh runs, so an id kept from an earlier run must not be cancelled at the quit.
            leben.set("Spieler.Task "+ event.getPlayer().getName(), null);
        }

        if (leben.isSet("Spieler.Nummer "+event.getPlayer().getName())){
            player.sendMessage("§aSie Sind der §6"+number+" §aSpieler");

        }else {
            // The player gets the counter's current value and the counter moves on: with JemalsOn
            // at 5 the player is number 5 and the counter becomes 6, and an unset counter makes
            // the first player number 0.
            int jemalson =leben.getInt("Spieler.JemalsOn");
            leben.set("Spieler.Nummer "+event.getPlayer().getName(),jemalson);
            int y = jemalson + 1;
            leben.set("Spieler.JemalsOn",y);
            // This save also writes the Scor and Task entries set above.
            main.getPlugin().saveConfig();
        }
        // A stored life count marks a returning player. New players get 3 lives and are moved to
        // the Loby position once one is set.
        if (leben.isSet("Spieler.Leben "+event.getPlayer().getName())){
            event.setJoinMessage("§aWilkommen §aZurück §6"+ event.getPlayer().getName());
            player.sendMessage("§6Discord:§a"+" https://discord.com/invite/example");

        }else {
            event.setJoinMessage("§aWilkommen §6"+ event.getPlayer().getName() +" §azu einem langen Arbenteuer");
            player.sendMessage("§aFür Hilfe Nutze §6/helpl");
            player.sendMessage("§aFür die Regeln Nutze §6/regeln");
            player.sendMessage("§aFür die Autoren Nutze §6/autoren");
            player.sendMessage("§6Discord:§a"+" https://discord.com/invite/example");
            // Storing lives here is what makes the next join take the returning-player branch.
            leben.set("Spieler.Leben "+event.getPlayer().getName(),3);
            leben.set("Level.Spieler.Meining "+event.getPlayer().getName(),0);
            main.getPlugin().saveConfig();
            FileConfiguration conf = main.getPlugin().getConfig();
            // Until an admin sets the Loby there is no world to send the player to.
            World world = conf.isSet("Loby.World") ? (Bukkit.getServer().getWorld(conf.getString("Loby.World"))) : null;
            // Coordinates read as 0 when unset, and a Loby world name that matches no loaded world
            // also gives null, so the player stays put.
            double x2 = (conf.getDouble("Loby.X"));
            double y2 = (conf.getDouble("Loby.Y"));
            double z2 = (conf.getDouble("Loby.Z"));
            float w2 = (float) (conf.getDouble("Loby.yaw"));
            float e2 = (float) (conf.getDouble("Loby.pitch"));

            Location spawn = new Location(world, x2, y2, z2, w2, e2);
            if (world != null) {
             player.teleport(spawn);
            }
}
        // These defaults are set only in memory, and no save follows in this handler, so they
        // reach the file at a later saveConfig.
        if (leben.isSet("Xp.Spieler.HoltzFarming "+event.getPlayer().getName())) {System.out.println("alles geladen HoltzFarming");} else {
        leben.set("Xp.Spieler.HoltzFarming "+event.getPlayer().getName(),0);
        leben.set("Level.Spieler.HoltzFarming "+event.getPlayer().getName(),0);
        }
        if (leben.isSet("Xp.Spieler.Meining "+event.getPlayer().getName())) {System.out.println("alles geladen Meining");} else {
            leben.set("Xp.Spieler.Meining "+event.getPlayer().getName(),0);
            leben.set("Level.Spieler.Meining "+event.getPlayer().getName(),0);
        }
        // -1 is the value DeafListener stores after a death at 0 lives, so such a player is put
        // back in spectator mode on every join.
        if (x== -1){
            // The id is set before the first run, since the task starts on a later tick. The array
            // lets the anonymous class read it, so the task can cancel itself.
            int[] finalTaskID = new int[1];
            finalTaskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(main.getPlugin(), new Runnable() {
                int coundoun = 0;
                @Override
                public void run() {
                    // Runs come at ticks 0, 20 and 40, and the third run sees 2, so the mode is
                    // set once, about two seconds after the join.
                    if (coundoun == 2){
                        player.setGameMode(GameMode.SPECTATOR);
                        Bukkit.getScheduler().cancelTask(finalTaskID[0]);
                    }
                    coundoun = coundoun + 1;
                }
            }, 0L, 20L);
        }
        }

    }
