/*
 * Bukkit plugin that answers ten chat commands (teamspeak, discord, twitch, youtube, twitter,
 * forums, facebook, store, website, donate) with a link read from its config. On enable it starts
 * Metrics, logs a banner and writes any missing default config keys to disk. Each command is gated
 * by its own permission named hg. followed by the lower-case command name, and replies are built
 * fresh from the config on every call, so edited values show up after a config reload.
 */
package uk.co.cytatia.mc.release.hyperlinks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable(){
        // The instance is not stored; it is created only for whatever its constructor does with
        // the plugin.
        new Metrics(this);
    getLogger().info("============================================================");
    getLogger().info("HyperLinks enabled V1.6");
    getLogger().info("Thank you for using HyperLinks!");
    getLogger().info("Join our discord server for help! https://discordapp.com/invite/example");
    getLogger().info("Supports 1.7, 1.8, 1.9, 1.10, 1.11, 1.12, 1.12.1 and 1.12.2");
    getLogger().info("============================================================");
    // copyDefaults must be set before saveConfig, otherwise keys missing from the server's
    // config.yml would not be written out; reloadConfig then rereads the saved file so the
    // in-memory config matches disk.
    getConfig().options().copyDefaults(true);
    saveConfig();
    reloadConfig();
    }

    /**
     * Each branch follows one pattern: match the command name case-insensitively, check the
     * permission, send a label in aqua plus the config value in white, and return true. For
     * example, /Discord from a sender holding hg.discord sends "Discord: " followed by the Discord
     * key's value; if that key has no value, getString gives null and the message ends in the text
     * null.
     */
    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args){
        if(cmd.getName().equalsIgnoreCase("teamspeak")){
            // A denied sender still gets true, so Bukkit does not also print the usage text.
            if (!sender.hasPermission("hg.teamspeak")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Teamspeak: " + ChatColor.WHITE + getConfig().getString("Teamspeak"));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("discord")){
            if (!sender.hasPermission("hg.discord")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Discord: " + ChatColor.WHITE + getConfig().getString("Discord"));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("twitch")){
            if (!sender.hasPermission("hg.twitch")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Twitch: " + ChatColor.WHITE + getConfig().getString("Twitch"));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("youtube")){
            if (!sender.hasPermission("hg.youtube")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Youtube: " + ChatColor.WHITE + getConfig().getString("Youtube"));
            return true;
        }
        // The capitalised name still matches /twitter, since the comparison ignores case.
        if(cmd.getName().equalsIgnoreCase("Twitter")){
            if (!sender.hasPermission("hg.twitter")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Twitter: " + ChatColor.WHITE + getConfig().getString("Twitter"));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("Forums")){
            if (!sender.hasPermission("hg.forums")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Forums: " + ChatColor.WHITE + getConfig().getString("Forums"));
            return true;
        }
        // Config keys are read with exact case (Facebook here), unlike the command name, so they
        // must match config.yml exactly.
        if(cmd.getName().equalsIgnoreCase("Facebook")){
            if (!sender.hasPermission("hg.facebook")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Facebook: " + ChatColor.WHITE + getConfig().getString("Facebook"));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("store")){
            if (!sender.hasPermission("hg.store")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Store: " + ChatColor.WHITE + getConfig().getString("Store"));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("website")){
            if (!sender.hasPermission("hg.website")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Website: " + ChatColor.WHITE + getConfig().getString("Website"));
            return true;
        }
        // The Donate key and the hg.donate permission are separate from store, so both can be
        // granted or set independently.
        if(cmd.getName().equalsIgnoreCase("donate")){
            if (!sender.hasPermission("hg.donate")){
                sender.sendMessage(ChatColor.AQUA + "Permission denied haha silly");
                return true;
            }
            sender.sendMessage(ChatColor.AQUA + "Donate: " + ChatColor.WHITE + getConfig().getString("Donate"));
            return true;
        }
    // Only names that none of the branches above handle reach here; false makes Bukkit show their
    // usage text from plugin.yml.
    return false;
    }
}
