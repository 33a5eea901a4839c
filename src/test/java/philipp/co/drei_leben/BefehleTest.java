/*
 * Drives the plugin through scripted sessions and checks the chat lines, teleports and config
 * values that the player commands produce. The commands covered are heal, the spawn, lobby and
 * home points with their timed countdowns, the rules and credits text, inventory viewing, the
 * scoreboard toggle, chest spots and the main menu. Each test passes script steps to run, checks
 * the lines it returns with assertLines or assertNoLine, and reads stored values back through
 * config().
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The commands that place, move and show. */
class BefehleTest extends SitzungTest {
    /**
     * This is the coloured divider the plugin prints around its longer messages, and it is
     * compared as a whole line, colour codes included.
     */
    private static final String TRENNER = "§a------------------§6------------------§c-----------------";

    @Test
    void healNeedsItsPermission() {
        // The first /heal runs before "op Alex" and is refused, so only the second one is expected
        // to set health and food to 20.
        List<String> out = run("join Alex", "cmd Alex /heal", "op Alex", "cmd Alex /heal");
        assertLines(out, "> cmd Alex /heal", "Alex: §cDas Darfst Du NICHT. NUR Du nicht!",
                "> cmd Alex /heal", "Alex health 20.0", "Alex food 20", "Alex: §aDu wurdest Geheilt");
    }

    @Test
    void setspawnStoresWhereThePlayerStands() {
        // The move gives yaw 90 and pitch 10, so each of the six stored values can be checked
        // against a distinct number.
        List<String> out = run("join Alex", "move Alex world_nether 10 70 -5 90 10", "cmd Alex /setspawn");
        assertLines(out, "Alex: §cDas Darfst Du NICHT. NUR Du nicht!");
        // Spawn.World is still unset after the refusal, which shows the permission check comes
        // before any config write.
        assertEquals(null, config().getString("Spawn.World"));
        out = run("op Alex", "cmd Alex /setspawn");
        assertLines(out, "Alex: Du Hast den Spawn Umgesetzt");
        assertEquals("world_nether", config().getString("Spawn.World"));
        assertEquals(10, config().getDouble("Spawn.X"));
        assertEquals(70, config().getDouble("Spawn.Y"));
        assertEquals(-5, config().getDouble("Spawn.Z"));
        assertEquals(90, config().getDouble("Spawn.yaw"));
        assertEquals(10, config().getDouble("Spawn.pitch"));
    }

    @Test
    void spawnCountsDownAndTeleportsEachPlayer() {
        // Alex starts his /spawn 20 ticks before Bob does, and the output of this first run is not
        // checked.
        run("join Alex", "op Alex", "move Alex world 5 70 5", "cmd Alex /setspawn", "join Bob",
                "cmd Alex /spawn", "wait 20", "cmd Bob /spawn");
        // Another 140 ticks let both countdowns end at the same spawn, and the final /spawn with
        // an argument gets the usage reply; the move had no yaw or pitch, hence 0.0 for both.
        List<String> out = run("wait 140", "cmd Bob /spawn x");
        assertLines(out, "Alex: §aTeleport in §64", "Alex: §aTeleport in §61", "Alex: §cTeleport...",
                "Alex teleport world 5.0 70.0 5.0 yaw 0.0 pitch 0.0", "Bob: §cTeleport...",
                "Bob teleport world 5.0 70.0 5.0 yaw 0.0 pitch 0.0", "Bob: §cBitte nutze /spawn");
    }

    @Test
    void noCountdownWithoutItsPoint() {
        // None of the three points is stored, so each command answers with its own message and the
        // 200 ticks bring no countdown line.
        List<String> out = run("join Alex", "cmd Alex /spawn", "cmd Alex /home", "cmd Alex /loby", "wait 200");
        assertLines(out, "Alex: §cDer Spawn ist noch nicht gesetzt", "Alex: §cDu hast noch kein Zuhause. Setze es mit §6/sethome",
                "Alex: §cDie Loby ist noch nicht gesetzt");
        // No "!" line may appear, the form an event failure takes in HintergrundTest.
        assertNoLine(out, "!");
        assertNoLine(out, "Alex: §aTeleport in");
    }

    @Test
    void setlobyNeedsItsPermissionAndNoArguments() {
        // The refused call runs before op and the call with "x" after it, so permission is checked
        // first, then the argument count; only the bare call stores the lobby.
        List<String> out = run("join Alex", "cmd Alex /setloby", "op Alex", "cmd Alex /setloby x",
                "move Alex world_the_end 3 4 5 10 20", "cmd Alex /setloby");
        assertLines(out, "Alex: §cDas Darfst Du NICHT. NUR Du nicht!", "Alex: §cBitte Nutze /setloby.",
                "Alex: Du Hast die Loby Umgesetzt");
        assertEquals("world_the_end", config().getString("Loby.World"));
        assertEquals(3, config().getDouble("Loby.X"));
        assertEquals(4, config().getDouble("Loby.Y"));
        assertEquals(5, config().getDouble("Loby.Z"));
        assertEquals(10, config().getDouble("Loby.yaw"));
        assertEquals(20, config().getDouble("Loby.pitch"));
    }

    @Test
    void lobyTeleportsAfterSixSeconds() {
        // The lobby is stored at 3 4 5 before Alex moves to 50 60 70, so the teleport must go to
        // the stored spot.
        run("join Alex", "op Alex", "move Alex world 3 4 5", "cmd Alex /setloby", "move Alex world 50 60 70", "cmd Alex /loby");
        // 120 ticks, six seconds at twenty ticks a second, reach "Teleport..." but no teleport
        // yet; the teleport and the closing divider arrive on the very next tick.
        List<String> out = run("wait 120");
        assertLines(out, "Alex: " + TRENNER, "Alex: §aTeleport in §64", "Alex: §aTeleport in §63", "Alex: §aTeleport in §62",
                "Alex: §aTeleport in §61", "Alex: §cTeleport...");
        assertNoLine(out, "Alex teleport");
        assertLines(run("wait 1"), "Alex teleport world 3.0 4.0 5.0 yaw 0.0 pitch 0.0", "Alex: " + TRENNER);
    }

    @Test
    void sethomeStoresTheHomeAndScans() {
        run("join Alex", "move Alex world_nether 1 2 3 45 0");
        // 121 ticks cover the whole scan sequence and its closing divider; the home is stored
        // under the player's name as key prefix.
        List<String> out = run("cmd Alex /sethome", "wait 121");
        assertLines(out, "Alex: §aDu Hast deinen §6home §aUmgesetzt", "Alex: " + TRENNER, "Alex: §aScanne die §6X §aAchse",
                "Alex: §aScanne die §6Y §aAchse", "Alex: §aScanne die §6Z §aAchse", "Alex: §aScanne die §6Welt §ain der du bist",
                "Alex: §cSpeichereDaten", "Alex: " + TRENNER);
        assertEquals("world_nether", config().getString("Alex.World"));
        assertEquals(1, config().getDouble("Alex.X"));
        assertEquals(2, config().getDouble("Alex.Y"));
        assertEquals(3, config().getDouble("Alex.Z"));
        assertEquals(45, config().getDouble("Alex.yaw"));
    }

    @Test
    void homeTeleportsToTheOwnHome() {
        // Bob also sets a home, so Alex landing at 1 2 3 in the nether with yaw 45 shows that each
        // home is read under its own player's name.
        run("join Alex", "join Bob", "move Alex world_nether 1 2 3 45 0", "cmd Alex /sethome", "move Bob world 7 7 7",
                "cmd Bob /sethome", "move Alex world 9 9 9", "cmd Alex /home");
        List<String> out = run("wait 121");
        assertLines(out, "Alex: §cTeleport...", "Alex teleport world_nether 1.0 2.0 3.0 yaw 45.0 pitch 0.0");
    }

    @Test
    void regelnShowsTheRulesLineByLine() {
        // After 240 ticks only one divider has been printed; one more tick brings the closing
        // divider.
        List<String> out = run("join Alex", "cmd Alex /regeln", "wait 240");
        assertLines(out, "Alex: " + TRENNER, "Alex: ", "Alex: §aJeder Spieler hat §6drei Leben §adiese verliert er wenn er stirbt.",
                "Alex: §aJeder Spieler §6KANN §amaximal §c4 §aLeben besitzen!");
        assertEquals(1, out.stream().filter(("Alex: " + TRENNER)::equals).count());
        assertLines(run("wait 1", "cmd Alex /regeln x"), "Alex: " + TRENNER, "Alex: §cBitte Nutze /regeln");
    }

    @Test
    void autorenShowsTheCredits() {
        List<String> out = run("join Alex", "cmd Alex /autoren", "cmd Alex /autoren x");
        assertLines(out, "Alex: " + TRENNER, "Alex: DreiLeben Plugin Version 5.0 ", "Alex: §aErstelt von §cMax §aund §cLukas",
                "Alex: " + TRENNER, "Alex: Bitte Nutze /autoren");
    }

    @Test
    void helplListsTheCommands() {
        List<String> out = run("join Alex", "cmd Alex /helpl", "cmd Alex /helpl x");
        assertLines(out, "Alex: §aMit dem Command §6/lebenspende + (Spieler Name) §akanst du jemanden Leben schicken",
                "Alex: §aMit dem Command §6/leben §aKanst du dir deine Leben anzeigen Lasen", "Alex: " + TRENNER,
                "Alex: §cBitte nutze /helpl");
    }

    @Test
    void invseOpensTheNamedPlayersInventory() {
        // The indexOf check places the inventory view after "> op Alex", so the first /invse, made
        // before op, opened nothing.
        List<String> out = run("join Alex", "join Bob", "give Bob DIAMOND 3", "cmd Alex /invse Bob", "op Alex", "cmd Alex /invse",
                "cmd Alex /invse Carl", "cmd Alex /invse Bob");
        assertLines(out, "> op Alex", "Alex: §cBitte Nutze §6/infse + Player§c!", "Alex: §cDer Spieler §6Carl §cist nicht online",
                "Alex view \"Bob\" 36 slots holder Bob", "Alex   0: DIAMOND x3");
        assertTrue(out.indexOf("Alex view \"Bob\" 36 slots holder Bob") > out.indexOf("> op Alex"));
    }

    @Test
    void scoreboardFlipsBothWays() {
        // Each call flips "Scor.<name>": from the unset state the first call writes "n", the
        // second "j".
        List<String> out = run("join Alex", "cmd Alex /scoreboard");
        assertLines(out, "Alex: §cDu hast das scoreboard deaktiviert");
        assertEquals("n", config().getString("Scor.Alex"));
        assertLines(run("cmd Alex /scoreboard"), "Alex: §aDu hast das Scoreboard wider activiert");
        assertEquals("j", config().getString("Scor.Alex"));
    }

    @Test
    void setkisteNumbersTheChestSpots() {
        // Each allowed call raises Kisten.SchonPlazirt by one and uses the new count as the suffix
        // of its keys, so the second spot sits under "Kiste.World 2" and "Kiste.X 2".
        List<String> out = run("join Alex", "cmd Alex /setkiste", "op Alex", "move Alex world 10 64 10", "cmd Alex /setkiste",
                "move Alex world_nether 20 70 20", "cmd Alex /setkiste");
        assertLines(out, "Alex: §cDas Darfst Du NICHT. NUR Du nicht!", "Alex: §aDu Hast die §61 §aKiste Gesetzt",
                "Alex: §aDu Hast die §62 §aKiste Gesetzt");
        assertEquals(2, config().getInt("Kisten.SchonPlazirt"));
        assertEquals("world", config().getString("Kiste.World 1"));
        assertEquals("world_nether", config().getString("Kiste.World 2"));
        assertEquals(20, config().getDouble("Kiste.X 2"));
    }

    @Test
    void menuShowsItsEntries() {
        // Of the 27 slots of the menu view, the filled ones are 3, 5, 11, 13, 15, 21 and 23, each
        // checked with its item and name plus any model number or enchantment.
        List<String> out = run("join Alex", "cmd Alex /menu");
        assertLines(out, "Alex view \"§6§lMenü\" 27 slots", "Alex   3: ANVIL x1 \"§aReperatur der Items\"",
                "Alex   5: GOLD_NUGGET x1 \"§aCoins abheben\" model 992799",
                "Alex   11: ARMOR_STAND x1 \"§aKit Menü\" PROTECTION_ENVIRONMENTAL 1",
                "Alex   13: CRAFTING_TABLE x1 \"§aShop\" PROTECTION_ENVIRONMENTAL 1", "Alex   15: PLAYER_HEAD x1 \"§aSkills\"",
                "Alex   21: DRAGON_EGG x1 \"§aRewards\"", "Alex   23: COMPASS x1 \"§aTeleport Punkte\"");
    }
}
