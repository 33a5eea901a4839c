/*
 * Checks the commands that read and change lives and coins, stored per player as doubles under
 * "Spieler.Leben <name>" and "Spieler.Coins <name>". They cover showing the values, setting lives
 * as an operator, donating a life and reviving a dead player by donation. A new player is expected
 * to have 3.0 lives and 0.0 coins.
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The commands on lives and coins. */
class LebenBefehleTest extends SitzungTest {
    /**
     * This is the refusal text for a donation, and each test appends the donor's current count to
     * it, such as "2.0§c Leben".
     */
    private static final String ZU_WENIG = "Alex: §cDu Hast Leider Nur Noch 1 Leben Und Das Kanst Du Nicht Spenden! Du hast Noch §a";

    @Test
    void lebenShowsOwnAndOfflineLives() {
        // Bob quits before his count is changed, so /leben Bob must read the stored value of an
        // offline player.
        run("join Alex", "join Bob", "quit Bob");
        config().set("Spieler.Leben Bob", 2.0);
        List<String> out = run("cmd Alex /leben", "cmd Alex /leben Bob");
        assertLines(out, "Alex: §aDu hast noch §63.0 §aLeben", "Alex: §aDer Spieler §6Bob §ahat noch §62.0 §aLeben");
    }

    @Test
    void setlebenStepsTheNamedPlayersLives() {
        // Alex runs this before op, so Bob keeps the default 3.
        run("join Alex", "join Bob", "cmd Alex /setleben Bob +");
        assertEquals(3, config().getDouble("Spieler.Leben Bob"));
        // Starting from 3, "+" gives 4, "-2" gives 2, "+2" gives 4 and "-" gives 3; "x" has no
        // reply listed and changes nothing.
        List<String> out = run("op Alex", "cmd Alex /setleben", "cmd Alex /setleben Bob", "cmd Alex /setleben Bob +",
                "cmd Alex /setleben Bob -2", "cmd Alex /setleben Bob +2", "cmd Alex /setleben Bob -", "cmd Alex /setleben Bob x", "cmd Alex /setleben Carl -");
        assertLines(out, "Alex: §cBite füge noch den Spieler Namen Und die Leben Zahl ein",
                "Alex: §cBite füge noch ein - für -1 Leben oder ein + fur +1 Leben",
                "Alex: §aDu Hast die Leben Von dem Spieler §6Bob §aauf 4.0 §agesetzt",
                "Alex: §aDu Hast die Leben Von dem Spieler §6Bob §aauf 2.0 §agesetzt",
                "Alex: §aDu Hast die Leben Von dem Spieler §6Bob §aauf 4.0 §agesetzt",
                "Alex: §aDu Hast die Leben Von dem Spieler §6Bob §aauf 3.0 §agesetzt", "Alex: §cDer Spieler §6Carl §cist nicht online");
        assertEquals(3, config().getDouble("Spieler.Leben Bob"));
    }

    @Test
    void lebenspendeMovesOneLifeUpToFour() {
        // The first donation moves Alex from 3 to 2 and Bob from 3 to 4; the repeated one is
        // refused and both counts stay.
        List<String> out = run("join Alex", "join Bob", "cmd Alex /lebenspende", "cmd Alex /lebenspende Alex",
                "cmd Alex /lebenspende Carl", "cmd Alex /lebenspende Bob", "cmd Alex /lebenspende Bob");
        assertLines(out, "Alex: Bite Nutze /lebenspende (Spieler Name)!", "Alex: §cDu Kanst dir nicht selber Leben Schicken",
                "Alex: §cDer Spieler §6Carl §cist nicht online",
                "Alex: §aGeschaft!", "Bob: §aDer Spieler Alex hat dir eins seiner Leben gegeben! Du hast nun 4.0 Leben!",
                "Alex: §aDu Hast Dem Spieler Bob 1 Leben Gegeben! Du Hast nun 2.0 Leben!", ZU_WENIG + "2.0§c Leben");
        assertEquals(2, config().getDouble("Spieler.Leben Alex"));
        assertEquals(4, config().getDouble("Spieler.Leben Bob"));
    }

    @Test
    void lebenspendeWithoutLivesGivesNothing() {
        run("join Alex", "join Bob");
        config().set("Spieler.Leben Alex", 0.0);
        assertLines(run("cmd Alex /lebenspende Bob"), ZU_WENIG + "0.0§c Leben");
        assertEquals(3, config().getDouble("Spieler.Leben Bob"));
    }

    @Test
    void lebenspendeBringsADeadPlayerBackAtTheSpawn() {
        run("join Alex", "op Alex", "move Alex world 5 70 5", "cmd Alex /setspawn", "join Bob");
        config().set("Spieler.Leben Bob", 0.0);
        run("die Bob");
        // Bob is set to 0 and dies; the donation revives him at the spawn, costs Alex one life and
        // leaves Bob at 0.
        List<String> out = run("cmd Alex /lebenspende Bob");
        assertLines(out, "Bob teleport world 5.0 70.0 5.0 yaw 0.0 pitch 0.0", "Bob game mode SURVIVAL", "Bob display name \"Bob\"",
                "Bob: §6Alex§a hat dich von den Toten zurückgeholt.", "Alex: §aDu hast §6Bob§avon den Toten zurückgeholt.");
        assertEquals(2, config().getDouble("Spieler.Leben Alex"));
        assertEquals(0, config().getDouble("Spieler.Leben Bob"));
    }

    @Test
    void coinsShowsOwnAndNamedCoins() {
        run();
        config().set("Spieler.Coins Bob", 1234.5);
        List<String> out = run("join Alex", "cmd Alex /coins", "cmd Alex /coins Bob");
        assertLines(out, "Alex: §aDu hast noch §60.0 §aCoins", "Alex: §aDer Spieler §6Bob §ahat noch §61234.5 §aCoins");
    }
}
