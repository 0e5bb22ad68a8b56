/*
 * Checks the mod end to end by starting the game's `Main` in a separate JVM for each case, then
 * asserting on the printed lines and on the config file left behind. `start` writes the config
 * text first, so each run begins from a known file. The actions it passes are read by `Main`. A
 * bare number sets the config screen's slider and presses Done, while `block:count` asks for
 * drops, silk-touched when a third part is given. The seed is fixed at 1, so random drop counts
 * repeat between runs.
 */
package dev.arda.tidydrops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.Test;

public class TidyDropsTest {
    private static final Path CONFIG = Path.of("target/run/config/tidydrops.json");

    /** Starts the game in target/ over this config file; returns what it printed. */
    private static String start(String config, String... actions) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        var command = new ArrayList<>(List.of("java", "-Dseed=1", "-cp",
                System.getProperty("java.class.path"), Main.class.getName()));
        command.addAll(List.of(actions));
        // With `target` as working directory, the loader's `run/config` folder is the one `CONFIG`
        // points to.
        Process game = new ProcessBuilder(command).directory(new File("target")).redirectErrorStream(true).start();
        return new String(game.getInputStream().readAllBytes());
    }

    @Test
    public void startRewritesUnreadableFilesAndClampsHandEdits() throws Exception {
        for (String unreadable : new String[] {"{broken", ""}) {
            assertTrue(start(unreadable).contains("drop chance: 50%"));
            assertTrue(Files.readString(CONFIG).contains("\"dropChancePercent\": 50"));
        }
        assertTrue(start("{\"dropChancePercent\": 150}").contains("drop chance: 100%"));
        assertTrue(start("{\"dropChancePercent\": -5}").contains("drop chance: 0%"));
    }

    @Test
    public void screenDragAndDoneSavesRoundedChance() throws Exception {
        // 0.566 gives 56.6, saved as 57; the 50% is the label printed before the slider moves.
        String shown = start("{}", "0.566");
        assertTrue(shown.contains("Drop chance: 50%"));
        assertFalse(shown.contains("tidydrops."));
        assertTrue(Files.readString(CONFIG).contains("\"dropChancePercent\": 57"));
    }

    @Test
    public void dropsKeepEachItemAtTheChanceUnlessSilkTouchOrAnotherBlock() throws Exception {
        String[] drops = start("{\"dropChancePercent\": 30}", "leaf_litter:1000", "wildflowers:4:silk_touch",
                "stone:3").split("\n");
        // Index 0 holds startup output. Stripping non-digits from "[n leaf_litter]" leaves n,
        // expected near 30% of 1000.
        int kept = Integer.parseInt(drops[1].replaceAll("\\D", ""));
        assertTrue(kept > 250 && kept < 350);
        assertEquals("[4 wildflowers]", drops[2]);
        assertEquals("[3 stone]", drops[3]);
        assertTrue(start("{\"dropChancePercent\": 0}", "leaf_litter:4", "wildflowers:4").endsWith("[]\n[]\n"));
    }
}
