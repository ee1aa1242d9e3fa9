// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * A missing path throws here; Bukkit returns a default.
	 */
	public boolean getBoolean(String path) { return (Boolean) values.get(path); }
	public List<String> getStringList(String path) { return (List<String>) values.get(path); }
}
