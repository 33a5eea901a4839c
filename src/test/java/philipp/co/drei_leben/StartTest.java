/*
 * Starts the plugin and checks its enable output and the config.yml it writes on stop. ErsteltZahl
 * and Temp are always saved, as 0 in a new folder, and stored values survive a restart.
 */
package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends SitzungTest {

    @Test
    void enableSetsEverythingUpAndStopSavesTheConfig() throws IOException {
        // With no lines, run only enables the plugin.
        List<String> out = run();
        assertLines(out, "Enabling DreiLeben v5.0", "§aPlugin ist Geladen",
                "DreiLeben enabled: 24 of 24 commands have an executor, 72 event handlers registered");
        run("stop");
        String saved = new String(Files.readAllBytes(ordner.resolve("plugins/DreiLeben/config.yml")), StandardCharsets.UTF_8);
        assertTrue(saved.contains("ErsteltZahl: 0") && saved.contains("Temp: 0"), saved);
    }

    @Test
    void storedClanCountSurvivesARestart() throws IOException {
        Path config = ordner.resolve("plugins/DreiLeben/config.yml");
        Files.createDirectories(config.getParent());
        Files.write(config, "Clan:\n  ErsteltZahl: 5\nTemp: 2\n".getBytes(StandardCharsets.UTF_8));
        // run enables before stopping, so the stored 5 and 2 must survive loading and be written
        // back unchanged.
        run("stop");
        String saved = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        assertTrue(saved.contains("ErsteltZahl: 5") && saved.contains("Temp: 2"), saved);
    }
}
