package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Joining, quitting and dying (P1..P3). */
class SpielerTest extends SitzungTest {

    @Test
    void quitStopsOnlyTheQuittingPlayersSidebar() {
        run("join Alex", "join Bob", "quit Bob");
        List<String> out = run("wait 400");
        assertTrue(out.stream().anyMatch(line -> line.startsWith("Alex sidebar ")), String.join("\n", out));
        assertNoLine(out, "Bob sidebar");
        run("wait 72000");
        assertEquals(1, config().getDouble("StundeOhneKiste "));
    }
}
