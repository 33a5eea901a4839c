/* Stand-in for the Minecraft server (stubs/): the part of the Bukkit API that DreiLeben uses, not Bukkit itself. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** The base of a plugin's main class; the server creates it and calls onEnable and onDisable. */
public abstract class JavaPlugin implements Plugin {
    private String name;
    private File dataFolder;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Called by the host before onEnable, with the commands declared in plugin.yml. */
    public final void init(String pluginName, File folder, Map<String, PluginCommand> declared) {
        name = pluginName;
        dataFolder = folder;
        commands = declared;
    }

    public String getName() {
        return name;
    }

    /** The command of that name declared in plugin.yml, or null. */
    public PluginCommand getCommand(String commandName) {
        return commands.get(commandName.toLowerCase());
    }

    /** config.yml of the data folder, read on the first call. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot save config.yml", e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
