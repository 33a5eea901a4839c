package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The menu views and their clicks (M1..M8). */
class MenueTest extends SitzungTest {

    @Test
    void opCaseOpensAndIsTakenAway() {
        run();
        config().set("Spieler.OPCASE.Alex", 1);
        List<String> out = run("join Alex", "cmd Alex /menu", "click Alex 21", "click Alex 0");
        assertLines(out, "Alex view \"§cRewards\" 27 slots", "Alex   0: DRAGON_EGG x1 \"§cOP CASE\"",
                "> click Alex 0", "Alex view \"§cAusgabe\" 9 slots");
        assertEquals(0, config().getInt("Spieler.OPCASE.Alex"));
    }

    @Test
    void repairCostsTheItemsDamage() {
        run();
        config().set("Spieler.Coins Alex", 100.0);
        List<String> out = run("join Alex", "give Alex DIAMOND_SWORD 1 30", "cmd Alex /menu", "click Alex 3",
                "click Alex 11", "click Alex 0", "wait 41", "look Alex", "click Alex 15", "look Alex");
        assertLines(out, "> wait 41", "Alex   15: ANVIL x1 \"§aReperiren für 30 Coins\"",
                "> click Alex 15", "> look Alex", "Alex   11: DIAMOND_SWORD x1");
        assertEquals(70, config().getDouble("Spieler.Coins Alex"));
    }

    @Test
    void repairNeedsEnoughCoins() {
        run();
        config().set("Spieler.Coins Alex", 29.0);
        List<String> out = run("join Alex", "give Alex DIAMOND_SWORD 1 30", "cmd Alex /menu", "click Alex 3",
                "click Alex 11", "click Alex 0", "wait 41", "click Alex 15", "look Alex");
        assertLines(out, "> look Alex", "Alex   11: DIAMOND_SWORD x1 damage 30");
        assertEquals(29, config().getDouble("Spieler.Coins Alex"));
    }
}
