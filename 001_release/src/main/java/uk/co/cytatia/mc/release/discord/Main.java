/*
 * A Bukkit plugin that, when enabled, starts Metrics, logs a banner and writes any missing default
 * config keys to disk; its command handler answers "discord" with the configured "Discord" value
 * to senders holding the permission.
 */
package uk.co.cytatia.mc.release.discord;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    public void onEnable() {
        new Metrics(this);
        getLogger().info("============================================================");
        getLogger().info("HyperDiscord enabled V1.6");
        getLogger().info("Thank you for using HyperDiscord!");
        getLogger().info("Join our discord server for help! https://discord.gg/example");
        getLogger().info("Supports 1.7, 1.8, 1.9, 1.10, 1.11, 1.12 and 1.12.1");
        getLogger().info("============================================================");
        // Copying defaults merges keys from the bundled config into the loaded one, so saving
        // writes any missing keys to the file before it is reloaded.
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("discord")) {
            if (!sender.hasPermission("hg.discord")) {
                sender.sendMessage(ChatColor.AQUA + "Permission denied! Haha silly!");
                // Returning true even when denied stops Bukkit from also printing the command's
                // usage text.
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Discord: " + ChatColor.WHITE + this.getConfig().getString("Discord"));
            return true;
        }
        // False for any other command name makes Bukkit show that command's usage message.
        return false;
    }
}
