/*
 * Tests the teamspeak command of the plug-in built into target/classes. A first load must create
 * HyperTeamspeak/config.yml holding a plain host name rather than a link. A sender holding
 * hg.teamspeak gets it in §b and §f, and a sender holding nothing gets the denial line. An edited
 * file must then be read by a fresh load and left unchanged.
 */
package uk.co.cytatia.mc.release.teamspeak;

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
	void teamspeakShowsTheConfiguredLinkOnlyWithPermission() throws Exception {
		StandInServer server = StandInServer.load(new File("target/classes"), plugins);
		Path config = plugins.toPath().resolve("HyperTeamspeak/config.yml");
		assertEquals("Teamspeak: ts.example.com\n", Files.readString(config));
		List<String> out = new ArrayList<>();
		assertTrue(server.dispatch("teamspeak", Set.of("hg.teamspeak"), out::add));
		assertTrue(server.dispatch("teamspeak", Set.of(), out::add));
		assertEquals(List.of("§bTeamspeak: §fts.example.com", "§bPermission denied! Haha silly!"), out);

		Files.writeString(config, "Teamspeak: ts.mine.example\n");
		out.clear();
		// A new load is used because the first plug-in keeps the config it already read, so only a
		// fresh instance proves the edit is picked up.
		StandInServer.load(new File("target/classes"), plugins).dispatch("teamspeak", Set.of("hg.teamspeak"), out::add);
		assertEquals(List.of("§bTeamspeak: §fts.mine.example"), out);
		assertEquals("Teamspeak: ts.mine.example\n", Files.readString(config));
	}
}
