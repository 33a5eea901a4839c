package philipp.co.drei_leben;

import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Path;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Base of the tests: the plugin on the stand-in server, in a folder of its own, driven by the
 * console lines of the README.
 */
abstract class SitzungTest {
    @TempDir
    Path ordner;
    private Host host;

    /** Enables the plugin on the first call, then performs the lines; gives what was printed. */
    List<String> run(String... lines) {
        if (host == null) {
            host = new Host(ordner.toFile(), null);
        }
        return host.run(lines);
    }

    /** The plugin's configuration, as the plugin itself reads it. */
    static FileConfiguration config() {
        return main.getPlugin().getConfig();
    }

    /** The lines appear in this order, others between them allowed. */
    static void assertLines(List<String> printed, String... expected) {
        int from = 0;
        for (String line : expected) {
            int found = printed.subList(from, printed.size()).indexOf(line);
            if (found < 0) {
                fail("missing in order: " + line + "\n" + String.join("\n", printed));
            }
            from += found + 1;
        }
    }

    /** After the line {@code after}, some line matches the regular expression. */
    static void assertLineMatches(List<String> printed, String after, String regex) {
        int from = printed.indexOf(after);
        if (from < 0 || printed.subList(from, printed.size()).stream().noneMatch(l -> l.matches(regex))) {
            fail("missing after " + after + ": " + regex + "\n" + String.join("\n", printed));
        }
    }

    /** No line starts with the prefix. */
    static void assertNoLine(List<String> printed, String prefix) {
        for (String line : printed) {
            if (line.startsWith(prefix)) {
                fail("unexpected: " + line + "\n" + String.join("\n", printed));
            }
        }
    }
}
