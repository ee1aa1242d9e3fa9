// Stand-in for Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent<Player> {
	public PlayerDeathEvent(Player player) {
		super(player);
		// Unlike Bukkit, this message is fixed.
		setDeathMessage(player.name() + " died");
	}
}
