// Stand-in for the Bukkit API's JavaPlugin: the members the parts call, with the config kept in
// config.yml in the data folder that the stand-in server hands each plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * A failed write throws in this stub, but Bukkit's saveConfig logs the IOException instead.
	 */
	public void saveConfig() {
		dataFolder.mkdirs();
		getConfig().save(new File(dataFolder, "config.yml"));
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getClassLoader().getResource("config.yml"));
	}
}
