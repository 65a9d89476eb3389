/*
 * Runs as the server plugin. On enable it logs the name and version from the plugin description
 * and registers the chat listener; on disable it logs them again. Commands arrive in onCommand,
 * which acts only for player senders. There the command name is compared, ignoring case, against a
 * chain of branches, each gated by its own permission node, and the first branch that handles the
 * command returns true. The who and list branches build the same comma-separated roster of online
 * players, each name tinted by the colour in that player's permissions prefix.
 */
package com.prinonex.Vertex;

import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Plugin main class; logs enable and disable and handles the plugin's commands.
 */
public class vertex extends JavaPlugin{
	
	@Override
	public void onEnable(){
		PluginDescriptionFile pdfFile = getDescription();
		getLogger().info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is now enabled.");
		// Registering here means the listener gets chat events only once the plugin has been
		// enabled.
		Bukkit.getPluginManager().registerEvents(new CommandListener(), this);
	}
	@Override
	public void onDisable(){
		PluginDescriptionFile pdfFile = getDescription();
		getLogger().info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is now disabled.");
	}
	
	public void onPlayerLogin(PlayerLoginEvent event) {

	    
	}
	@EventHandler(priority = EventPriority.LOWEST)
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Console and other non-player senders skip every branch, since several branches use the
		// cast player's inventory, world or game mode.
		if (sender instanceof Player){
			Player player = (Player) sender;
			// The permission is tested first, so a player without vertex.new who runs new matches
			// no later branch either and ends at the final return false.
			if(sender.hasPermission("vertex.new") && cmd.getName().equalsIgnoreCase("new")){
				PlayerInventory inv = player.getInventory();
				ItemStack wand = new ItemStack(Material.WOOD_AXE, 1);
				ItemStack compass = new ItemStack(Material.COMPASS, 1);
				// Clearing before adding leaves the inventory holding just one compass and one
				// wooden axe.
				inv.clear();
				inv.addItem(compass);
				inv.addItem(wand);
				player.sendMessage(ChatColor.BLACK + "["
					+ ChatColor.GOLD + "Vertex"
					+ ChatColor.BLACK +"] " + ChatColor.DARK_AQUA + "Your inventory has been reset.");
				return true;//end of new command(wand and compass)
			
			} else if(sender.hasPermission("vertex.ranks") && cmd.getName().equalsIgnoreCase("ranks")){
				sender.sendMessage(ChatColor.GREEN + "Ranks on MCA Craft:");
				sender.sendMessage(ChatColor.DARK_GRAY + "Basic");
				sender.sendMessage(ChatColor.WHITE + "Regular");
				sender.sendMessage(ChatColor.AQUA + "Officer");
				sender.sendMessage(ChatColor.GREEN + "VIP");
                sender.sendMessage(ChatColor.DARK_GREEN + "VIP+");
				sender.sendMessage(ChatColor.YELLOW + "Donator");
				sender.sendMessage(ChatColor.DARK_BLUE + "Security");
				sender.sendMessage(ChatColor.DARK_AQUA + "Mod");
				sender.sendMessage(ChatColor.GOLD + "Sponsor");
				sender.sendMessage(ChatColor.BLUE + "SuperMod");
				sender.sendMessage(ChatColor.DARK_RED + "Admin");
				sender.sendMessage(ChatColor.DARK_PURPLE + "Owner");
				return true;//end of ranks
			
			} else if(sender.hasPermission("vertex.owners") && cmd.getName().equalsIgnoreCase("owners")) {
				
			    // Built once and placed before each listed name as its tag.
			    String own = ChatColor.BLACK + "[" + ChatColor.DARK_PURPLE + "Owner" + ChatColor.BLACK + "]";
			    
			    
				sender.sendMessage(ChatColor.GREEN + "The owners are the people who have access to all server commands, server console, and much more.");
				sender.sendMessage(ChatColor.GOLD + "Current MCA Craft Owners: "
						+ own + ChatColor.DARK_PURPLE + " Alex, "
						+ own + ChatColor.DARK_PURPLE + "stoneriver");
				return true;//end of owners
			} 	else if(sender.hasPermission("vertex.regular") && cmd.getName().equalsIgnoreCase("regular")) {
					sender.sendMessage(ChatColor.GREEN + "Apply to become a regular at http://apply.example/regular");
					return true;//end of regular application
			} 	else if(sender.hasPermission("vertex.who") && cmd.getName().equalsIgnoreCase("who")) {
					// The count comes from the length of the online-player array, so it matches
					// the number of names the loop below appends.
					int online = Bukkit.getOnlinePlayers().length;
			  		int maxPlayers = Bukkit.getMaxPlayers();
			  		String temp = "";
			  		// The flag suppresses the separator before the first name, so three players
			  		// give "a, b, c" with no leading comma.
			  		boolean first = true;
			  		for (Player p : Bukkit.getOnlinePlayers()) {
			  		    if (first) {
			  		        first = false;
			  		    } else {
			  		        temp += ", ";
			  		    }
			  		 	// A null prefix becomes an empty string, and the first & is removed, so a
			  		 	// prefix of &c leaves c as the colour code.
			  		 	String code = Objects.toString(PermissionsEx.getUser(p).getPrefix(), "").replaceFirst("&", "");
			  		 	// An empty code adds no colour; a code getByChar does not recognise gives
			  		 	// null, which Objects.toString turns into an empty string.
			  		 	temp += code.isEmpty() ? "" : Objects.toString(ChatColor.getByChar(code), "");
			  		 	temp += p.getDisplayName();
			  		    // Resetting to white after each name stops one player's prefix colour from
			  		    // running into the separator and the next name.
			  		    temp += ChatColor.WHITE;
			  		}
			  		sender.sendMessage(ChatColor.BLUE + "There are " + ChatColor.RED + online + ChatColor.BLUE + " out of a maximum of " + ChatColor.RED + maxPlayers + ChatColor.BLUE + " online.");
					sender.sendMessage("Connected Players: " + temp);
					return true; //end of who
					
		    }	else if(sender.hasPermission("vertex.list") && cmd.getName().equalsIgnoreCase("list")){
		                    // Builds the same roster and counts as who, but is gated by its own
		                    // permission node.
		                    int online = Bukkit.getOnlinePlayers().length;
	                        int maxPlayers = Bukkit.getMaxPlayers();
	                        String temp = "";
	                         boolean first = true;
	                        for (Player p : Bukkit.getOnlinePlayers()) {
	                            if (first) {
	                                first = false;
	                            } else {
	                                temp += ", ";
	                            }
	                            String code = Objects.toString(PermissionsEx.getUser(p).getPrefix(), "").replaceFirst("&", "");
	                            temp += code.isEmpty() ? "" : Objects.toString(ChatColor.getByChar(code), "");
	                            temp += p.getDisplayName();
	                            temp += ChatColor.WHITE;
	                        }
	                        sender.sendMessage(ChatColor.BLUE + "There are " + ChatColor.RED + online + ChatColor.BLUE + " out of a maximum of " + ChatColor.RED + maxPlayers + ChatColor.BLUE + " online.");
	                        sender.sendMessage("Connected Players: " + temp);
	                        return true;//end of list    
			} else if(sender.hasPermission("vertex.creative") && (cmd.getName().equalsIgnoreCase("c") || cmd.getName().equalsIgnoreCase("creative"))){
				// A player already in creative only gets a notice; the mode change and the log
				// line happen only when the mode differs.
				if(player.getGameMode() == GameMode.CREATIVE){
					sender.sendMessage(ChatColor.BLACK + "["
						+ ChatColor.GOLD + "Vertex"
						+ ChatColor.BLACK +"] " + ChatColor.DARK_AQUA + "You already have "
						+ ChatColor.YELLOW	+ "creative " + ChatColor.DARK_AQUA+ "gamemode silly!");
				} else {
					player.setGameMode(GameMode.CREATIVE);
					sender.sendMessage(ChatColor.BLACK + "["
						+ ChatColor.GOLD + "Vertex"
						+ ChatColor.BLACK +"] " + ChatColor.DARK_AQUA + "Your gamemode has been changed to "
						+ ChatColor.YELLOW	+ "creative.");
					// Concatenating sender logs its toString form, not its display name.
					getLogger().info(sender + " has changed their gamemode to creative.");
				}	
				return true;//end of creative
			} else if(sender.hasPermission("vertex.survival") && (cmd.getName().equalsIgnoreCase("s") || cmd.getName().equalsIgnoreCase("survival"))){
				// Mirrors the creative branch: no change and no log line if the player is already
				// in survival.
				if(player.getGameMode() == GameMode.SURVIVAL){
					sender.sendMessage(ChatColor.BLACK + "["
						+ ChatColor.GOLD + "Vertex"
						+ ChatColor.BLACK +"] " + ChatColor.DARK_AQUA + "You already have "
						+ ChatColor.YELLOW	+ "survival " + ChatColor.DARK_AQUA + "gamemode silly!");
				} else {
					player.setGameMode(GameMode.SURVIVAL);
					sender.sendMessage(ChatColor.BLACK + "["
						+ ChatColor.GOLD + "Vertex"
						+ ChatColor.BLACK +"] " + ChatColor.DARK_AQUA + "Your gamemode has been changed to "
						+ ChatColor.YELLOW	+ "survival.");
					getLogger().info(sender + " has changed their gamemode to survival.");
				}	
				return true;//end of survival
			} else if (sender.hasPermission("vertex.help") && (cmd.getName().equalsIgnoreCase("v") || cmd.getName().equalsIgnoreCase("v help"))){
				player.sendMessage("Yo hommie we don't got no help menu for Vertex yet. Just wait dude broskie.");
				return true;//end of v help
			} else if (sender.hasPermission("vertex.wwho") && cmd.getName().equalsIgnoreCase("wwho")) {
			        // Looks only at players in the sender's current world, not the whole server.
			        World world = player.getWorld();
			        String worldnam = world.getName();
			        int worldnum = world.getPlayers().size();
			        List <Player> worldpl = world.getPlayers();
					// Both messages are sent inside the loop, so with three players in the world
					// the count line and a name line each go out three times, one name per pass;
					// an empty world sends nothing.
					for (Player i : worldpl){
					player.sendMessage(ChatColor.GREEN + "There is currently " + ChatColor.RED + worldnum + 
					ChatColor.GREEN + " online player(s) in " + ChatColor.RED + worldnam);
					player.sendMessage(ChatColor.GREEN + "Players in this world: " + 
					ChatColor.WHITE +   i.getDisplayName());
					}
			       return true;//end of wwho
			}
			
		}
		// Reached for console senders, missing permissions or unmatched command names; returning
		// false lets the server show the command's usage text.
		return false;
	}
	
};
