package philipp.co.drei_leben;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import philipp.co.drei_leben.Level.BrackeListener;
import philipp.co.drei_leben.Level.FarmingListener;
import philipp.co.drei_leben.Level.KampfListener;
import philipp.co.drei_leben.Level.PickupLevel;
import philipp.co.drei_leben.Level.WoodListener;
import philipp.co.drei_leben.clans.commants.ClanBanck;
import philipp.co.drei_leben.clans.commants.ClanEinladungCommand;
import philipp.co.drei_leben.clans.commants.ClanErstellerCommand;
import philipp.co.drei_leben.clans.commants.ClanKriegStart;
import philipp.co.drei_leben.clans.commants.ClanKriegVerhandlung;
import philipp.co.drei_leben.clans.commants.ClanKtiegAufgeben;
import philipp.co.drei_leben.clans.listener.ClanEinladungGuiAcktion;
import philipp.co.drei_leben.clans.listener.ClanErstellerIntereckt;
import philipp.co.drei_leben.comments.AutorenComand;
import philipp.co.drei_leben.comments.CoinsCommand;
import philipp.co.drei_leben.comments.HealCommand;
import philipp.co.drei_leben.comments.HelpLComand;
import philipp.co.drei_leben.comments.HomeCommand;
import philipp.co.drei_leben.comments.InvseComand;
import philipp.co.drei_leben.comments.LebenCommand;
import philipp.co.drei_leben.comments.LebenSetCommand;
import philipp.co.drei_leben.comments.LebenSpendeCommand;
import philipp.co.drei_leben.comments.LobyCommand;
import philipp.co.drei_leben.comments.MenuCommand;
import philipp.co.drei_leben.comments.RegelnComand;
import philipp.co.drei_leben.comments.ScorbortAcktiv;
import philipp.co.drei_leben.comments.SetHomeCommand;
import philipp.co.drei_leben.comments.SetLobyCommand;
import philipp.co.drei_leben.comments.SetspawnCommand;
import philipp.co.drei_leben.comments.SpawnCommand;
import philipp.co.drei_leben.crafting.ResipiLoder;
import philipp.co.drei_leben.ewents.CraftingVerboten;
import philipp.co.drei_leben.ewents.GeldAutomatIntereckt;
import philipp.co.drei_leben.ewents.InterecktLottCase;
import philipp.co.drei_leben.ewents.InterecktLottCase1;
import philipp.co.drei_leben.ewents.InterecktLottCase2;
import philipp.co.drei_leben.ewents.InterecktLottCase3;
import philipp.co.drei_leben.ewents.InterecktLottCase4;
import philipp.co.drei_leben.ewents.InterecktLottCase5;
import philipp.co.drei_leben.ewents.InterecktLottCase6;
import philipp.co.drei_leben.ewents.InterecktLottCase7;
import philipp.co.drei_leben.ewents.InterecktWitherSwort;
import philipp.co.drei_leben.ewents.PickUp;
import philipp.co.drei_leben.ewents.PickUp10;
import philipp.co.drei_leben.ewents.PickUp8;
import philipp.co.drei_leben.ewents.PickUpGeschenck;
import philipp.co.drei_leben.ewents.Pickup1;
import philipp.co.drei_leben.ewents.Pickup2;
import philipp.co.drei_leben.ewents.Pickup3;
import philipp.co.drei_leben.ewents.Pickup4;
import philipp.co.drei_leben.ewents.Pickup5;
import philipp.co.drei_leben.ewents.Pickup6;
import philipp.co.drei_leben.ewents.Pickup7;
import philipp.co.drei_leben.ewents.PickupAmbos;
import philipp.co.drei_leben.ewents.PickupAmbosErlaubt;
import philipp.co.drei_leben.ewents.PickupAmbosVerbot;
import philipp.co.drei_leben.ewents.PickupGuteCase;
import philipp.co.drei_leben.ewents.PickupKit;
import philipp.co.drei_leben.ewents.PickupKit1;
import philipp.co.drei_leben.ewents.PickupKit2;
import philipp.co.drei_leben.ewents.PickupKit3;
import philipp.co.drei_leben.ewents.PickupKit4;
import philipp.co.drei_leben.ewents.PickupMining;
import philipp.co.drei_leben.ewents.PickupOpCase;
import philipp.co.drei_leben.ewents.PickupReperirenZusats;
import philipp.co.drei_leben.ewents.PickupTp;
import philipp.co.drei_leben.ewents.PickupTp1;
import philipp.co.drei_leben.ewents.PickupTp2;
import philipp.co.drei_leben.ewents.PickupTp3;
import philipp.co.drei_leben.ewents.PickupTp4;
import philipp.co.drei_leben.ewents.Pickupreword;
import philipp.co.drei_leben.ewents.ZuruekZuMenue;
import philipp.co.drei_leben.ewents.coinsGeldautomaat1;
import philipp.co.drei_leben.ewents.coinsGeldautomaat10;
import philipp.co.drei_leben.ewents.coinsGeldautomaat11;
import philipp.co.drei_leben.ewents.coinsGeldautomaat12;
import philipp.co.drei_leben.ewents.coinsGeldautomaat13;
import philipp.co.drei_leben.ewents.coinsGeldautomaat14;
import philipp.co.drei_leben.ewents.coinsGeldautomaat15;
import philipp.co.drei_leben.ewents.coinsGeldautomaat16;
import philipp.co.drei_leben.ewents.coinsGeldautomaat17;
import philipp.co.drei_leben.ewents.coinsGeldautomaat18;
import philipp.co.drei_leben.ewents.coinsGeldautomaat2;
import philipp.co.drei_leben.ewents.coinsGeldautomaat3;
import philipp.co.drei_leben.ewents.coinsGeldautomaat4;
import philipp.co.drei_leben.ewents.coinsGeldautomaat5;
import philipp.co.drei_leben.ewents.coinsGeldautomaat6;
import philipp.co.drei_leben.ewents.coinsGeldautomaat7;
import philipp.co.drei_leben.ewents.coinsGeldautomaat8;
import philipp.co.drei_leben.ewents.coinsGeldautomaat9;
import philipp.co.drei_leben.ewents.coinsGeldautomaatUI;
import philipp.co.drei_leben.kistenrespawn.KistenPlazirenCommand;
import philipp.co.drei_leben.kistenrespawn.Kistensistem;
import philipp.co.drei_leben.listensers.DeafListener;
import philipp.co.drei_leben.listensers.GretaSkoreListener;
import philipp.co.drei_leben.listensers.LeaveListener;
import philipp.co.drei_leben.listensers.joinListener;

/**
 * The plugin's entry class. Bukkit creates a single instance of it, calls onEnable once at load
 * and onDisable once at shutdown.
 */
public final class main extends JavaPlugin {

    /**
     * Set once at the start of onEnable and read by other classes through getPlugin(). It is null
     * until onEnable runs, so nothing may call getPlugin() before the plugin is enabled.
     */
    private static main plugin;
    /**
     * Holds the id that the scheduler returned for the hourly repeating task started in onEnable.
     * The task can be cancelled through the scheduler with this id.
     */
    int taskID;

    @Override
    /** --------------------------------------------------------------------------------------   BEIM START    -----------------------------------------------------------------------*/
    public void onEnable() {

        //  plugine main
        plugin = this;

        // Plugin Start nachricht bei der Konsole
        System.out.println("§a" + "------------------" + "§6" + "-------------------" + "§c" + "-----------------");
        // The banner goes straight to standard output instead of through getLogger(), so these
        // lines carry no plugin-name prefix in the console.
        System.out.println(".");
        System.out.println("§a" + "Plugin ist Geladen");
        System.out.println("§a" + "Erstelt von " + "§c" + "Max_Beispiel " + "§a" + "und " + "§c" + "Jonas");
        System.out.println("§a" + "Mit Freundlichen Gr\u00fcsen an Die Community und allen Helfern");
        System.out.println(".");
        System.out.println("§a" + "------------------" + "§6" + "-------------------" + "§c" + "-----------------");


        // Metoden werden geladen

        //Befehle

        getCommand("heal").setExecutor(new HealCommand());                                            // Aufruf zum Metoden Heal
        // Like the heal line above, every name passed to getCommand must be declared as a command
        // in plugin.yml. For an undeclared name getCommand returns null, setExecutor then throws,
        // and the rest of onEnable is skipped, so no later command, listener or task gets set up.
        getCommand("setspawn").setExecutor(new SetspawnCommand());                                   // Aufruf zum Metoden Setspawn
        getCommand("spawn").setExecutor(new SpawnCommand());                                         // Aufruf zum Metoden Spawn
        getCommand("lebenspende").setExecutor(new LebenSpendeCommand());                             // Aufruf zum Metoden Lebenspende
        getCommand("regeln").setExecutor(new RegelnComand());                                        // Aufruf zum Metoden Regeln
        getCommand("autoren").setExecutor(new AutorenComand());                                      // Aufruf zum Metoden Autoren
        getCommand("helpl").setExecutor(new HelpLComand());                                          // Aufruf zum Metoden helpl
        getCommand("sethome").setExecutor(new SetHomeCommand());                                     // Aufruf zum Metoden sethome
        getCommand("home").setExecutor(new HomeCommand());                                           // Aufruf zum Metoden home
        getCommand("leben").setExecutor(new LebenCommand());                                         // Aufruf zum Metoden leben
        getCommand("setleben").setExecutor(new LebenSetCommand());                                   // Aufruf zum Metoden setleben
        getCommand("invse").setExecutor(new InvseComand());                                          // Aufruf zum Metoden invse
        getCommand("menu").setExecutor(new MenuCommand());                                           // Aufruf zum Metoden menu
        getCommand("loby").setExecutor(new LobyCommand());                                           // Aufruf zum Metoden loby
        getCommand("setloby").setExecutor(new SetLobyCommand());                                     // Aufruf zum Metoden setloby
        getCommand("coins").setExecutor(new CoinsCommand());                                         // Aufruf zum Metoden coins
        getCommand("setkiste").setExecutor(new KistenPlazirenCommand());                             //Aufrug zum Metoden setkiste
        getCommand("scoreboard").setExecutor(new ScorbortAcktiv());                                 //Aufruf zum Metoden scoreboard
        getCommand("clancreate").setExecutor(new ClanErstellerCommand());                           // Aufruf zum Metoden clancreate
        getCommand("claninvite").setExecutor(new ClanEinladungCommand());                           // Aufruf zum Metoden claninvite
        getCommand("clanbank").setExecutor(new ClanBanck());                                        //Aufruf zum Metoden clanbank
        getCommand("clankriegstart").setExecutor(new ClanKriegStart());                             //Aufruf zum Metoden clankriegstart
        getCommand("clankriegaufgeben").setExecutor(new ClanKtiegAufgeben());                       //Aufruf zum Metoden clankriegaufgeben
        getCommand("clancriegverhandlung").setExecutor(new ClanKriegVerhandlung());                 //Aufruf zum Metoden clancriegverhandlung


        //Event

        PluginManager pluginManager = Bukkit.getPluginManager();
        //HUB
        pluginManager.registerEvents(new joinListener(), this);                                      // Aufruf zum Metoden joinListener
        // Every listener is registered with this plugin as its owner. Bukkit therefore removes all
        // of them when the plugin is disabled, and onDisable does not need to unregister anything.
        pluginManager.registerEvents(new DeafListener(), this);                                      // Aufruf zum Metoden DeafListener
        pluginManager.registerEvents(new LeaveListener(), this);                                     // Aufruf zum Metoden LeaveListener
        pluginManager.registerEvents(new GretaSkoreListener(), this);                                // Aufruf zum Metoden GretaSkoreListener

        //islnad
        pluginManager.registerEvents(new coinsGeldautomaatUI(), this);                               //Aufruf zum Metoden coinsGeldautomaatUI
        pluginManager.registerEvents(new coinsGeldautomaat1(), this);                                //Aufruf zum Metoden coinsGeldautomaat1
        pluginManager.registerEvents(new coinsGeldautomaat2(), this);                                //Aufruf zum Metoden coinsGeldautomaat2
        pluginManager.registerEvents(new coinsGeldautomaat3(), this);                                //Aufruf zum Metoden coinsGeldautomaat3
        pluginManager.registerEvents(new coinsGeldautomaat4(), this);                                //Aufruf zum Metoden coinsGeldautomaat4
        pluginManager.registerEvents(new coinsGeldautomaat5(), this);                                //Aufruf zum Metoden coinsGeldautomaat5
        pluginManager.registerEvents(new coinsGeldautomaat6(), this);                                //Aufruf zum Metoden coinsGeldautomaat6
        pluginManager.registerEvents(new coinsGeldautomaat7(), this);                                //Aufruf zum Metoden coinsGeldautomaat7
        pluginManager.registerEvents(new coinsGeldautomaat8(), this);                                //Aufruf zum Metoden coinsGeldautomaat8
        pluginManager.registerEvents(new coinsGeldautomaat9(), this);                                //Aufruf zum Metoden coinsGeldautomaat9
        pluginManager.registerEvents(new coinsGeldautomaat10(), this);                               //Aufruf zum Metoden coinsGeldautomaat10
        pluginManager.registerEvents(new coinsGeldautomaat11(), this);                               //Aufruf zum Metoden coinsGeldautomaat11
        pluginManager.registerEvents(new coinsGeldautomaat12(), this);                               //Aufruf zum Metoden coinsGeldautomaat12
        pluginManager.registerEvents(new coinsGeldautomaat13(), this);                               //Aufruf zum Metoden coinsGeldautomaat13
        pluginManager.registerEvents(new coinsGeldautomaat14(), this);                               //Aufruf zum Metoden coinsGeldautomaat14
        pluginManager.registerEvents(new coinsGeldautomaat15(), this);                               //Aufruf zum Metoden coinsGeldautomaat15
        pluginManager.registerEvents(new coinsGeldautomaat16(), this);                               //Aufruf zum Metoden coinsGeldautomaat16
        pluginManager.registerEvents(new coinsGeldautomaat17(), this);                               //Aufruf zum Metoden coinsGeldautomaat17
        pluginManager.registerEvents(new coinsGeldautomaat18(), this);                               //Aufruf zum Metoden coinsGeldautomaat18
        pluginManager.registerEvents(new GeldAutomatIntereckt(), this);                              //Aufruf zum Metoden GeldAutomatIntereckt


        //ewents
        pluginManager.registerEvents(new PickUp(), this);                                             //Aufruf zum Metoden PickUp
        pluginManager.registerEvents(new Pickup1(), this);                                            //Aufruf zum Metoden PickUp1
        pluginManager.registerEvents(new Pickup2(), this);                                            //Aufruf zum Metoden PickUp2
        pluginManager.registerEvents(new Pickup3(), this);                                            //Aufruf zum Metoden PickUp3
        pluginManager.registerEvents(new Pickup4(), this);                                            //Aufruf zum Metoden PickUp4
        pluginManager.registerEvents(new Pickup5(), this);                                            //Aufruf zum Metoden PickUp5
        pluginManager.registerEvents(new Pickup6(), this);                                            //Aufruf zum Metoden PickUp6
        pluginManager.registerEvents(new Pickup7(), this);                                            //Aufruf zum Metoden PickUp7
        pluginManager.registerEvents(new PickUp8(), this);                                            //Aufruf zum Metoden PickUp8
        pluginManager.registerEvents(new PickUp10(), this);                                           //Aufruf zum Metoden PickUp10
        pluginManager.registerEvents(new PickupKit(), this);                                          //Aufruf zum Metoden PikupKit
        pluginManager.registerEvents(new PickupKit1(), this);                                         //Aufruf zum Metoden PikupKit1
        pluginManager.registerEvents(new PickupKit2(), this);                                         //Aufruf zum Metoden PikupKit2
        pluginManager.registerEvents(new PickupKit3(), this);                                         //Aufruf zum Metoden PikupKit3
        pluginManager.registerEvents(new PickupKit4(), this);                                         //Aufruf zum Metoden PikupKit4
        pluginManager.registerEvents(new Pickupreword(), this);                                       //Aufruf zum Metoden Pickupreword
        pluginManager.registerEvents(new PickupOpCase(), this);                                       //Aufruf zum Metoden PickupOpCase
        pluginManager.registerEvents(new PickupGuteCase(), this);                                     //Aufruf zum Metoder PickupGuteCase
        pluginManager.registerEvents(new PickUpGeschenck(), this);                                    //Aufruf zum Metoden Geshenck
        pluginManager.registerEvents(new InterecktLottCase(), this);                                  //Aufruf zum Metoden InterecktLottCase
        pluginManager.registerEvents(new InterecktLottCase1(), this);                                 //Aufruf zum Metoden InterecktLottCase1
        pluginManager.registerEvents(new InterecktLottCase2(), this);                                 //Aufruf zum Metoden InterecktLottCase2
        pluginManager.registerEvents(new InterecktLottCase3(), this);                                 //Aufruf zum Metoden InterecktLottCase3
        pluginManager.registerEvents(new InterecktLottCase4(), this);                                 //Aufruf zum Metoden InterecktLottCase4
        pluginManager.registerEvents(new InterecktLottCase5(), this);                                 //Aufruf zum Metoden InterecktLottCase5
        pluginManager.registerEvents(new InterecktLottCase6(), this);                                 //Aufruf zum Metoden InterecktLottCase6
        pluginManager.registerEvents(new InterecktLottCase7(), this);                                 //Aufruf zum Metoden InterecktLottCase7
        pluginManager.registerEvents(new BrackeListener(), this);                                     //Aufruf zum Metoden brackeListener
        pluginManager.registerEvents(new PickupLevel(), this);                                        //Aufruf zum Metoden pickupLevel
        pluginManager.registerEvents(new PickupMining(), this);                                       //Aufruf zum Metoden pickupMining
        pluginManager.registerEvents(new WoodListener(), this);                                       //Aufruf zum Metoden woodListener
        pluginManager.registerEvents(new FarmingListener(), this);                                    //Aufruf zum Metoden FarmingListener
        pluginManager.registerEvents(new KampfListener(), this);                                      //AUfruf zum metoden KampfListener
        pluginManager.registerEvents(new PickupAmbos(), this);                                        //AUfruf zum metode pickupambos
        pluginManager.registerEvents(new PickupAmbosVerbot(), this);                                  //AUfruf zum metode PickupAmbosVerbot
        pluginManager.registerEvents(new PickupAmbosErlaubt(), this);                                 //AUfruf zum metode PickupAmbosErlaubt
        pluginManager.registerEvents(new PickupReperirenZusats(), this);                              //AUfruf zum metode PickupReperirenZusats
        pluginManager.registerEvents(new PickupTp(), this);
        pluginManager.registerEvents(new PickupTp1(), this);
        pluginManager.registerEvents(new PickupTp2(), this);
        pluginManager.registerEvents(new PickupTp3(), this);
        pluginManager.registerEvents(new PickupTp4(), this);
        pluginManager.registerEvents(new ZuruekZuMenue(), this);
        pluginManager.registerEvents(new InterecktWitherSwort(), this);
        pluginManager.registerEvents(new Kistensistem(), this);
        pluginManager.registerEvents(new ClanErstellerIntereckt(), this);
        pluginManager.registerEvents(new ClanEinladungGuiAcktion(), this);
        pluginManager.registerEvents(new CraftingVerboten(), this);


        //Rezepte

        new ResipiLoder().registerResepies();                                                        // Aufruf zum Metoden registerResepies




        // Befel Ausführung: jede Minute, nach 60 Minuten wird StundeOhneKiste erhöht
        taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(), new Runnable() {
            // Counts minutes in memory only. It restarts at 0 whenever the plugin is enabled
            // again, so a partly elapsed hour before a restart is never added to StundeOhneKiste.
            int coundoun = 0;

            // Runs on the main server thread because the task is scheduled with
            // scheduleSyncRepeatingTask. It can therefore change the plugin config without extra
            // synchronisation against other main-thread code.
            @Override
            public void run() {

                // With one run per minute and the counter starting at 0, the first run raises it
                // to 1, so this branch first fires on the 61st run, sixty minutes after enable.
                // After the reset to 0 the same line below raises it to 1 again, so every later
                // hour also takes exactly 60 runs.
                if (coundoun == 60) {
                    FileConfiguration leben = getPlugin().getConfig();
                    // The key is "StundeOhneKiste" plus a trailing space. Any other code that
                    // reads or writes this value must use exactly the same spelling. getDouble
                    // gives 0.0 while the key is absent, so the first hourly run stores 1.0.
                    double y = leben.getDouble("StundeOhneKiste" + " ");
                    double x = y + 1;
                    // This changes only the in-memory config. It reaches config.yml when
                    // saveConfig runs, which in this class happens only in onDisable.
                    leben.set("StundeOhneKiste" + " ", x);
                    // The counter is reset before the increment below, so the next hour again
                    // starts counting at 1. Moving the reset after coundoun++ would make every
                    // following hour one minute longer.
                    coundoun = 0;

                }
                coundoun++;
            }
        }, 0, 20L * 60L);


        // getConfig returns the same in-memory configuration that the hourly task changes, so both
        // work on one shared object.
        FileConfiguration leben = getPlugin().getConfig();
        // This default is written only when the key is missing. A count already stored in
        // config.yml therefore survives restarts and is never reset here.
        if(!leben.isSet("Clan.ErsteltZahl")){
            leben.set("Clan.ErsteltZahl" , 0);

        }
        // Temp gets the same treatment: it is set to 0 only on the first start, or after the key
        // has been removed from the config.
        if(!leben.isSet("Temp")){
            leben.set("Temp" , 0);

        }



    }

    /**
     * Returns the instance stored in onEnable. The scheduler call in onEnable depends on plugin =
     * this having run first, or it would receive null.
     */
    public static main getPlugin() {
        return plugin;
    }

    /**
     * Called by Bukkit when the server stops or the plugin is unloaded. Changes made after the
     * last call are lost if the server ends without disabling plugins.
     */
    @Override
    public void onDisable() {
        // This is the only place in this class that writes the config to disk. The hourly counter
        // and the Clan.ErsteltZahl and Temp defaults set in onEnable are persisted only here.
        getPlugin().saveConfig();
    }

}
