// Stand-in for the bStats metrics client in the package this part calls it from.
package uk.co.cytatia.mc.release.discord;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics extends uk.co.cytatia.mc.release.Metrics {
	public Metrics(JavaPlugin plugin) {
		super(plugin);
	}
}
