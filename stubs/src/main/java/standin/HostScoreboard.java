/* Stand-in for the Minecraft server (stubs/): a small host that runs the plugin from typed lines, not a Minecraft server. */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/** A scoreboard: objectives with a score per entry. */
final class HostScoreboard implements Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();

    @Override
    public Objective registerNewObjective(String name, String criteria) {
        // A name already registered is not refused and the criteria are ignored, unlike Bukkit,
        // which throws for a duplicate objective name.
        Objective objective = new HostObjective(name);
        objectives.add(objective);
        return objective;
    }

    @Override
    public Objective getObjective(DisplaySlot slot) {
        for (Objective objective : objectives) {
            if (objective.getDisplaySlot() == slot) {
                return objective;
            }
        }
        return null;
    }

    /** The sidebar as one line: its title, then each entry from the highest score down. */
    String sidebar() {
        Objective shown = getObjective(DisplaySlot.SIDEBAR);
        if (shown == null) {
            return "none";
        }
        List<Score> scores = new ArrayList<>(((HostObjective) shown).scores.values());
        scores.sort((a, b) -> Integer.compare(b.getScore(), a.getScore()));
        StringBuilder line = new StringBuilder("\"" + shown.getDisplayName() + "\"");
        for (Score score : scores) {
            line.append(" | ").append(score.getScore()).append(' ').append(score.getEntry());
        }
        return line.toString();
    }

    private static final class HostObjective implements Objective {
        private final Map<String, Score> scores = new LinkedHashMap<>();
        private String displayName;
        private DisplaySlot slot;

        HostObjective(String name) {
            displayName = name;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public DisplaySlot getDisplaySlot() {
            return slot;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            // Other objectives keep this slot too, so getObjective returns the first one
            // registered that holds it, where Bukkit clears the slot from the objective that held
            // it before.
            this.slot = slot;
        }

        @Override
        public Score getScore(String entry) {
            return scores.computeIfAbsent(entry, HostScore::new);
        }
    }

    private static final class HostScore implements Score {
        private final String entry;
        private int score;

        HostScore(String entry) {
            this.entry = entry;
        }

        @Override
        public String getEntry() {
            return entry;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public void setScore(int score) {
            this.score = score;
        }
    }
}
