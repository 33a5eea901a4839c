package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The commands (C1..C21). */
class BefehleTest extends SitzungTest {

    @Test
    void healNeedsItsPermission() {
        List<String> out = run("join Alex", "cmd Alex /heal", "op Alex", "cmd Alex /heal");
        assertLines(out, "> cmd Alex /heal", "Alex: §cDas Darfst Du NICHT. NUR Du nicht!",
                "> cmd Alex /heal", "Alex health 20.0", "Alex food 20", "Alex: §aDu wurdest Geheilt");
    }

    @Test
    void setspawnStoresWhereThePlayerStands() {
        List<String> out = run("join Alex", "move Alex world_nether 10 70 -5 90 10", "cmd Alex /setspawn");
        assertLines(out, "Alex: §cDas Darfst Du NICHT. NUR Du nicht!");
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
}
