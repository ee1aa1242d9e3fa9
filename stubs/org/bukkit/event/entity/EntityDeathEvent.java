// Stand-in for Bukkit.
package org.bukkit.event.entity;

import java.util.*;
import lombok.Data;
import org.bukkit.plugin.java.JavaPlugin.Entity;

@Data
public class EntityDeathEvent<T extends Entity> {
	private final T entity;
	/**
	 * Drops always start as one "loot" entry.
	 */
	private final List<String> drops = new ArrayList<>(List.of("loot"));
	private String deathMessage;
}
