/*
 * Checks skill levelling through the plugin's configuration. Each test seeds Alex's level and XP
 * for one skill, drives a block break or a kill, then reads the stored level, XP, coins and case
 * counts back. A level-up pays old level times 100 in coins and keeps only the XP above the
 * threshold.
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The four skills: XP per block or mob and the level-up at level * 100. */
class SkillsTest extends SitzungTest {
    private static final String TRENNER = "Alex: §a------------------§6------------------§c-----------------";

    /** Alex, with the skill stored at that level and XP, as the listeners write them. */
    private void stand(String skill, double level, double xp) {
        run("join Alex");
        config().set("Level.Spieler." + skill + " Alex", level);
        config().set("Xp.Spieler." + skill + " Alex", xp);
    }

    @Test
    void miningLevelsUpAndKeepsTheRest() {
        stand("Meining", 3, 320);
        // Stone lifts 320 to 320.5, past the 300 needed at level 3; 300 is taken off, leaving
        // 20.5, and 3 * 100 = 300 coins are paid.
        List<String> out = run("break Alex STONE");
        assertLines(out, "Alex launches Firework", "Alex launches Firework", "Alex launches Firework", TRENNER,
                "Alex: §aDu hast das Level §64.0 §ain Meining erreicht", "Alex: §aDu hast §6300.0§a Coins erhalten", TRENNER);
        assertEquals(4, config().getInt("Level.Spieler.Meining Alex"));
        assertEquals(20.5, config().getDouble("Xp.Spieler.Meining Alex"));
        assertEquals(300, config().getDouble("Spieler.Coins Alex"));
        // Diamond ore and netherrack together add 10.1, reaching 30.6, well under the 400 now
        // needed, so no level-up follows.
        assertNoLine(run("break Alex DIAMOND_ORE", "break Alex NETHERRACK"), "Alex: §aDu hast das Level");
        assertEquals(30.6, config().getDouble("Xp.Spieler.Meining Alex"), 1e-9);
    }

    @Test
    void casesComeEveryFifthLevelAndOpCasesEveryTwentyFifth() {
        stand("Meining", 6, 600);
        assertNoLine(run("break Alex STONE"), "Alex: §aDu Hast eine");
        // Level 5 with exactly 500 XP, so stone's 0.5 is enough; the step from 5 gives a good case
        // but no OP case, while the step from 6 gave none.
        config().set("Level.Spieler.Meining Alex", 5.0);
        config().set("Xp.Spieler.Meining Alex", 500.0);
        List<String> out = run("break Alex STONE");
        assertLines(out, "Alex: §aDu Hast eine Gute Case Erhalten");
        assertNoLine(out, "Alex: §aDu Hast eine OP Case");
        // From 25 both cases come, which leaves two good cases (from 5 and 25) and one OP case.
        config().set("Level.Spieler.Meining Alex", 25.0);
        config().set("Xp.Spieler.Meining Alex", 2500.0);
        assertLines(run("break Alex STONE"), "Alex: §aDu Hast eine Gute Case Erhalten", "Alex: §aDu Hast eine OP Case Erhalten");
        assertEquals(2, config().getInt("Spieler.GUTECASE.Alex"));
        assertEquals(1, config().getInt("Spieler.OPCASE.Alex"));
    }

    @Test
    void farmingGivesXpForCrops() {
        stand("Farming", 2, 250);
        assertLines(run("break Alex CARROTS"), "Alex: §aDu hast das Level §63.0 §ain Farming erreicht",
                "Alex: §aDu hast §6200.0§a Coins erhalten");
        run("break Alex WHEAT");
        // After the level-up 50 XP remain, so the carrot and the wheat together gave 7.
        assertEquals(57, config().getDouble("Xp.Spieler.Farming Alex"));
    }

    @Test
    void woodGivesXpForLogsAndStems() {
        stand("HoltzFarming", 1, 98);
        assertLines(run("break Alex BIRCH_LOG"), "Alex: §aDu hast das Level §62.0 §ain HoltzFarming erreicht",
                "Alex: §aDu hast §6100.0§a Coins erhalten");
        run("break Alex WARPED_STEM");
        assertEquals(10, config().getDouble("Xp.Spieler.HoltzFarming Alex"));
        run("break Alex OAK_LOG");
        assertEquals(12, config().getDouble("Xp.Spieler.HoltzFarming Alex"));
    }

    @Test
    void combatGivesXpForKilledMobs() {
        stand("Angrif", 4, 430);
        // The zombie pushes 430 past 400, and the zombie and the witch together add 25 to the 30
        // left over.
        assertLines(run("kill Alex ZOMBIE"), "Alex: §aDu hast das Level §65.0 §ain Angrif erreicht",
                "Alex: §aDu hast §6400.0§a Coins erhalten");
        run("kill Alex WITCH");
        assertEquals(55, config().getDouble("Xp.Spieler.Angrif Alex"));
    }

    @Test
    void deathWithoutKillerGivesNoCombatXp() {
        List<String> out = run("join Alex", "die Alex");
        assertNoLine(out, "Alex launches");
        assertEquals(0, config().getInt("Level.Spieler.Angrif Alex"));
    }
}
