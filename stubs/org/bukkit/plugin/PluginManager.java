// Stand-in for Bukkit.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * Accepts any Object as plugin, where Bukkit requires a Plugin.
 */
public interface PluginManager { void registerEvents(Listener listener, Object plugin); }
