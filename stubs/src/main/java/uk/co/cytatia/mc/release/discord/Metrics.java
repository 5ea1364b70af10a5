// Stand-in for the bStats metrics client under the name this part calls it by.
package uk.co.cytatia.mc.release.discord;

import org.bukkit.plugin.java.JavaPlugin;

import uk.co.cytatia.mc.release.bStats;

public class Metrics extends bStats {
	public Metrics(JavaPlugin plugin) {
		super(plugin);
	}
}
