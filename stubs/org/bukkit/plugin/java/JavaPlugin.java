// Stand-in for the Spigot server and its plug-in base class (no registry serves them).
package org.bukkit.plugin.java;

import java.util.Properties;
import java.util.logging.Logger;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Logger here is named after the class; Bukkit returns a PluginLogger prefixed with the
     * plug-in name.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main"))
            .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.in.read();
        plugin.onDisable();
        System.exit(0);
    }
}
