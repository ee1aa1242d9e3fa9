// Stand-in for Bukkit.
package org.bukkit;

public interface ChatColor { String GRAY = "§7", RESET = "§r"; }
