/*
 * Holds one shared configuration for the plug-in: setup must run first, to write the default file
 * if it is absent and load it, or getConfig returns null.
 */
package me.factions.rewardextras;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager
{
    private static final SettingsManager instance = new SettingsManager();
    private FileConfiguration config;
    
    public static SettingsManager getInstance() {
        return instance;
    }
    
    public void setup(final JavaPlugin plugin) {
        plugin.saveDefaultConfig();
        this.config = plugin.getConfig();
    }
    
    public FileConfiguration getConfig() {
        return this.config;
    }
}
