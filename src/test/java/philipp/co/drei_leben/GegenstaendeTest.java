package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Items used in hand (U1..U6). */
class GegenstaendeTest extends SitzungTest {

    @Test
    void giftOpensForAnotherPlayerOnly() {
        run();
        config().set("Spieler.Coins Alex", 5000.0);
        run("join Alex", "join Bob", "cmd Alex /menu", "click Alex 13", "click Alex 16", "click Alex 5");
        assertEquals(3000, config().getDouble("Spieler.Coins Alex"));
        assertLines(run("use Alex"), "Alex: §cDu Kanst dich nicht selber beschencken");
        Player alex = Bukkit.getPlayer("Alex");
        Bukkit.getPlayer("Bob").getInventory().setItem(0, alex.getInventory().getItem(0));
        alex.getInventory().setItem(0, null);
        List<String> out = run("use Bob");
        assertLines(out, "> use Bob", "Bob view \"§cAusgabe\" 9 slots");
        assertNoLine(out, "Bob: §cDu Kanst");
    }

    @Test
    void superPotionIsUsedUp() {
        List<String> out = run("join Alex", "give Alex CAKE", "rename Alex §aSuper Potion", "use Alex");
        assertLines(out, "> use Alex", "Alex hand empty");
    }

    @Test
    void opCaseRewardAddsAnOpCase() {
        List<String> out = run("join Alex", "give Alex DRAGON_EGG", "rename Alex §a1 x OP CASE", "use Alex");
        assertLines(out, "> use Alex", "Alex hand empty");
        assertEquals(1, config().getInt("Spieler.OPCASE.Alex"));
    }
}
