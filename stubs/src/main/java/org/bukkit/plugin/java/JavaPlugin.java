// Stand-in for the Bukkit API: also its own config, command, logger and server, whose main loads the plugin and runs /kill.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Object config;
    private JavaPlugin executor;
    private boolean enabled = true;

    public abstract void onEnable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public JavaPlugin getConfig() { return this; }
    public JavaPlugin options() { return this; }
    public void copyDefaults(boolean copy) {}
    /**
     * Writes nothing in this stub, unlike Bukkit, which saves the bundled config.yml into the
     * plugin's data folder when none exists there.
     */
    public void saveDefaultConfig() {}
    /**
     * Returns the plugin for any name in this stub, whereas Bukkit returns null for a command not
     * declared in plugin.yml.
     */
    public JavaPlugin getCommand(String name) { return this; }
    public void setExecutor(JavaPlugin executor) { this.executor = executor; }
    public JavaPlugin getLogger() { return this; }
    public void info(String message) { System.out.println(message); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public void disablePlugin(JavaPlugin plugin) { plugin.enabled = false; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public String getString(String path) { return (String) get(path); }

    private Object get(String path) {
        Object value = config;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        Path file = Path.of("plugins", (String) description.get("name"), "config.yml");
        plugin.config = new Yaml().load(Files.exists(file) ? Files.newInputStream(file) : JavaPlugin.class.getResourceAsStream("/config.yml"));
        plugin.onEnable();
        for (String arg : args) {
            CommandSender sender = arg.equals("console") ? message -> System.out.println("console: " + message) : new Player(arg.replace("+", ""), arg.startsWith("+"));
            if (plugin.enabled && plugin.executor != null) plugin.executor.onCommand(sender, () -> "kill", "kill", new String[0]);
        }
    }
}
