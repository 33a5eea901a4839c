/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

/** A connected player; every effect on them is printed with their name first. Slot 0 is the hand. */
final class HostPlayer extends HostMob implements Player {
    private final String name;
    private final HostInventory inventory;
    private String displayName;
    private GameMode gameMode = GameMode.SURVIVAL;
    private HostView view;
    private boolean viewOpened;

    HostPlayer(Host host, String name, Location location) {
        super(host, EntityType.PLAYER, location, null);
        this.name = name;
        this.displayName = name;
        this.inventory = new HostInventory(36, name, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        host.print(name + ": " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return host.isOp(name);
    }

    @Override
    public boolean teleport(Location target) {
        super.teleport(target);
        host.print(name + " teleport " + target);
        return true;
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory top) {
        view = new HostView((HostInventory) top, this);
        viewOpened = true;
        return view;
    }

    @Override
    public void closeInventory() {
        if (view != null) {
            view = null;
            viewOpened = false;
            host.print(name + " view closed");
        }
    }

    HostView view() {
        return view;
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        host.print(name + " game mode " + mode);
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String text) {
        displayName = text;
        host.print(name + " display name \"" + text + "\"");
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        // Only prints the sidebar as it stands at this call; the board is not kept on the player,
        // so later score changes are not shown, unlike Bukkit, which keeps the board set on the
        // player.
        host.print(name + " sidebar " + ((HostScoreboard) scoreboard).sidebar());
    }

    @Override
    public void setHealth(double health) {
        // Only prints: health is neither stored nor checked, where Bukkit throws for a value below
        // 0 or above the maximum health.
        host.print(name + " health " + health);
    }

    @Override
    public void setFoodLevel(int value) {
        host.print(name + " food " + value);
    }

    ItemStack hand() {
        return inventory.getItem(0);
    }

    void setHand(ItemStack item) {
        inventory.setItem(0, item);
        host.print(name + " hand " + (item == null ? "empty" : item));
    }

    /** Puts the item into the hand, or into the first free slot when the hand is full. */
    void receive(ItemStack item) {
        if (hand() == null) {
            setHand(item);
        } else if (inventory.firstEmpty() >= 0) {
            host.print(name + " takes " + item + " into slot " + inventory.firstEmpty());
            inventory.setItem(inventory.firstEmpty(), item);
        }
    }

    /** After an action: shows a view opened during it, and clears a used-up hand. */
    void afterAction() {
        if (viewOpened && view != null) {
            printView();
        }
        viewOpened = false;
        if (inventory.raw(0) != null && inventory.getItem(0) == null) {
            setHand(null);
        }
    }

    void printView() {
        HostInventory top = (HostInventory) view.getTopInventory();
        String holder = top.getHolder() instanceof CommandSender ? " holder " + ((CommandSender) top.getHolder()).getName() : "";
        host.print(name + " view \"" + top.title + "\" " + top.getSize() + " slots" + holder);
        for (int slot = 0; slot < top.getSize(); slot++) {
            if (top.getItem(slot) != null) {
                host.print(name + "   " + slot + ": " + top.getItem(slot));
            }
        }
    }

    void look() {
        if (view == null) {
            host.print(name + " has no open view");
        } else {
            printView();
        }
        host.print(name + " hand " + (hand() == null ? "empty" : hand()));
        host.print(name + " at " + getLocation() + " " + gameMode);
    }
}
