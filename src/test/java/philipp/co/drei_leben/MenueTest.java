/*
 * Checks the main menu and the views it opens: kits, shop, skills, rewards, teleport points, the
 * coin machine and the repair anvil. Most tests give a balance through mitCoins, open the menu,
 * click an entry and then a slot in the new view. They then compare the shown items, the replies
 * and what is left in "Spieler.Coins Alex".
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The menu views and their clicks. */
class MenueTest extends SitzungTest {
    /**
     * This is the nine-slot view where purchases and withdrawals appear, and the slot lines after
     * it list what was paid out.
     */
    private static final String AUSGABE = "Alex view \"§cAusgabe\" 9 slots";
    /** A case reward shows in "§cAusgabe", a life in "§cLeben", two cases in "§cCASE". */
    private static final String BELOHNUNG = "Alex view \"§c(Ausgabe|Leben|CASE)\" 9 slots";

    /**
     * The empty run comes first, so the balance is written before the given script runs.
     */
    private List<String> mitCoins(double coins, String... lines) {
        run();
        config().set("Spieler.Coins Alex", coins);
        return run(lines);
    }

    /** Opens the menu, then clicks the entry and the slot in the view it opens, once per slot. */
    private static String[] klicks(int eintrag, int... slots) {
        // Each slot gets its own triple of /menu, entry click and slot click, so every purchase
        // starts from a freshly opened menu; klicks(11, 0, 7) yields six steps.
        List<String> lines = new ArrayList<>();
        for (int slot : slots) {
            lines.addAll(Arrays.asList("cmd Alex /menu", "click Alex " + eintrag, "click Alex " + slot));
        }
        return lines.toArray(new String[0]);
    }

    @Test
    void kitMenuGivesTheStarterKitAndSellsTheOthers() {
        // From 20049 coins, slot 0 is free and slots 7 and 1 together cost 20049 - 14999 = 5050,
        // after which slot 2 is refused; starting from 15000, slot 2 ends at 0, so it costs
        // exactly 15000.
        List<String> out = mitCoins(20049, "join Alex");
        out = run(klicks(11, 0, 7, 1, 2));
        assertLines(out, "Alex view \"§cKitt Menü\" 9 slots", "Alex   0: LEATHER_CHESTPLATE x1 \"§cAnfenger Kit Kostet §c0 §6Coins\"",
                "> click Alex 0", AUSGABE, "Alex   1: LEATHER_CHESTPLATE x1 \"§aRüstung Der Schande\"",
                "> click Alex 7", AUSGABE, "Alex   1: APPLE x5 \"§aSchimmliger Apfel\"", "Alex   3: BREAD x10 \"§aTrokenes Brot\"",
                "> click Alex 1", AUSGABE, "Alex   6: DIAMOND_SWORD x1 \"§aFortgeschrittene Schwert\" DAMAGE_ALL 3 LOOT_BONUS_MOBS 1",
                "> click Alex 2", "Alex: §cDu hast Nicht genug Coins");
        assertEquals(14999, config().getDouble("Spieler.Coins Alex"));
        assertLines(mitCoins(15000, klicks(11, 2)), AUSGABE, "Alex   8: BLAZE_POWDER x6 \"§aErkunder Schwert\"");
        assertEquals(0, config().getDouble("Spieler.Coins Alex"));
    }

    @Test
    void shopSellsTheEggsAndGifts() {
        List<String> out = mitCoins(337000, "join Alex");
        // Slots 9 to 16 cost the full 337000 between them, and the gift in slot 16 is refused once
        // the balance is 0.
        out = run(klicks(13, 9, 10, 11, 12, 13, 14, 15, 16));
        assertLines(out, "Alex   3: ZOMBIE_SPAWN_EGG x1 \"§aEin Zombie\"", "Alex   4: COW_SPAWN_EGG x1 \"§aEine Kuh\"",
                "Alex   5: CHICKEN_SPAWN_EGG x1 \"§aEin Huhn\"", "Alex   5: BLAZE_SPAWN_EGG x1 \"§aEine Blaze\"",
                "Alex   5: WITHER_SKELETON_SPAWN_EGG x1 \"§aEin Wither Skelett\"", "Alex   5: SKELETON_SPAWN_EGG x1 \"§aEin Skelett\"",
                "Alex   5: CREEPER_SPAWN_EGG x1 \"§aEin Creeper\"", "Alex   5: CHEST x1 \"§aEin Geschenck von §6Alex\" model 998801");
        assertEquals(0, config().getDouble("Spieler.Coins Alex"));
        assertLines(run(klicks(13, 16)), "Alex: §cDu hast Nicht genug Coins");
    }

    @Test
    void aLifeCostsAHundredThousandUpToFour() {
        // 299999 coins buy one life, taking the count from 3 to 4 and leaving 199999; a second
        // click at four lives is refused by the cap.
        mitCoins(299999, "join Alex", "cmd Alex /menu", "click Alex 13", "click Alex 0");
        assertEquals(4, config().getDouble("Spieler.Leben Alex"));
        assertLines(run("click Alex 0"), "Alex: §c Du hast die Maximale Anzahl an leben");
        config().set("Spieler.Leben Alex", 3.0);
        // With lives reset to 3, the first click buys the fourth life and leaves 99999; the second
        // is refused with the coin message, not the cap message.
        assertLines(run("click Alex 0", "click Alex 0"), "> click Alex 0", "> click Alex 0", "Alex: §cDu hast nicht genug Coins");
        assertEquals(4, config().getDouble("Spieler.Leben Alex"));
        assertEquals(99999, config().getDouble("Spieler.Coins Alex"));
    }

    @Test
    void buyingALifeBringsADeadPlayerBackAtTheSpawn() {
        mitCoins(100000, "join Alex", "op Alex", "move Alex world 5 70 5", "cmd Alex /setspawn", "move Alex world 9 9 9");
        // With -1 lives and exactly 100000 coins, the purchase revives Alex at the spawn and
        // leaves both values at 0.
        config().set("Spieler.Leben Alex", -1);
        List<String> out = run("cmd Alex /menu", "click Alex 13", "click Alex 0");
        assertLines(out, "Alex teleport world 5.0 70.0 5.0 yaw 0.0 pitch 0.0", "Alex game mode SURVIVAL");
        assertEquals(0, config().getDouble("Spieler.Leben Alex"));
        assertEquals(0, config().getDouble("Spieler.Coins Alex"));
    }

    @Test
    void skillsShowLevelXpAndTheTierIcon() {
        run("join Alex");
        config().set("Level.Spieler.Meining Alex", 9.0);
        config().set("Xp.Spieler.Meining Alex", 50.5);
        config().set("Level.Spieler.HoltzFarming Alex", 10.0);
        config().set("Level.Spieler.Farming Alex", 25.0);
        config().set("Level.Spieler.Angrif Alex", 50.0);
        // Xp targets differ by skill: 900 at mining level 9 and 5000 at fighting level 50; the
        // fighting icon is an iron sword at 50 and a diamond sword at 100, and clicking it gives
        // nothing.
        List<String> out = run("cmd Alex /menu", "click Alex 15");
        assertLines(out, "Alex view \"§cSkils\" 27 slots", "Alex   9: WOODEN_PICKAXE x1 \"§aDu bist im Mining Lvl §c9.0\"",
                "Alex   10: GOLDEN_AXE x1 \"§aDu bist im Holzfarmen Lvl §c10.0\"", "Alex   11: STONE_HOE x1 \"§aDu bist im Farming Lvl §c25.0\"",
                "Alex   12: IRON_SWORD x1 \"§aDu bist im Kämpfen Lvl §c50.0\"",
                "Alex   18: WOODEN_PICKAXE x1 \"§aDu Hast §c50.5 §aXp§6 von §c900.0 §aXp\"",
                "Alex   21: IRON_SWORD x1 \"§aDu hast §c0.0 §aXp§6 von §c5000.0 §aXp\"", "Alex   26: ARROW x1 \"§azurück zum Menü\"");
        config().set("Level.Spieler.Angrif Alex", 100.0);
        assertLines(run("cmd Alex /menu", "click Alex 15"), "Alex   12: DIAMOND_SWORD x1 \"§aDu bist im Kämpfen Lvl §c100.0\"");
        assertNoLine(run("click Alex 12"), "Alex hand");
    }

    @Test
    void guteCaseRollsARewardAndIsTakenAway() {
        run();
        config().set("Spieler.GUTECASE.Alex", 2);
        // With two good cases, slot 1 shows a stack of two and slot 0 stays empty for lack of an
        // OP case; opening one leaves 1.
        List<String> out = run("join Alex", "cmd Alex /menu", "click Alex 21", "click Alex 1");
        assertLines(out, "Alex view \"§cRewards\" 27 slots", "Alex   1: DRAGON_EGG x2 \"§aGute CASE\"",
                "Alex   26: ARROW x1 \"§azurück zum Menü\"", "> click Alex 1");
        assertLineMatches(out, "> click Alex 1", BELOHNUNG);
        assertNoLine(out, "Alex   0:");
        assertEquals(1, config().getInt("Spieler.GUTECASE.Alex"));
    }

    @Test
    void rollsReachTheLowRewardsToo() {
        run();
        config().set("Spieler.GUTECASE.Alex", 40);
        config().set("Spieler.OPCASE.Alex", 40);
        run("join Alex", "join Bob", "give Bob CHEST", "rename Bob §aEin Geschenck von §6Alex");
        // The pattern lists the low rewards that can show in slot 4; forty openings per source are
        // run so that at least one is expected.
        String niedrig = "Alex   4: (COMPASS|WOLF_SPAWN_EGG|RED_BED|DIAMOND_HOE|RED_DYE|IRON_BLOCK|DRAGON_EGG|CAKE) .*";
        // The zero-filled array clicks slot 0, the OP case, forty times, and the one-filled array
        // below clicks slot 1, the good case.
        int[] opCase = new int[40];
        assertTrue(run(klicks(21, opCase)).stream().anyMatch(l -> l.matches(niedrig)));
        int[] guteCase = new int[40];
        Arrays.fill(guteCase, 1);
        assertTrue(run(klicks(21, guteCase)).stream().anyMatch(l -> l.matches(niedrig)));
        String[] geschenke = new String[40];
        Arrays.fill(geschenke, "use Bob");
        // Bob's gift from Alex is used forty times in the same way and checked with Bob's name in
        // the pattern.
        assertTrue(run(geschenke).stream().anyMatch(l -> l.matches(niedrig.replace("Alex", "Bob"))));
    }

    @Test
    void teleportPointsNotSetYetAreNamed() {
        // No point is stored, so each click names its missing point and none fails.
        List<String> out = run("join Alex", "cmd Alex /menu", "click Alex 23", "click Alex 9", "click Alex 11", "click Alex 13",
                "click Alex 15");
        assertLines(out, "Alex: §cDer Spawn ist noch nicht gesetzt", "Alex: §cDu hast noch kein Zuhause. Setze es mit §6/sethome",
                "Alex: §cDu hast noch kein zweites Zuhause", "Alex: §cDie Loby ist noch nicht gesetzt");
        assertNoLine(out, "!");
    }

    @Test
    void teleportPointsLeadToSpawnHomesAndLobby() {
        // Spawn is at 1 1 1, home at 2 2 2, lobby at 3 3 3 and the second home, set by the bed
        // reward, at 4 4 4; slots 9, 11, 13 and 15 lead to spawn, home, home 2 and lobby.
        run("join Alex", "op Alex", "move Alex world 1 1 1", "cmd Alex /setspawn", "move Alex world 2 2 2", "cmd Alex /sethome",
                "move Alex world 3 3 3", "cmd Alex /setloby", "move Alex world 4 4 4", "give Alex RED_BED",
                "rename Alex §aEin zweites Zuhause?", "use Alex");
        List<String> out = run("cmd Alex /menu", "click Alex 23", "click Alex 9", "click Alex 11", "click Alex 13", "click Alex 15");
        assertLines(out, "Alex view \"§cTeleport Punkte\" 27 slots", "Alex   9: GRASS_BLOCK x1 \"§aSpawn\"",
                "Alex   11: STONE x1 \"§aHome\"", "Alex   13: RED_BED x1 \"§aHome 2\"", "Alex   15: COMPASS x1 \"§aLobby\"",
                "Alex teleport world 1.0 1.0 1.0 yaw 0.0 pitch 0.0", "Alex teleport world 2.0 2.0 2.0 yaw 0.0 pitch 0.0",
                "Alex teleport world 4.0 4.0 4.0 yaw 0.0 pitch 0.0", "Alex teleport world 3.0 3.0 3.0 yaw 0.0 pitch 0.0");
    }

    @Test
    void geldautomatPaysOutEveryAmount() {
        // The 18 amounts sum to 888888, so paying out each once empties the balance and a further
        // withdrawal is refused.
        int[] betraege = {1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000};
        // Each model is 9927 followed by the amount's power-of-ten step and its leading digit:
        // 5000 is step 3, digit 5, so 992735.
        int[] modelle = {992701, 992702, 992705, 992711, 992712, 992715, 992721, 992722, 992725, 992731, 992732, 992735,
            992741, 992742, 992745, 992751, 992752, 992755};
        List<String> out = mitCoins(888888, "join Alex");
        out = run(klicks(5, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17));
        for (int i = 0; i < betraege.length; i++) {
            String name = betraege[i] == 1 ? "§a1 Coin" : "§a" + betraege[i] + " Coins";
            assertLines(out, "> click Alex " + i, AUSGABE, "Alex   4: GOLD_NUGGET x1 \"" + name + "\" model " + modelle[i]);
        }
        assertEquals(0, config().getDouble("Spieler.Coins Alex"));
        assertLines(run(klicks(5, 0)), "Alex: §cDu hast Nicht genug Coins");
    }

    @Test
    void backArrowReopensTheMenu() {
        // Shop slot 26 is the back arrow and reopens the main menu.
        List<String> out = run("join Alex", "cmd Alex /menu", "click Alex 13", "click Alex 26");
        assertLines(out, "Alex view \"§cShop\" 27 slots", "> click Alex 26", "Alex view \"§6§lMenü\" 27 slots",
                "Alex   11: ARMOR_STAND x1 \"§aKit Menü\" PROTECTION_ENVIRONMENTAL 1");
    }

    @Test
    void opCaseOpensAndIsTakenAway() {
        run();
        config().set("Spieler.OPCASE.Alex", 1);
        // One OP case shows as a single egg in slot 0; opening it shows a reward view and leaves
        // 0.
        List<String> out = run("join Alex", "cmd Alex /menu", "click Alex 21", "click Alex 0");
        assertLines(out, "Alex view \"§cRewards\" 27 slots", "Alex   0: DRAGON_EGG x1 \"§cOP CASE\"",
                "> click Alex 0");
        assertLineMatches(out, "> click Alex 0", BELOHNUNG);
        assertEquals(0, config().getInt("Spieler.OPCASE.Alex"));
    }

    @Test
    void repairCostsTheItemsDamage() {
        run();
        config().set("Spieler.Coins Alex", 100.0);
        // The repair price equals the damage: after 41 ticks slot 15 offers repair of the
        // 30-damage sword for 30 coins, and the click leaves the sword undamaged with 100 - 30 =
        // 70 coins.
        List<String> out = run("join Alex", "give Alex DIAMOND_SWORD 1 30", "cmd Alex /menu", "click Alex 3",
                "click Alex 11", "click Alex 0", "wait 41", "look Alex", "click Alex 15", "look Alex");
        assertLines(out, "> wait 41", "Alex   15: ANVIL x1 \"§aReperiren für 30 Coins\"",
                "> click Alex 15", "> look Alex", "Alex   11: DIAMOND_SWORD x1");
        assertEquals(70, config().getDouble("Spieler.Coins Alex"));
    }

    @Test
    void emptySlotsAndAnItemTakenBackGetNoPrice() {
        // A click on the empty slot 11 must not fail, and the sword that is put there and taken
        // back is never priced.
        List<String> out = run("join Alex", "cmd Alex /menu", "click Alex 0", "click Alex 3", "click Alex 11",
                "give Alex DIAMOND_SWORD 1 30", "click Alex 11", "click Alex 0", "click Alex 11", "wait 41");
        assertLines(out, "> click Alex 11", "Alex puts DIAMOND_SWORD x1 damage 30 into slot 11", "> click Alex 11",
                "Alex hand DIAMOND_SWORD x1 damage 30");
        assertNoLine(out, "!");
        assertNoLine(out, "Alex   15: ANVIL");
    }

    @Test
    void repairNeedsEnoughCoins() {
        run();
        config().set("Spieler.Coins Alex", 29.0);
        // 29 coins are one short of the 30 price, so the click on slot 15 changes neither the
        // sword nor the balance.
        List<String> out = run("join Alex", "give Alex DIAMOND_SWORD 1 30", "cmd Alex /menu", "click Alex 3",
                "click Alex 11", "click Alex 0", "wait 41", "click Alex 15", "look Alex");
        assertLines(out, "> look Alex", "Alex   11: DIAMOND_SWORD x1 damage 30");
        assertEquals(29, config().getDouble("Spieler.Coins Alex"));
    }
}
