package philipp.co.drei_leben;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** What runs in the background: chest spots, the hourly count, the recipe, the craft ban (K1..K4). */
class HintergrundTest extends SitzungTest {

    @Test
    void lifeCakeRecipeCrafts() {
        List<String> out = run("join Alex", "craft Alex SPONGE NETHER_STAR DIAMOND NETHERITE_INGOT");
        assertLines(out, "> craft Alex SPONGE NETHER_STAR DIAMOND NETHERITE_INGOT",
                "Alex hand CAKE x1 \"§cLeben\" PROTECTION_ENVIRONMENTAL 1");
    }

    @Test
    void craftingCoinItemsIsCancelled() {
        run();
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
