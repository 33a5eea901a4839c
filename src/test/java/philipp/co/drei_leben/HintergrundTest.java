/*
 * Checks work done outside commands. It covers armor stands spawned at saved chest spots on
 * inventory clicks, an hourly counter, a crafting recipe for the life cake, and cancelled crafts
 * of coin-model nuggets.
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** What runs in the background: chest spots, the hourly count, the recipe, the craft ban. */
class HintergrundTest extends SitzungTest {

    @Test
    void everyClickMarksTheSavedChestSpots() {
        // With no spot saved yet, a click must not give an event failure line.
        assertNoLine(run("join Alex", "cmd Alex /menu", "click Alex 15"), "! Could not pass InventoryClickEvent to Kistensistem");
        run("op Alex", "move Alex world 10 64 10", "cmd Alex /setkiste", "move Alex world_nether 20 70 20",
                "cmd Alex /setkiste", "cmd Alex /menu");
        // Four clicks are expected to spawn 20 stands, five per click; they are spread over both
        // saved spots, and each is named "kiste2".
        List<String> out = run("click Alex 15", "click Alex 15", "click Alex 15", "click Alex 15");
        long erste = out.stream().filter("world spawns ARMOR_STAND at world 10.0 64.0 10.0 yaw 0.0 pitch 0.0"::equals).count();
        long zweite = out.stream().filter("world_nether spawns ARMOR_STAND at world_nether 20.0 70.0 20.0 yaw 0.0 pitch 0.0"::equals).count();
        assertEquals(20, erste + zweite);
        assertTrue(erste > 0 && zweite > 0);
        assertEquals(20, out.stream().filter("ARMOR_STAND named \"kiste2\""::equals).count());
    }

    @Test
    void everyHourCountsUp() {
        // 72000 ticks is one hour at twenty ticks a second; the count under the key with a
        // trailing space is still 0 then, reaches 1 a tick later and 2 after another hour.
        run("wait 72000");
        assertEquals(0, config().getDouble("StundeOhneKiste "));
        run("wait 1");
        assertEquals(1, config().getDouble("StundeOhneKiste "));
        run("wait 72000");
        assertEquals(2, config().getDouble("StundeOhneKiste "));
    }

    @Test
    void lifeCakeRecipeCrafts() {
        List<String> out = run("join Alex", "craft Alex SPONGE NETHER_STAR DIAMOND NETHERITE_INGOT");
        assertLines(out, "> craft Alex SPONGE NETHER_STAR DIAMOND NETHERITE_INGOT",
                "Alex hand CAKE x1 \"§cLeben\" PROTECTION_ENVIRONMENTAL 1");
    }

    @Test
    void craftingCoinItemsIsCancelled() {
        run();
        // Of the two nugget recipes, 992701 is a coin model and its craft is cancelled, while
        // 998801, the gift model, is crafted.
        Bukkit.addRecipe(new ShapelessRecipe(mitModell(992701)).addIngredient(Material.GOLD_INGOT));
        Bukkit.addRecipe(new ShapelessRecipe(mitModell(998801)).addIngredient(Material.GOLD_BLOCK));
        List<String> out = run("join Alex", "craft Alex GOLD_INGOT", "craft Alex GOLD_BLOCK");
        assertLines(out, "Alex crafting GOLD_NUGGET x1 model 992701 was cancelled",
                "> craft Alex GOLD_BLOCK", "Alex hand GOLD_NUGGET x1 model 998801");
    }

    private static ItemStack mitModell(int modell) {
        ItemStack item = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta meta = item.getItemMeta();
        meta.setCustomModelData(modell);
        item.setItemMeta(meta);
        return item;
    }
}
