// Stand-in for Bukkit's plug-in base class, with config.yml in plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
    private File config;

    public void setName(final String name) { this.config = new File("plugins/" + name, "config.yml"); }
    public void onLoad() {}
    public void onEnable() {}
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) { return false; }

    public void saveDefaultConfig() {
        this.config.getParentFile().mkdirs();
        io(() -> this.config.exists() ? 0 : Files.copy(this.getClass().getResourceAsStream("/config.yml"), this.config.toPath()));
    }

    /**
     * Rereads and parses the file on every call, whereas Bukkit caches the config after first
     * load.
     */
    public FileConfiguration getConfig() {
        return io(() -> new Yaml().loadAs(new String(Files.readAllBytes(this.config.toPath()), "UTF-8"), FileConfiguration.class));
    }

    private static <T> T io(final Callable<T> call) {
        try {
            return call.call();
        }
        catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
