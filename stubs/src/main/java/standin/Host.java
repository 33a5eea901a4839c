/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads a plugin by its plugin.yml, enables it and then plays the server from typed lines, one
 * action each (see the README). Everything the plugin does to players and worlds is printed.
 */
public final class Host implements Server {
    private final File folder;
    private final File pluginJar;
    private final Map<String, HostWorld> worlds = new LinkedHashMap<>();
    private final Map<String, HostPlayer> online = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final List<ShapelessRecipe> recipes = new ArrayList<>();
    private final HostEvents events = new HostEvents(this);
    private final HostScheduler scheduler = new HostScheduler(this);
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private JavaPlugin plugin;
    private boolean stopped;

    /**
     * A host working in the given folder; the plugin comes from the jar, or from the classpath
     * when the jar is null.
     */
    public Host(File folder, File pluginJar) {
        this.folder = folder;
        this.pluginJar = pluginJar;
        for (String name : Arrays.asList("world", "world_nether", "world_the_end")) {
            worlds.put(name, new HostWorld(this, name));
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: java -jar standin-server.jar PLUGIN.jar < lines");
            System.exit(2);
        }
        PrintStream console = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        Host host = new Host(new File("."), new File(args[0]));
        host.run().forEach(console::println);
        String line;
        while (!host.stopped && (line = input.readLine()) != null) {
            host.run(line).forEach(console::println);
        }
        if (!host.stopped) {
            host.run("stop").forEach(console::println);
        }
    }

    /**
     * Performs the lines one after the other, enabling the plugin first if it is not yet, and
     * gives back everything printed meanwhile, the plugin's own output included.
     */
    public List<String> run(String... lines) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream previous = System.out;
        try {
            System.setOut(new PrintStream(buffer, true, "UTF-8"));
            if (plugin == null) {
                enable();
            }
            for (String line : lines) {
                perform(line);
            }
            List<String> printed = new ArrayList<>(Arrays.asList(buffer.toString("UTF-8").replace("\r", "").split("\n", -1)));
            printed.remove(printed.size() - 1);
            return printed;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(previous);
        }
    }

    void print(String line) {
        System.out.println(line);
    }

    /** One line for a failure: what failed, the exception and the plugin's line that threw it. */
    void report(String what, Throwable failure) {
        String where = "";
        for (StackTraceElement frame : failure.getStackTrace()) {
            if (!frame.getClassName().matches("(standin|org\\.bukkit|java|jdk|sun)\\..*")) {
                where = " (" + frame.getFileName() + ":" + frame.getLineNumber() + ")";
                break;
            }
        }
        print("! " + what + ": " + failure + where);
    }

    static String shortName(Class<?> type) {
        return type.getName().substring(type.getName().lastIndexOf('.') + 1);
    }

    boolean isOp(String name) {
        return ops.contains(name.toLowerCase());
    }

    private void enable() {
        Bukkit.setServer(this);
        try {
            Map<?, ?> description = new Yaml().load(readPluginYml());
            ClassLoader loader = pluginJar == null ? Host.class.getClassLoader()
                    : new URLClassLoader(new URL[] {pluginJar.toURI().toURL()}, Host.class.getClassLoader());
            plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader).getDeclaredConstructor().newInstance();
            String name = String.valueOf(description.get("name"));
            Object declared = description.get("commands");
            if (declared instanceof Map) {
                for (Object command : ((Map<?, ?>) declared).keySet()) {
                    commands.put(command.toString().toLowerCase(), new PluginCommand(command.toString()));
                }
            }
            plugin.init(name, new File(folder, "plugins/" + name), commands);
            print("Enabling " + name + " v" + description.get("version"));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load the plugin", e);
        }
        try {
            plugin.onEnable();
        } catch (RuntimeException e) {
            report("Error occurred while enabling " + plugin.getName(), e);
        }
        int executors = 0;
        for (PluginCommand command : commands.values()) {
            executors += command.getExecutor() == null ? 0 : 1;
        }
        print(plugin.getName() + " enabled: " + executors + " of " + commands.size() + " commands have an executor, "
                + events.count() + " event handlers registered");
        afterAction();
    }

    private String readPluginYml() throws IOException {
        if (pluginJar == null) {
            try (InputStream in = Host.class.getClassLoader().getResourceAsStream("plugin.yml")) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        try (JarFile jar = new JarFile(pluginJar); InputStream in = jar.getInputStream(jar.getEntry("plugin.yml"))) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            bytes.write(chunk, 0, n);
        }
        return bytes.toByteArray();
    }

    private void perform(String typed) {
        String line = (typed.contains("#") ? typed.substring(0, typed.indexOf('#')) : typed).trim();
        if (line.isEmpty()) {
            return;
        }
        print("> " + line);
        String[] words = line.split("\\s+");
        if (stopped) {
            print("! the server has stopped");
            return;
        }
        try {
            if (words[0].equals("stop")) {
                stop();
            } else if (words[0].equals("wait")) {
                for (long tick = Long.parseLong(words[1]); tick > 0; tick--) {
                    scheduler.tick();
                    afterAction();
                }
            } else if (words[0].equals("join")) {
                join(words[1]);
            } else if (words[0].equals("op")) {
                ops.add(words[1].toLowerCase());
                print(words[1] + " is op");
            } else {
                act(player(words[1]), words, line);
            }
        } catch (RuntimeException e) {
            report("cannot do \"" + line + "\"", e);
        }
        afterAction();
    }

    /** The verbs that a connected player performs. */
    private void act(HostPlayer player, String[] words, String line) {
        switch (words[0]) {
            case "quit":
                player.closeInventory();
                PlayerQuitEvent quit = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
                events.callEvent(quit);
                online.remove(player.getName().toLowerCase());
                broadcast(quit.getQuitMessage());
                break;
            case "cmd":
                command(player, Arrays.copyOfRange(words, 2, words.length));
                break;
            case "click":
                click(player, Integer.parseInt(words[2]));
                break;
            case "close":
                player.closeInventory();
                break;
            case "use":
                events.callEvent(new PlayerInteractEvent(player, player.hand()));
                break;
            case "give":
                ItemStack item = new ItemStack(Material.valueOf(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1);
                item.setDurability(words.length > 4 ? Short.parseShort(words[4]) : 0);
                if (words.length > 5) {
                    ItemMeta meta = item.getItemMeta();
                    meta.setCustomModelData(Integer.parseInt(words[5]));
                    item.setItemMeta(meta);
                }
                player.setHand(item);
                break;
            case "rename":
                ItemStack held = player.hand();
                ItemMeta meta = held.getItemMeta();
                meta.setDisplayName(line.split("\\s+", 3)[2]);
                held.setItemMeta(meta);
                print(player.getName() + " hand " + held);
                break;
            case "pickup":
                List<HostEntity> dropped = ((HostWorld) player.getWorld()).dropped;
                for (HostEntity drop : new ArrayList<>(dropped)) {
                    dropped.remove(drop);
                    player.receive(drop.item);
                }
                break;
            case "move":
                World world = getWorld(words[2]);
                float yaw = words.length > 6 ? Float.parseFloat(words[6]) : 0;
                float pitch = words.length > 7 ? Float.parseFloat(words[7]) : 0;
                player.location = new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                        Double.parseDouble(words[5]), yaw, pitch);
                print(player.getName() + " at " + player.location);
                break;
            case "break":
                Material type = Material.valueOf(words[2]);
                Block block = () -> type;
                events.callEvent(new BlockBreakEvent(block, player));
                break;
            case "kill":
                events.callEvent(new EntityDeathEvent(new HostMob(this, EntityType.valueOf(words[2]), player.getLocation(), player)));
                break;
            case "die":
                PlayerDeathEvent death = new PlayerDeathEvent(player, player.getName() + " died");
                events.callEvent(death);
                broadcast(death.getDeathMessage());
                break;
            case "craft":
                craft(player, Arrays.copyOfRange(words, 2, words.length));
                break;
            case "look":
                player.look();
                break;
            default:
                print("! unknown line: " + line);
        }
    }

    private HostPlayer player(String name) {
        HostPlayer player = online.get(name.toLowerCase());
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private void join(String name) {
        if (online.containsKey(name.toLowerCase())) {
            throw new IllegalArgumentException(name + " is online already");
        }
        HostPlayer player = new HostPlayer(this, name, new Location(getWorld("world"), 0.5, 64, 0.5));
        online.put(name.toLowerCase(), player);
        PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + name + " joined the game");
        events.callEvent(join);
        broadcast(join.getJoinMessage());
    }

    private void command(HostPlayer player, String[] typed) {
        String label = typed[0].startsWith("/") ? typed[0].substring(1) : typed[0];
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null || command.getExecutor() == null) {
            print("! unknown command /" + label);
            return;
        }
        try {
            command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(typed, 1, typed.length));
        } catch (RuntimeException e) {
            report("Command /" + label + " threw", e);
        }
    }

    /**
     * A click on a slot of the open view. Unless a handler cancelled it, a click on the top
     * inventory does what the client would: the slot's item goes to an empty hand, or the hand's
     * item into an empty slot.
     */
    private void click(HostPlayer player, int slot) {
        HostView view = player.view();
        if (view == null) {
            print("! " + player.getName() + " has no open view");
            return;
        }
        InventoryClickEvent click = new InventoryClickEvent(view, slot);
        events.callEvent(click);
        Inventory top = view.getTopInventory();
        if (click.isCancelled() || slot >= top.getSize()) {
            return;
        }
        ItemStack inSlot = top.getItem(slot);
        ItemStack hand = player.hand();
        // When both the slot and the hand hold an item nothing moves here, whereas a real server's
        // click swaps or stacks them; a click on the bottom inventory moves nothing either, where
        // a real server would move the item.
        if (inSlot != null && hand == null) {
            top.setItem(slot, null);
            player.setHand(inSlot);
        } else if (inSlot == null && hand != null) {
            top.setItem(slot, hand);
            print(player.getName() + " puts " + hand + " into slot " + slot);
            player.setHand(null);
        }
    }

    /** Crafting from the ingredients: the matching recipe's result goes to the player unless cancelled. */
    private void craft(HostPlayer player, String[] ingredients) {
        List<String> wanted = new ArrayList<>(Arrays.asList(ingredients));
        wanted.sort(null);
        for (ShapelessRecipe recipe : recipes) {
            List<String> needed = ingredientNames(recipe);
            needed.sort(null);
            if (!needed.equals(wanted)) {
                continue;
            }
            HostInventory grid = new HostInventory(10, "Crafting", null);
            grid.setItem(0, recipe.getResult());
            for (int i = 0; i < ingredients.length; i++) {
                grid.setItem(i + 1, new ItemStack(Material.valueOf(ingredients[i])));
            }
            CraftItemEvent craft = new CraftItemEvent(new HostView(grid, player));
            events.callEvent(craft);
            if (craft.isCancelled()) {
                print(player.getName() + " crafting " + recipe.getResult() + " was cancelled");
            } else {
                player.receive(recipe.getResult());
            }
            return;
        }
        print("! no recipe takes " + wanted);
    }

    private void broadcast(String message) {
        if (message != null) {
            print("[broadcast] " + message);
        }
    }

    private void afterAction() {
        for (HostPlayer player : new ArrayList<>(online.values())) {
            player.afterAction();
        }
    }

    private void stop() {
        stopped = true;
        try {
            plugin.onDisable();
        } catch (RuntimeException e) {
            report("Error occurred while disabling " + plugin.getName(), e);
        }
        print("server stopped");
    }

    @Override
    public PluginManager getPluginManager() {
        return events;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return HostScoreboard::new;
    }

    @Override
    public World getWorld(String name) {
        return worlds.get(name);
    }

    /**
     * Only an exact name matches here, case ignored, while Bukkit's getPlayer also finds an online
     * player from the start of the name; a null name gives null here, where Bukkit throws
     * IllegalArgumentException.
     */
    @Override
    public Player getPlayer(String name) {
        return name == null ? null : online.get(name.toLowerCase());
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size) {
        return createInventory(owner, size, "Chest");
    }

    /**
     * Any size is accepted here, while Bukkit throws IllegalArgumentException for a chest size
     * that is not a multiple of 9.
     */
    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new HostInventory(size, title, owner);
    }

    @Override
    public boolean addRecipe(Recipe recipe) {
        // Only shapeless recipes are accepted: another kind throws ClassCastException here, unlike
        // Bukkit, which also takes shaped and furnace recipes.
        ShapelessRecipe shapeless = (ShapelessRecipe) recipe;
        recipes.add(shapeless);
        print("recipe added: " + recipe.getResult() + " from " + String.join(" ", ingredientNames(shapeless)));
        return true;
    }

    /** The material names of the recipe's ingredients, in the order they were added. */
    private static List<String> ingredientNames(ShapelessRecipe recipe) {
        List<String> names = new ArrayList<>();
        for (ItemStack ingredient : recipe.getIngredientList()) {
            names.add(ingredient.getType().name());
        }
        return names;
    }
}
