/*
 * Bukkit plugin that handles /kill by setting the player's health to zero, if the config enables
 * it. onEnable reads the config into fields only once, so onCommand acts on the values present at
 * enable time. Killing can require a configured permission, and a configured message can follow
 * it.
 */
package xyz.renlavan.slashkill;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * @packageName xyz.renlavan.slashkill
 */

public final class SlashKill extends JavaPlugin {

    private boolean killMessageEnabled;
    private boolean enabled;
    private String killMessage;
    private boolean permissionEnabled;
    private String permissionMessage;
    private String permission;


    public void onEnable() {


        // Copying defaults fills in keys missing from the saved config, and saveDefaultConfig
        // writes the bundled config.yml only if none exists yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        enabled = getConfig().getBoolean("enabled");
        killMessageEnabled = getConfig().getBoolean("kill message.enabled");
        killMessage = getConfig().getString("kill message.message");
        permissionEnabled = getConfig().getBoolean("permissions.permission enabled");
        permissionMessage = getConfig().getString("permissions.message");
        permission = getConfig().getString("permissions.permission");


        if (enabled) {

            // The executor is registered only when enabled; otherwise the plugin disables itself.
            getCommand("kill").setExecutor(this);

        } else {

            getLogger().info("The /kill command is disabled, disabling plugin.");
            getServer().getPluginManager().disablePlugin(this);

        }
    }

    public void onDisable() {

    }

    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {

        if (command.getName().equalsIgnoreCase("kill")) {

            if (sender instanceof Player) {

                Player player = (Player) sender;

                // With permissions off, every player may use the command.
                if (permissionEnabled && !player.hasPermission(permission)) {

                    // Turns ampersand colour codes into Minecraft formatting codes, e.g. "&cNo"
                    // becomes "§cNo".
                    final String fixedPermissionMessage = permissionMessage.replace("&", "§");
                    player.sendMessage(fixedPermissionMessage);

                } else {

                    player.setHealth(0D);

                    if (killMessageEnabled) {

                        final String fixedKillMessage = killMessage.replace("&", "§");
                        player.sendMessage(fixedKillMessage);

                    }

                }

            } else {

                sender.sendMessage("§cThis command can only be executed by players.");

            }

            // Returning true keeps Bukkit from printing the usage text.
            return true;

        }

        return false;

    }
}
