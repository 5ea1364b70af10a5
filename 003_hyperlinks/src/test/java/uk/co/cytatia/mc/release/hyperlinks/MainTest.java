/*
 * Tests every link command of the hyperlinks plug-in against a config.yml written before the first
 * load, which holds only a Store key. Enabling the plug-in must fill in the other bundled keys
 * while keeping the user's Store value. Each of the resulting lines then names one command, its
 * permission and the message that command must print.
 */
package uk.co.cytatia.mc.release.hyperlinks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @TempDir
    File plugins;

    @Test
    void eachLinkCommandShowsItsConfiguredLinkOnlyWithPermission() throws Exception {
        Path config = plugins.toPath().resolve("HyperLinks/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "Store: https://mine.example\n");
        StandInServer server = StandInServer.load(new File("target/classes"), plugins);
        // The bundled config.yml with only the store URL swapped, so the saved file must follow
        // the bundled key order and layout exactly.
        String expected = Files.readString(Path.of("target/classes/config.yml")).replace("https://store.example.com", "https://mine.example");
        assertEquals(expected, Files.readString(config));

        List<String> lines = expected.lines().toList();
        // Ten keys means the loop checks ten commands; a change in the bundled key count has to be
        // matched here.
        assertEquals(10, lines.size());
        for (String line : lines) {
            // The key is the text before the first colon, so a line with no colon makes indexOf
            // return -1 and substring throw.
            String key = line.substring(0, line.indexOf(':'));
            String command = key.toLowerCase();
            List<String> out = new ArrayList<>();
            assertTrue(server.dispatch(command, Set.of("hg." + command), out::add));
            assertTrue(server.dispatch(command, Set.of("hg.other"), out::add));
            assertEquals(List.of("§b" + key + ": §f" + line.substring(key.length() + 2), "§bPermission denied haha silly"), out);
        }
    }
}
