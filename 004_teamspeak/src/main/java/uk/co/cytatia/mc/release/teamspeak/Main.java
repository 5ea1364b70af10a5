/*
 * A Bukkit plugin that, when enabled, starts Metrics, logs a banner and saves its default config,
 * then answers the "teamspeak" command by sending the configured "Teamspeak" value to permitted
 * senders.
 */
package uk.co.cytatia.mc.release.teamspeak;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		new Metrics(this);
		getLogger().info("============================================================");
		getLogger().info("HyperTeamspeak enabled V1.1");
		getLogger().info("Thank you for using HyperTeamspeak!");
		getLogger().info("Join our discord server for help! https://discord.gg/example");
		getLogger().info("Supports 1.7, 1.8, 1.9, 1.10, 1.11, 1.12 and 1.12.1");
		getLogger().info("============================================================");
		// Copying defaults before saving writes any missing default keys into the config file, so
		// the later "Teamspeak" lookup can find a value.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	reloadConfig();
	}
	
	   
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("teamspeak")) {
			  // Returning true after the denial tells Bukkit the command was handled, so no usage
			  // text is shown.
			  if (!(sender.hasPermission("hg.teamspeak"))) {
		            sender.sendMessage(ChatColor.AQUA + "Permission denied! Haha silly!");
		            return true;
			  }
			  sender.sendMessage(ChatColor.AQUA+ "Teamspeak: " + ChatColor.WHITE + getConfig().getString("Teamspeak"));
			  return true;
		  }
		// Returning false for any other command name lets Bukkit show that command's usage
		// message.
		return false;
	}
	}
