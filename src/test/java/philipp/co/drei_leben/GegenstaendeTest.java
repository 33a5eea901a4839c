/*
 * Checks what happens when a player uses special items in hand, told apart by material, display
 * name and model number. The items are withdrawn coin nuggets, coin rewards, life and home
 * rewards, the wither sword, gifts and cases. Results come from output lines and from config keys
 * such as "Spieler.Coins <name>" and "Spieler.Leben <name>".
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Items used in hand. */
class GegenstaendeTest extends SitzungTest {

    @Test
    void withdrawnCoinsComeBackOneAtATime() {
        run();
        config().set("Spieler.Coins Alex", 11000.0);
        // In the coin view, slot 12 is the 10000 entry and slot 4 takes the nugget it prints,
        // leaving 11000 - 10000 = 1000 in the account.
        run("join Alex", "cmd Alex /menu", "click Alex 5", "click Alex 12", "click Alex 4");
        assertEquals(1000, config().getDouble("Spieler.Coins Alex"));
        // Using the nugget pays the 10000 back, and the reply carries the new balance of 11000.0.
        assertLines(run("use Alex"), "Alex: §aDu hast grade $611000.0 §aCoins bekommen", "Alex hand empty");
        assertEquals(11000, config().getDouble("Spieler.Coins Alex"));
        // Model 992711 is the 10 coin nugget, so one use of a stack of three leaves two and lifts
        // the balance to 11010.
        assertLines(run("give Alex GOLD_NUGGET 3 0 992711", "use Alex", "look Alex"), "> look Alex", "Alex hand GOLD_NUGGET x2 model 992711");
        assertEquals(11010, config().getDouble("Spieler.Coins Alex"));
    }

    @Test
    void coinRewardsPayTheirAmount() {
        // The three renamed rewards pay 10000 + 30000 + 50000 = 90000 on a balance that starts at
        // zero.
        run("join Alex", "give Alex GOLD_NUGGET", "rename Alex §a10000 Coins", "use Alex", "give Alex GOLD_INGOT",
                "rename Alex §a30000 Coins", "use Alex", "give Alex GOLD_BLOCK", "rename Alex §a50000 Coins", "use Alex");
        assertEquals(90000, config().getDouble("Spieler.Coins Alex"));
    }

    @Test
    void menuRewardOpensTheMenu() {
        List<String> out = run("join Alex", "give Alex COMPASS", "rename Alex §cDas Menu Zum Mitnemen", "use Alex");
        assertLines(out, "> use Alex", "Alex view \"§6§lMenü\" 27 slots", "Alex   11: ARMOR_STAND x1 \"§aKit Menü\" PROTECTION_ENVIRONMENTAL 1",
                "Alex   23: COMPASS x1 \"§aTeleport Punkte\"");
    }

    @Test
    void secondHomeRewardSetsHomeTwo() {
        List<String> out = run("join Alex", "move Alex world_nether 4 5 6 90 0", "give Alex RED_BED",
                "rename Alex §aEin zweites Zuhause?", "use Alex");
        assertLines(out, "Alex: §aDu hast dein zweiten home gesetzt.");
        assertEquals("world_nether", config().getString("Alex.World_Home2"));
        assertEquals(4, config().getDouble("Alex.X_Home2"));
        assertEquals(90, config().getDouble("Alex.yaw_Home2"));
    }

    @Test
    void lifeRewardAddsALifeUpToFour() {
        run("join Alex", "give Alex RED_DYE", "rename Alex §cEin Leben", "use Alex");
        assertEquals(4, config().getDouble("Spieler.Leben Alex"));
        // At four lives the second reward is refused and stays in hand, so four is the cap.
        List<String> out = run("give Alex RED_DYE", "rename Alex §cEin Leben", "use Alex", "look Alex");
        assertLines(out, "Alex: §c Du hast die Maximale Anzahl an leben", "> look Alex", "Alex hand RED_DYE x1 \"§cEin Leben\"");
        assertEquals(4, config().getDouble("Spieler.Leben Alex"));
    }

    @Test
    void lifeRewardBringsADeadPlayerBackAtTheSpawn() {
        run("join Alex", "op Alex", "move Alex world 5 70 5", "cmd Alex /setspawn", "move Alex world 9 9 9");
        // At -1 lives the reward brings Alex back: a teleport to the stored spawn, survival mode,
        // and a count of 0.
        config().set("Spieler.Leben Alex", -1);
        List<String> out = run("give Alex RED_DYE", "rename Alex §cEin Leben", "use Alex");
        assertLines(out, "Alex teleport world 5.0 70.0 5.0 yaw 0.0 pitch 0.0", "Alex game mode SURVIVAL", "Alex hand empty");
        assertEquals(0, config().getDouble("Spieler.Leben Alex"));
    }

    @Test
    void witherSwordShootsUntilItNeedsRepair() {
        // Damage goes from 1999 to 2002, three per shot; the second use, a tick later, only asks
        // for repair, and exactly one skull is launched.
        List<String> out = run("join Alex", "give Alex DIAMOND_SWORD 1 1999 993242", "use Alex", "wait 1", "use Alex", "wait 1", "look Alex");
        assertLines(out, "> wait 1", "Alex launches WitherSkull", "> wait 1", "Alex: §cdas schwert mus reperirt werden",
                "Alex hand DIAMOND_SWORD x1 model 993242 damage 2002");
        assertEquals(1, out.stream().filter("Alex launches WitherSkull"::equals).count());
    }

    @Test
    void giftOpensForAnotherPlayerOnly() {
        run();
        config().set("Spieler.Coins Alex", 5000.0);
        // Shop slot 16 sells the gift for 2000, taking Alex from 5000 to 3000.
        run("join Alex", "join Bob", "cmd Alex /menu", "click Alex 13", "click Alex 16", "click Alex 5");
        assertEquals(3000, config().getDouble("Spieler.Coins Alex"));
        assertLines(run("use Alex"), "Alex: §cDu Kanst dich nicht selber beschencken");
        assertNoLine(run("give Bob STONE 5", "use Bob"), "Bob view");
        Player alex = Bukkit.getPlayer("Alex");
        // The gift is moved into Bob's first slot directly, so Bob holds the item Alex bought and
        // using it opens a reward view.
        Bukkit.getPlayer("Bob").getInventory().setItem(0, alex.getInventory().getItem(0));
        alex.getInventory().setItem(0, null);
        List<String> out = run("use Bob");
        // a prize shows in "§cAusgabe", a life in "§cLeben", two cases in "§cCASE"
        assertLineMatches(out, "> use Bob", "Bob view \"§c(Ausgabe|Leben|CASE)\" 9 slots");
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
