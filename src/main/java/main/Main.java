/*
 * Hooks in as a plugin that, on each player death, reads per-world config lists to prefix the
 * death message with the world name, confine it to the dying player's world, hide it, or clear the
 * drops. Any entity death in a world listed under no_loot loses its drops. The config is read on
 * every event, so a reload through the command takes effect at the next death.
 */
package main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public void onEnable(){
		// Runs before the listener is registered, so the saved config already holds the default
		// keys when the first death is handled.
		loadConfig();
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this);
		System.out.println("LinkDeaths v "+this.getDescription().getVersion()+" enabled");
	}
	
	public void onDisable(){
		System.out.println("LinkDeaths v "+this.getDescription().getVersion()+" disabled");
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("linkdeaths")) {
			if (s instanceof Player) {
				Player p = (Player) s;
				if (p.hasPermission("linkdeaths.reload")) {
					reloadConfig();
					System.out.println("LinkDeaths v "+this.getDescription().getVersion()+" by ExampleDev reloaded");
					p.sendMessage("§6[LinkDeaths] §bConfig reloadet");
				}
				else{
					p.sendMessage("§4No Permission");
				}
			} else {
				reloadConfig();
				System.out.println("LinkDeaths v "+this.getDescription().getVersion()+" by ExampleDev reloaded");
			}
		
		
		}
		// Returns true even for other command names, so the server never prints the command's
		// usage text.
		return true;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerDeath(PlayerDeathEvent e){
		String dm = e.getDeathMessage();
		final Player p = e.getEntity();
		
		if (dm!=null && this.getConfig().getBoolean("global_prefixe")) {
			e.setDeathMessage(ChatColor.GRAY +"[" +ChatColor.RESET+ p.getWorld().getName()+ChatColor.GRAY +"] " +  ChatColor.RESET + dm);
		}else{
			e.setDeathMessage(dm);
		}
		
		List<String> seperated = this.getConfig().getStringList("seperated_worlds");
		List<String> silent = this.getConfig().getStringList("silent_worlds");
		List<String> nodrop = this.getConfig().getStringList("no_drops");
		
		// In a separated world the broadcast is removed and the unprefixed original text goes only
		// to players in that world; a world listed twice sends it twice.
		for (String w : seperated) {
			if (w.equals(p.getWorld().getName())) {
				e.setDeathMessage(null);
				List<Player> players = p.getWorld().getPlayers();
				for (Player pl : players) {
					if (pl==null || dm==null) {
						continue;
					}
					pl.sendMessage("§6§l[Kit]§r " + dm);
				}
			}
		}
		
		 // Runs after the separated loop, so a world in both lists still sends the per-world
		 // copies and only the broadcast stays hidden.
		 for (String w : silent) {
			if (w.equals(p.getWorld().getName())) {
				e.setDeathMessage(null);
			}
		}
		 
		for (String w : nodrop) {
			if (w.equals(p.getWorld().getName())) {
				e.getDrops().clear();
			}
		}
		
		
	}
	
	private void loadConfig(){
		FileConfiguration cfg = this.getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e){
		List<String> noloot = this.getConfig().getStringList("no_loot");
		for (String w : noloot) {
			if (e.getEntity().getWorld().getName().equals(w)) {
				e.getDrops().clear();
			}
		}
	}
	

}
