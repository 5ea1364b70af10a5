// Stand-in for the bStats metrics client: no statistics server can be reached, so it sends
// nothing and says so once.
package uk.co.cytatia.mc.release;

import java.util.concurrent.Callable;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public static class SimplePie {
		public SimplePie(String chartId, Callable<String> value) {
		}
	}

	public Metrics(JavaPlugin plugin) {
		plugin.getLogger().info("Metrics stand-in: no statistics are sent");
	}

	/**
	 * Charts are dropped in this stub, but bStats submits them.
	 */
	public void addCustomChart(SimplePie chart) {
	}
}
