/*
 * A Bukkit plugin that logs a banner and writes its default config to disk when enabled, then
 * answers the discord command by sending the configured "Discord" value to senders who hold the
 * hg.discord permission, or a denial message to those who don't.
 */
package uk.co.cytatia.mc.release.discord;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        new Metrics(this);
        getLogger().info("============================================================================================");
        getLogger().info("HyperDiscord enabled V1.8");
        getLogger().info("Thank you for using HyperDiscord!");
        getLogger().info("Join our discord server for help! https://discord.gg/abc1234");
        getLogger().info("Supports 1.7, 1.8, 1.9, 1.10, 1.11, 1.12, 1.12.1 and 1.12.2");
        getLogger().info("============================================================================================");
        // Copying defaults lets saveConfig write any keys missing from the data folder's config,
        // and reloadConfig then rereads that saved file.
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("discord")) { // If the player typed /discord then do the following...
            // A denied sender still gets true, so Bukkit shows no usage text.
            if (!sender.hasPermission("hg.discord")) {
                sender.sendMessage(ChatColor.AQUA + "Permission denied! Haha silly!");
                return true;
            } else {
                // If the "Discord" key is absent, getString returns null and the message reads
                // "Discord: null".
                sender.sendMessage(ChatColor.AQUA + "Discord: " + ChatColor.WHITE + getConfig().getString("Discord"));
                return true;
            }
        }
        // Returning false for any other command makes Bukkit print that command's usage message.
        return false;
    }
}
