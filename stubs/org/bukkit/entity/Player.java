// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin.*;

public record Player(String name, World getWorld, boolean op) implements Entity, CommandSender {
	/**
	 * Ignores the permission name and returns op status.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
