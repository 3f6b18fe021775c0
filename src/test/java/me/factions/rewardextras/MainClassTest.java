/*
 * Runs the whole plug-in through the stub server: most tests write a fixed config, feed console
 * lines on standard input, capture standard output and check which echoed commands appear.
 */
package me.factions.rewardextras;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainClassTest
{
    private static final Path CONFIG = Paths.get("plugins/RewardExtras/config.yml");

    private static String run(final String lines) throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        Files.createDirectories(CONFIG.getParent());
        // Rewritten before every run so each run starts from the same file; the pick entry
        // prefixed 0 must never run.
        Files.write(CONFIG, "pick: ['100:give %player% a:b', '0:say never']\nrod: ['100:give %player% c:d']".getBytes());
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(buffer));
        try {
            Bukkit.main(null);
        }
        finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void startWritesDefaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Bukkit.main(null);
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    public void givenRewardPickaxeRunsPickListAtItsChances() throws Exception {
        final String out = run("join Steve\nrewardpick give Steve" + String.join("", Collections.nCopies(1000, "\nbreak Steve")));
        // Split yields one more piece than matches, so 1001 pieces means 1000 gives, one per
        // break.
        assertEquals(1001, out.split("> give Steve a:b").length);
        assertFalse(out.contains("say never"));
    }

    @Test
    public void givenRewardRodRunsRodListOnCatch() throws Exception {
        assertTrue(run("join Alex\nrewardrod give Alex\nfish Alex").contains("> give Alex c:d"));
    }

    @Test
    public void giveAnswersMissingPlayerAndUsage() throws Exception {
        final String out = run("rewardpick give Bob\nrewardrod give Bob\nrewardpick\nrewardrod give");
        // Three pieces mean two not-found replies, one per give to Bob, who never joined.
        assertEquals(3, out.split("Player not found!").length);
        assertTrue(out.contains("/rewardpick give <player>") && out.contains("/rewardrod give <player>"));
    }

    @Test
    public void emptyHandAndRodBreakingRunNothing() throws Exception {
        // Break and fish create Steve on first use, so both early events meet an empty hand, and
        // the last break meets the given rod.
        assertFalse(run("break Steve\nfish Steve\nrewardrod give Steve\nbreak Steve").contains("> give"));
    }
}
