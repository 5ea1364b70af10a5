/*
 * Bukkit plugin that logs a startup banner, writes its default config to disk and answers the
 * discord command by sending permitted senders the configured Discord value in colour.
 */
package uk.co.cytatia.mc.release;

import java.util.concurrent.Callable;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable(){
		getLogger().info("============================================================");
		getLogger().info("HyperDiscord enabled V1.4");
		getLogger().info("Thank you for using HyperDiscord!");
		getLogger().info("Join our discord server for help! https://chat.example/invite");
		getLogger().info("Supports 1.7, 1.8, 1.9, 1.10, 1.11 and 1.12");
		getLogger().info("============================================================");
		// Copying defaults before saving writes any bundled keys missing from the file, so the
		// Discord key exists for the command to read.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}

	public class ExamplePlugin extends JavaPlugin {
	    @Override
	    public void onEnable() {
	        Metrics metrics = new Metrics(this);
	        // The chart's callback always reports the same fixed string.
	        metrics.addCustomChart(new Metrics.SimplePie("chart_id", new Callable<String>() {
	            @Override
	            public String call() throws Exception {
	                return "My value";
	            }
	        }));
	    }
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
		// Other commands fall through to false, which makes Bukkit show that command's usage.
		if(cmd.getName().equalsIgnoreCase("discord")){
	      	if(!sender.hasPermission("hg.discord")) {
	      		sender.sendMessage(ChatColor.RED + "Permission denied haha silly");
	      		return true;
	      
	      	} else {
	      		 // A missing Discord key makes getString return null, shown as the text null.
	      		 sender.sendMessage(ChatColor.RED + "Discord: " + ChatColor.GRAY + getConfig().getString("Discord"));
	      		 return true;
	      	}
		}
		return false;    
	}

}
