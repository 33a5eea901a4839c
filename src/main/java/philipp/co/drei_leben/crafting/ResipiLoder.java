/*
 * Registers one shapeless crafting recipe with the server. It makes a cake named §cLeben with a
 * level-1 protection enchant from a nether star, a diamond, a netherite ingot and a sponge, in any
 * arrangement on the grid.
 */
package philipp.co.drei_leben.crafting;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class ResipiLoder {
    public void  registerResepies(){
        //Leben
        ItemStack leben = new ItemStack(Material.CAKE);
        ItemMeta lebenMeta = leben.getItemMeta();
        lebenMeta.setDisplayName("§cLeben");
        // The true flag adds the enchant regardless of the level restriction. The result carries
        // no custom model data.
        lebenMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,1,true);

        leben.setItemMeta(lebenMeta);
        ShapelessRecipe lebenRecipe = new ShapelessRecipe(leben);
        lebenRecipe.addIngredient(Material.NETHER_STAR);
        lebenRecipe.addIngredient(Material.DIAMOND);
        lebenRecipe.addIngredient(Material.NETHERITE_INGOT);
        lebenRecipe.addIngredient(Material.SPONGE);
        Bukkit.addRecipe(lebenRecipe);

    }
}
