// Stand-in for the Bukkit API: an operator holds every permission, a player none.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    public boolean hasPermission(String permission) { return op; }
    public void setHealth(double health) { System.out.println(name + " health " + health); }
}
