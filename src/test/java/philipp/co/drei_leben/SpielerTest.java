/*
 * Drives joins, quits and deaths through console lines and checks what the plugin prints,
 * broadcasts and stores per player. Several tests depend on tick timing through wait, and one
 * restarts on the same folder to check that saved state carries over.
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Host;

/** Joining, quitting and dying. */
class SpielerTest extends SitzungTest {
    /**
     * Sidebar line up to the lives score; the tests put the expected lives between this and
     * SEITE_REST.
     */
    private static final String SEITE = " sidebar \"§4Willkommen auf DreiLeben\" | 5 §4Coins: §20 | 4 §4Leben: §2";
    private static final String SEITE_REST = " | 3 §4Kämpfer Level: §20 | 2 §4Farming Level: §20 | 1 §4Meining Level: §20"
            + " | 0 §4Forster Level: §20 | -1 §4Clan: §2null";

    @Test
    void newPlayerIsWelcomedAndSentToTheLobby() {
        assertNoLine(run("join Alex"), "! Could not pass PlayerJoinEvent");
        assertTrue(config().isSet("Xp.Spieler.Meining Alex"));
        // An operator standing at 7 65 7 sets the lobby, so the next new player is expected to be
        // teleported there.
        run("op Alex", "move Alex world 7 65 7", "cmd Alex /setloby");
        List<String> out = run("join Bob");
        assertLines(out, "Bob" + SEITE + "3" + SEITE_REST, "Bob: §aFür Hilfe Nutze §6/helpl", "Bob: §aFür die Regeln Nutze §6/regeln",
                "Bob: §aFür die Autoren Nutze §6/autoren", "Bob: §6Discord:§a https://discord.com/invite/example",
                "Bob teleport world 7.0 65.0 7.0 yaw 0.0 pitch 0.0", "[broadcast] §aWilkommen §6Bob §azu einem langen Arbenteuer");
        // After Alex and Bob joined, JemalsOn is 2, and a new player starts with 3 lives.
        assertEquals(1, config().getInt("Spieler.Nummer Bob"));
        assertEquals(2, config().getInt("Spieler.JemalsOn"));
        assertEquals(3, config().getInt("Spieler.Leben Bob"));
        // The sidebar is drawn at the join and not again within 200 ticks; the redraw comes on
        // tick 201.
        assertNoLine(run("wait 200"), "Bob sidebar");
        assertLines(run("wait 1"), "Bob" + SEITE + "3" + SEITE_REST);
    }

    @Test
    void returningPlayerIsWelcomedBackWhereTheyAre() {
        run("join Alex", "join Bob", "quit Bob");
        List<String> out = run("join Bob");
        assertLines(out, "Bob: §aSie Sind der §61 §aSpieler", "Bob: §6Discord:§a https://discord.com/invite/example",
                "[broadcast] §aWilkommen §aZurück §6Bob");
        assertNoLine(out, "Bob teleport");
        assertNoLine(out, "Bob: §aFür Hilfe");
    }

    @Test
    void deadPlayerTurnsSpectatorTwoSecondsAfterJoining() {
        run("join Alex", "quit Alex");
        // -1 marks a player with no lives left; the spectator switch after joining is absent at
        // tick 40 and present at tick 41.
        config().set("Spieler.Leben Alex", -1);
        assertNoLine(run("join Alex", "wait 40"), "Alex game mode");
        assertLines(run("wait 1"), "Alex game mode SPECTATOR");
    }

    @Test
    void sidebarStaysOffWhenSwitchedOff() {
        run("join Alex", "cmd Alex /scoreboard", "quit Alex");
        assertNoLine(run("join Alex", "wait 400"), "Alex sidebar");
    }

    @Test
    void quitStopsOnlyTheQuittingPlayersSidebar() {
        run("join Alex", "join Bob");
        assertLines(run("quit Bob"), "[broadcast] §aDer Spieler §6Bob§a Hat uns Leider Verlassen");
        List<String> out = run("wait 400");
        assertTrue(out.stream().anyMatch(line -> line.startsWith("Alex sidebar ")), String.join("\n", out));
        assertNoLine(out, "Bob sidebar");
        // 72000 ticks are one hour at 20 ticks per second, after which the value under
        // "StundeOhneKiste " is 1.
        run("wait 72000");
        assertEquals(1, config().getDouble("StundeOhneKiste "));
    }

    @Test
    void quitAfterARestartStopsNoOtherPlayersSidebar() {
        // Stop saves Alex's sidebar switch; a new Host on the same folder loads it, and Alex
        // quitting there must not cancel Bob's redraw. run would reuse the stopped host, so a new
        // one is built.
        run("join Alex", "cmd Alex /scoreboard", "stop");
        Host neu = new Host(ordner.toFile(), null);
        neu.run("join Bob", "join Alex", "quit Alex");
        List<String> out = neu.run("wait 400");
        assertTrue(out.stream().anyMatch(line -> line.startsWith("Bob sidebar ")), String.join("\n", out));
    }

    @Test
    void eachDeathTakesALife() {
        run("join Alex");
        config().set("Spieler.Leben Alex", 4);
        // Lives print with a fraction, as in 3.0; four deaths from 4 reach 0 without a spectator
        // switch, so 0 still counts as alive.
        List<String> out = run("die Alex", "die Alex", "die Alex", "die Alex");
        assertLines(out, "[broadcast] §aDer Spieler §cAlex §a ist an §6Alex died Gestorben Und Hat jetzt noch §c3.0Leben.",
                "[broadcast] §aDer Spieler §cAlex §a ist an §6Alex died Gestorben Und Hat jetzt noch §c0.0Leben.");
        assertNoLine(out, "Alex game mode");
        assertEquals(0, config().getDouble("Spieler.Leben Alex"));
    }

    @Test
    void deathWithoutLivesLeavesThePlayerOut() {
        run("join Alex");
        config().set("Spieler.Leben Alex", 0);
        // A death at 0 drops lives to -1, renames Alex and makes him spectator; a second death
        // keeps -1 and only repeats the switch.
        assertLines(run("die Alex"), "Alex display name \"Alex IST TOT\"", "Alex game mode SPECTATOR");
        assertEquals(-1, config().getDouble("Spieler.Leben Alex"));
        List<String> out = run("die Alex");
        assertLines(out, "Alex game mode SPECTATOR");
        assertNoLine(out, "Alex display name");
        assertEquals(-1, config().getDouble("Spieler.Leben Alex"));
    }
}
