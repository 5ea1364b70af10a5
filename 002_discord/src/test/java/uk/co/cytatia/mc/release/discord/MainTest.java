/*
 * Tests the discord command in this package the same way. A first load must create
 * HyperDiscord/config.yml with the default link. A sender holding hg.discord gets the link in §b
 * and §f, the ChatColor AQUA and WHITE codes, and a sender holding nothing gets the denial line.
 * After the file is edited, a fresh load must show the edited link.
 */
package uk.co.cytatia.mc.release.discord;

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
    void discordShowsTheConfiguredLinkOnlyWithPermission() throws Exception {
        StandInServer server = StandInServer.load(new File("target/classes"), plugins);
        Path config = plugins.toPath().resolve("HyperDiscord/config.yml");
        assertEquals("Discord: https://discord.example/invite\n", Files.readString(config));
        List<String> out = new ArrayList<>();
        assertTrue(server.dispatch("discord", Set.of("hg.discord"), out::add));
        // True is expected here too, since a false return would make dispatch print the usage line
        // after the denial and the list would gain a third entry.
        assertTrue(server.dispatch("discord", Set.of(), out::add));
        assertEquals(List.of("§bDiscord: §fhttps://discord.example/invite", "§bPermission denied! Haha silly!"), out);

        Files.writeString(config, "Discord: https://mine.example\n");
        out.clear();
        StandInServer.load(new File("target/classes"), plugins).dispatch("discord", Set.of("hg.discord"), out::add);
        assertEquals(List.of("§bDiscord: §fhttps://mine.example"), out);
        // The file must match byte for byte, so whatever the plug-in writes back on enable must
        // keep the user's line exactly as written.
        assertEquals("Discord: https://mine.example\n", Files.readString(config));
    }
}
