/*
 * Checks clan founding and membership through scripted sessions. A player with coins gets a
 * name-tag item, renames it and uses it to found a clan, and an invitation opens a two-button
 * choice for the invited player. Results are read from the "Clan." config keys and from each
 * player's own "<name>.Clan" key.
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Founding a clan, inviting and the clan commands. */
class ClanTest extends SitzungTest {
    /**
     * These commands only reply: a non-member is told he has no clan, a member that the function
     * is not active yet.
     */
    private static final String[] PLATZHALTER = {"/clanbank", "/clankriegstart", "/clankriegaufgeben", "/clancriegverhandlung"};

    /** Bob, with 10000 coins, founds "Die Roten" the way a player does. */
    private List<String> gruenden() {
        // The empty run comes before the config write, so Bob's 10000 coins are stored before he
        // joins; Alex has none and gets no name tag.
        run();
        config().set("Spieler.Coins Bob", 10000.0);
        return run("join Alex", "join Bob", "cmd Alex /clancreate", "cmd Bob /clancreate", "pickup Bob", "use Bob",
                "rename Bob Die Roten", "use Bob");
    }

    @Test
    void clancreateNeedsCoinsAndTheRenamedTagFoundsTheClan() {
        // Bob's first use comes before the rename and is refused; the tag is also dropped into the
        // world at 0.5 64 0.5, and it leaves his hand once the clan exists.
        List<String> out = gruenden();
        assertLines(out, "> cmd Bob /clancreate", "Bob: §aDieses item bitte umbenennen und dann Anklicken.",
                "world drops NAME_TAG x1 \"§aClan Name\" model 665501 at world 0.5 64.0 0.5 yaw 0.0 pitch 0.0",
                "Bob hand NAME_TAG x1 \"§aClan Name\" model 665501", "Bob: §cBitte Erst Einen eigenen namen erfinden.",
                "Bob: §aDu hast den Clan Namens §6Die Rotengegründet", "Bob hand empty");
        assertNoLine(out, "Alex: §aDieses item");
        assertEquals(1, config().getInt("Clan.ErsteltZahl"));
        assertEquals("Die Roten", config().getString("Clan.Clan1.Name"));
        assertEquals("Bob", config().getString("Clan.Clan1.Admin"));
        assertEquals(1, config().getInt("Clan.Clan1.Mitglieder"));
        assertEquals("Die Roten", config().getString("Bob.Clan"));
    }

    @Test
    void aTakenClanNameIsRefused() {
        gruenden();
        // Alex is handed a tag with the same model 665501 and the same name, so only the name
        // check stops a second clan, and the count stays at 1.
        List<String> out = run("give Alex NAME_TAG 1 0 665501", "rename Alex Die Roten", "use Alex");
        assertLines(out, "Alex: §cDieser Clan existiert bereits");
        assertEquals(1, config().getInt("Clan.ErsteltZahl"));
    }

    @Test
    void claninviteOpensTheChoiceForTheTarget() {
        gruenden();
        List<String> out = run("cmd Bob /claninvite", "cmd Bob /claninvite Alex Carl", "cmd Alex /claninvite Bob",
                "cmd Bob /claninvite Carl", "cmd Bob /claninvite Alex");
        assertLines(out, "Bob: §cBitte setze noch einen spieler namen ein.", "Bob: §cBitte setze NUR einen spieler namen ein.",
                "Alex: §cDu bist in Keinem Clan", "Bob: §cDer Spieler §6Carl §cist nicht online",
                "Alex view \"Die Roten\" 9 slots", "Alex   3: GREEN_DYE x1 \"§aAnnehmen\"", "Alex   5: RED_DYE x1 \"§aAblehnen\"");
    }

    @Test
    void acceptingJoinsAndDecliningCloses() {
        gruenden();
        // Alex clicks accept twice but only one "view closed" line is expected; Carl's decline
        // later leaves no Carl.Clan key, and Alex, now a member, cannot be invited again.
        assertLines(run("join Carl", "cmd Bob /claninvite Alex", "click Alex 3", "click Alex 3"), "Alex view closed");
        run("cmd Bob /claninvite Carl");
        assertEquals("Die Roten", config().getString("Alex.Clan"));
        assertEquals("Mitglied", config().getString("Alex.Spieler"));
        assertEquals(2, config().getInt("Clan.Clan1.Mitglieder"));
        assertLines(run("click Carl 5"), "Carl view closed");
        assertFalse(config().isSet("Carl.Clan"));
        assertLines(run("cmd Bob /claninvite Alex"), "Bob: §cDieser spieler ist bereits in nem Clan");
    }

    @Test
    void clanCommandsAnswerMembersOnly() {
        gruenden();
        for (String befehl : PLATZHALTER) {
            assertLines(run("cmd Alex " + befehl, "cmd Bob " + befehl), "Alex: §cDu bist in Keinem Clan",
                    "Bob: §cDiese Funktion ist noch nicht active", "Bob: §cdas Update kommt noch");
        }
    }
}
