/*
 * Runs a Bukkit plugin that turns registered chests into shops where players buy and sell items
 * through a Vault economy. Commands set per-player flags, and chestClicked acts on them at the
 * player's next block click, either registering that chest as a node or making a registered chest
 * the player's selection. The buy and sell commands map a typed name through getName to a unit
 * price from getValue and a numeric id from getDVal. They then charge or pay the player, move the
 * items with moveItem, and settle up for whatever did not fit. Registered locations are kept in
 * chestList, read from chests.yml on enable and written back on disable unless loading an existing
 * file failed.
 */
package me.ralvivel.tradechest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class TradeChest extends JavaPlugin implements Listener{

	/**
	 * Holds the Vault economy provider. It stays null until setupEconomy succeeds, and the three
	 * money helpers below call it without checking.
	 */
	public static Economy econ = null;
    
    /**
     * Every registered chest in the order it was added. loadYamls and storeChest only ever append,
     * and lookups return the first matching node.
     */
    ArrayList<TradeChestNode> chestList = new ArrayList<TradeChestNode>();
    
    /**
     * Set by /tchest so that the player's next block click registers a chest. Like the other flag
     * maps it is keyed by Player, reset to false on join and read with getOrDefault, so a missing
     * entry counts as false.
     */
    HashMap<Player, Boolean> regBool = new HashMap<Player, Boolean>();
    /**
     * True once a click has stored a chest in selChest for this player. The buy and sell commands
     * refuse to run while it is false.
     */
    HashMap<Player, Boolean> selBool = new HashMap<Player, Boolean>();
    /**
     * Set by /tsel so that the player's next click on a registered chest selects it. It is cleared
     * again after the selection.
     */
    HashMap<Player, Boolean> toSelBool = new HashMap<Player, Boolean>();
    
    /**
     * The node each player last selected. Both trade commands take the chest inventory from this
     * node.
     */
    HashMap<Player, TradeChestNode> selChest = new HashMap<Player, TradeChestNode>();
    
    /**
     * Points to chests.yml inside the plugin's data folder. It is assigned in onEnable before any
     * load or save.
     */
    File chestsFile;
    
    /**
     * The YAML tree that loadYamls fills and saveYamls writes. Saving reuses the same object, so
     * keys that were loaded stay in it unless they are overwritten.
     */
    FileConfiguration chests;
    
    /**
     * Set when chests.yml exists but could not be loaded. In that case saveYamls skips writing, so
     * the unreadable file is not replaced by a partial list.
     */
    boolean keepChestsFile = false;
    
    /**
     * Money is moved by player name through the Vault name-based calls, and the result Vault
     * returns is ignored.
     */
    public void subtractMoney(Player p, double sub){
    	econ.withdrawPlayer(p.getName(), sub);
    }
    
    public void addMoney(Player p, double add){
    	econ.depositPlayer(p.getName(), add);
    }
    
    /**
     * Returns true when the player's balance covers the amount. Both commands call it before any
     * items move.
     */
    public boolean hasMoney(Player p, double money){
    	return econ.has(p.getName(), money);
    }
    
    /**
     * Succeeds only when the Vault plugin is present and some plugin has registered an Economy
     * service. On success econ is filled in.
     */
    private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }
	
    /**
     * Writes chestList to chests.yml. This also runs when onEnable disables the plugin, because
     * Bukkit calls onDisable from disablePlugin.
     */
    public void onDisable(){
    	saveYamls();
    }
    
	/**
	 * Registers this class as its own event listener, then loads the saved chests, then checks for
	 * Vault. If Vault is missing the plugin is disabled after chestList has been loaded, and the
	 * resulting save writes the same list back.
	 */
	public void onEnable(){
		this.getServer().getPluginManager().registerEvents(this, this);
		
    	Logger log = this.getLogger();
    	
    	chestsFile = new File(getDataFolder(), "chests.yml");
    	chests = new YamlConfiguration();
    	loadYamls();
    	if (!setupEconomy() ) {
            log.info("[SEVERE] TradeChest was disabled due to no Vault dependency found!");
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
    	
    	log.info("Plugin enabled.");
	}
	
	/**
	 * Gives each joining player fresh flags, which drops any pending registration, selection
	 * request or active selection tied to that Player entry.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		regBool.put(event.getPlayer(), false);
		toSelBool.put(event.getPlayer(), false);
		selBool.put(event.getPlayer(), false);
	}
	
	/**
	 * Stops players without tradechest.access from clicking items in a registered chest's
	 * inventory. Only inventories whose holder is a single Chest are checked here.
	 */
	@EventHandler
	public void onInvClick(InventoryClickEvent event){
		if(!event.getWhoClicked().hasPermission("tradechest.access")){
			if(event.getInventory().getType() == InventoryType.CHEST && event.getInventory().getHolder() instanceof Chest){
				Chest invChst = (Chest)event.getInventory().getHolder();
				int invX = invChst.getX();
				int invY = invChst.getY();
				int invZ = invChst.getZ();
				// Compares the holder's block coordinates and world against the nodes in
				// chestList. The click is cancelled only on a match.
				if(findChest(invX, invY, invZ, invChst.getWorld())){
					event.setCancelled(true);
					((CommandSender)event.getWhoClicked()).sendMessage("You don't have permission to move items with a TradeChest open.");					
				}
			}
		}
	}

	
	/**
	 * Handles /tchest, /tbuy, /tsell and /tsel. The first three only set flags or run trades
	 * against selChest, and /tsel likewise only sets a flag, leaving the actual work to
	 * chestClicked.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	// Every command invocation is logged, including ones from the console that are refused
    	// just below.
    	String toLog = "[TradeChest] Player " + sender.getName() + " triggered the command " + cmd.getName();
    	Logger log = this.getLogger();
    	log.info(toLog);
		// Refuses non-player senders before any of the Player casts below.
		if(!(sender instanceof Player)){
			sender.sendMessage("Only players can use TradeChest commands.");
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("tchest")){
			sender.sendMessage("You ran the command for TradeChest! The next chest you click will be registered in chests.yml.");
			regBool.put((Player)sender, true);
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("tbuy")){
			if(args.length > 0){
				// The typed name is first expanded by getName, so "dpick" prices as
				// "diamondpickaxe". Names found in neither table give a price of 0 and an id of 0.
				double ival = getValue(getName(args[0]));
				int dval = getDVal(getName(args[0]));
				sender.sendMessage("dval: " + dval);
				if(selBool.getOrDefault((Player)sender, false)){
					// Two arguments mean name plus quantity and one argument means a single item.
					// Any other count drops through to the return false at the end of the method.
					if(args.length == 2){
						sender.sendMessage("Attempting to buy " + args[1] + " of " + args[0]);
						int purchaseNum;
						try{
							purchaseNum = Integer.parseInt(args[1]);
						}
						catch(NumberFormatException e){
							purchaseNum = 0; //Not a number, refused below
						}
						// Zero, negative and non-numeric quantities all end here, before any money
						// or items change hands.
						if(purchaseNum <= 0){
							sender.sendMessage("Quantity must be a positive number.");
							return true;
						}
						// The total cost is unit price times quantity; for example, 5 arrows at 10
						// each require a balance of at least 50.
						if(hasMoney((Player)sender, ival*purchaseNum)){ //If the player can afford this

							// Checks stock in the chest block's own inventory. contains(id,
							// amount) needs at least that many matching items summed over all
							// slots.
							if(selChest.get((Player)sender).getAsChest().getBlockInventory().contains(dval, purchaseNum)){
								// The full price is taken before the items move. The next line
								// credits back the price of every item that stayed in the chest,
								// so buying 5 wood at 1 with only 3 fitting charges 5, refunds 2
								// and nets 3.
								subtractMoney((Player)sender, ival*purchaseNum);
								Chest c = selChest.get((Player)sender).getAsChest();
								addMoney((Player)sender, ival*moveItem(c.getBlockInventory(), ((Player)sender).getInventory(), Material.getMaterial(dval), purchaseNum)); //Refund what didn't fit
								// update() writes the changed block state back to the world after
								// the inventory has changed.
								c.update();
								sender.sendMessage("Transaction complete.");
								return true;
							}
							else{
								sender.sendMessage("Insufficient inventory.");
								return true;
							}
						}
						else{
							sender.sendMessage("You don't have enough money to perform this operation.");
							return true;
						}
					}
					else if(args.length == 1){
						sender.sendMessage("Attempting to buy 1 " + args[0]);
						if(hasMoney((Player)sender, ival)){ //If the player can afford this

							// The chest has to hold at least one item with that id.
							if(selChest.get((Player)sender).getAsChest().getBlockInventory().contains(dval, 1)){
								subtractMoney((Player)sender, ival);
								Chest c = selChest.get((Player)sender).getAsChest();
								addMoney((Player)sender, ival*moveItem(c.getBlockInventory(), ((Player)sender).getInventory(), Material.getMaterial(dval), 1)); //Refund what didn't fit
								c.update(); //Push new Inventory
								sender.sendMessage("Transaction complete.");
								return true;
							}
							else{
								sender.sendMessage("Insufficient inventory.");
								return true;
							}
						}
						else{
							sender.sendMessage("You don't have enough money to perform this operation.");
							return true;
						}
					}
						
				}
				else{
					sender.sendMessage("You don't have any TradeChests selected!");
					return true;
				}
			}
		}
		else if(cmd.getName().equalsIgnoreCase("tsell")){ 
			// Selling only does anything when a name is given. With no arguments it falls to the
			// return true below and does nothing.
			if(args.length > 0){
				double ival = getValue(getName(args[0]));
				int dval = getDVal(getName(args[0]));
				sender.sendMessage("dval: " + dval);
				if(selBool.getOrDefault((Player)sender, false)){ //If the player has a TradeChest selected
					if(args.length == 2){ //If the player supplied a quantity, proceed
						int sellNum;
						try{
							sellNum = Integer.parseInt(args[1]);
						}
						catch(NumberFormatException e){
							sellNum = 0; //Not a number, refused below
						}
						if(sellNum <= 0){
							sender.sendMessage("Quantity must be a positive number.");
							return true;
						}
						sender.sendMessage("Attempting to sell " + args[1] + " of " + args[0]);
						// The player must hold at least sellNum items with this id, summed across
						// the inventory.
						if(((Player)sender).getInventory().contains(dval, sellNum)){ //If the player has enough of that item
							// The seller is paid in full first, and the next steps take back the
							// pay for items the chest had no room for.
							addMoney((Player)sender, ival*sellNum); //Add the money
							Chest c = selChest.get((Player)sender).getAsChest(); //Find the chest they're trying to sell to
							// For example, selling 10 stone at 2 pays 20; if the chest only takes
							// 6, moveItem returns 4, 8 is withdrawn and the seller nets 12.
							subtractMoney((Player)sender, ival*moveItem(((Player)sender).getInventory(), c.getBlockInventory(), Material.getMaterial(dval), sellNum)); //Take back the pay for what didn't fit
							c.update(); //Push new Inventory
							sender.sendMessage("Transaction complete.");
							return true;
						}
						else{ //Otherwise, player doesn't have enough of that item
							sender.sendMessage("Insufficient inventory.");
							return true;
						}
					}
					else if(args.length == 1){
						sender.sendMessage("Attempting to sell 1 of " + args[0]);
						// contains(id) with no amount succeeds when at least one item with this id
						// is present.
						if(((Player)sender).getInventory().contains(dval)){ //If the player has enough of that item
							addMoney((Player)sender, ival); //Add the money
							Chest c = selChest.get((Player)sender).getAsChest(); //Find the chest they're trying to sell to
							subtractMoney((Player)sender, ival*moveItem(((Player)sender).getInventory(), c.getBlockInventory(), Material.getMaterial(dval), 1)); //Take back the pay for what didn't fit
							c.update(); //Push new Inventory
							sender.sendMessage("Transaction complete.");
							return true;
						}
						else{ //Otherwise, player doesn't have enough of that item
							sender.sendMessage("Insufficient inventory.");
							return true;
						}
					}
				}
				else{
					sender.sendMessage("You don't have any TradeChests selected!");
					return true;
				}
			}
			// Returns true for /tsell in every case, so Bukkit never prints the usage text for it.
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("tsel")){
			// Only arms the selection. The player then has to click a registered chest, which
			// chestClicked handles.
			toSelBool.put((Player)sender, true);
			return true;
		}
		// Reached by /tbuy with no arguments or more than two, and by any other command. Returning
		// false makes Bukkit send the command's usage text.
		return false;
	}
	
	/**
	 * Acts on the flags set by the commands when the player clicks a block. Registration is
	 * checked first, so a player with both flags set registers a chest and keeps the selection
	 * request for a later click.
	 */
	@EventHandler
	public void chestClicked(PlayerInteractEvent event){
				
		// Only block clicks are handled, left or right, so getClickedBlock has a block for every
		// step below.
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_BLOCK){
			if(regBool.getOrDefault(event.getPlayer(), false) == true){ //Player wants to register a chest
				// The flag is cleared before the type check, so clicking anything other than a
				// chest cancels the registration.
				regBool.put(event.getPlayer(), false); //Re-disable registration for the player
				if(event.getClickedBlock().getType() == Material.CHEST){ //Player clicked a block and it's a chest
					event.getPlayer().sendMessage("Registering chest...");
					// Appends a node without checking for one already there. Registering the same
					// chest twice leaves two nodes, and lookups stop at the first.
					this.storeChest(event.getClickedBlock().getX(), event.getClickedBlock().getY(), event.getClickedBlock().getZ(), event.getClickedBlock());
											
					// Looks the chest up again so the confirmation is only sent once the new node
					// can be found.
					if(findChest(event.getClickedBlock().getX(), event.getClickedBlock().getY(), event.getClickedBlock().getZ(), event.getClickedBlock().getWorld()))
						event.getPlayer().sendMessage("Chest registered!");
				}
			}
			else if(findChest(event.getClickedBlock().getX(), event.getClickedBlock().getY(), event.getClickedBlock().getZ(), event.getClickedBlock().getWorld()) && toSelBool.getOrDefault(event.getPlayer(), false)){
				event.getPlayer().sendMessage("Trying to select chest...");
				try {
					// getChest matches by the same coordinates and world that findChest just
					// confirmed, so it finds the node that made the condition true.
					selChest.put(event.getPlayer(), this.getChest(event.getClickedBlock().getX(), event.getClickedBlock().getY(), event.getClickedBlock().getZ(), event.getClickedBlock().getWorld()));
				} catch (NoSuchTradeChestException e) {
					e.printStackTrace();
				}
				event.getPlayer().sendMessage("Selected chest!");
				// Turns on the trade commands for this player, which from now on read selChest.
				selBool.put(event.getPlayer(), true);
				event.getPlayer().sendMessage("Set the selected bool to true!");
				// Clears the request so that later clicks on registered chests do not change the
				// selection.
				toSelBool.put(event.getPlayer(), false);
				event.getPlayer().sendMessage("Set the to select bool to false!");
			}
		}
		
	}
	
	/**
	 * Writes each node as chests.chestN with x, y, z and w keys, where N counts from 1 in list
	 * order to match what loadYamls reads.
	 */
	public void saveYamls(){
		if(keepChestsFile){ //chests.yml could not be read, so it isn't overwritten
			return;
		}
		String basekey;
		int i = 0;
		for(TradeChestNode node : chestList){
			i++;
			// For example, the third node in chestList is written under "chests.chest3.x",
			// "chests.chest3.y", "chests.chest3.z" and "chests.chest3.w".
			basekey = "chests.chest" + i + ".";
			String x = basekey + "x";
			String y = basekey + "y";
			String z = basekey + "z";
			String w = basekey + "w";
			chests.set(x, node.getX());
			chests.set(y, node.getY());
			chests.set(z, node.getZ());
			// Only the world's name is stored, and loadYamls resolves it back to a World through
			// the server.
			chests.set(w, node.getWName());
		}	
		try{
			chests.save(chestsFile);
		}
		catch(java.io.IOException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads chests.chest1, chests.chest2 and so on until it reaches the first index that has no x
	 * key, building a node for each entry. Any gap in the numbering ends loading there.
	 */
	public void loadYamls(){
		// The flag is reset first, so it only reflects the outcome of this load.
		keepChestsFile = false;
		try{

			chests.load(chestsFile);
			
			int currentKeyNum = 1;
			String baseKey = "chests.chest";
			String currentKey = baseKey + currentKeyNum;
			String currentKeyX = currentKey + ".x";
			String currentKeyY = currentKey + ".y";
			String currentKeyZ = currentKey + ".z";
			String currentKeyW = currentKey + ".w";
			while(chests.contains(currentKeyX)){
				// The world is looked up by the stored name. If the server has no world by that
				// name the lookup gives null, the next line throws, and the catch below ends
				// loading.
				World w = getServer().getWorld(chests.getString(currentKeyW));
				Block b = w.getBlockAt(chests.getInt(currentKeyX), (chests.getInt(currentKeyY)), chests.getInt(currentKeyZ));
				TradeChestNode chestLoc = new TradeChestNode(chests.getInt(currentKeyX), chests.getInt(currentKeyY), chests.getInt(currentKeyZ), b);
				currentKeyNum++;
				baseKey = "chests.chest";
				currentKey = baseKey + currentKeyNum;
				currentKeyX = currentKey + ".x";
				currentKeyY = currentKey + ".y";
				currentKeyZ = currentKey + ".z";	
				currentKeyW = currentKey + ".w";
				// The node is added only after it has been built. If a later entry throws, the
				// nodes added before it stay in chestList.
				chestList.add(chestLoc);
			}
		}
		catch(Exception e){
			e.printStackTrace();
			// When the file is missing, the flag stays false so the first save creates the file.
			// When it exists but failed to load, saving is blocked so the file is kept as it is.
			keepChestsFile = chestsFile.exists();
		}
	}
	
	/**
	 * int coordinates are widened to double for this comparison. Worlds match only when they are
	 * the same World object, and the first matching node decides the result.
	 */
	public boolean findChest(double x, double y, double z, World w){
		for(TradeChestNode node : chestList){
			if(node.getX() == x && node.getY() == y && node.getZ() == z){
				if(node.getW() == w){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Uses the same matching as findChest but returns the node. It throws when no node matches,
	 * and callers are expected to check with findChest first.
	 */
	public TradeChestNode getChest(int x, int y, int z, World w) throws NoSuchTradeChestException{
		for(TradeChestNode node : chestList){
			if(node.getX() == x && node.getY() == y && node.getZ() == z){
				if(node.getW() == w){
					return node;
				}
			}
		}
		throw new NoSuchTradeChestException();
	}
	
	/**
	 * Requires the holder to be a DoubleChest, since the cast throws ClassCastException for any
	 * other holder type. The check then uses the DoubleChest's coordinates and world.
	 */
	public boolean findChest(InventoryHolder invHold){
		DoubleChest chest = (DoubleChest)invHold;
		
		return findChest(chest.getX(), chest.getY(), chest.getZ(), chest.getWorld());
		
	}
	
	/**
	 * Appends with no duplicate check. The list is only saved to disk on disable.
	 */
	private void storeChest(int x, int y, int z, Block b){
		chestList.add(new TradeChestNode(x, y, z, b));
	}
	

	/**
	 * Moves up to quantity items of one material and returns the number that could not be placed;
	 * 0 means everything moved. For example, asking for 10 when the target has room for 7 moves 7,
	 * hands 3 back to the source and returns 3.
	 */
	private int moveItem(Inventory fromInv, Inventory toInv, Material itemType, int quantity){
		// The items are removed from the source before they are added to the target. That way the
		// leftovers can be returned to the source slots just freed.
		fromInv.removeItem(new ItemStack(itemType, quantity));
		int unmoved = 0;
		// addItem returns a map of the stacks that did not fit, and the map is empty when
		// everything fit.
		for(ItemStack left : toInv.addItem(new ItemStack(itemType, quantity)).values()){
			fromInv.addItem(left); //Give back what didn't fit
			unmoved += left.getAmount();
		}
		return unmoved;
	}
	
	/**
	 * Gives the price of one item for a canonical name, which callers obtain through getName.
	 * Comparison is exact and case-sensitive, the first matching line wins, and any name not
	 * listed costs 0.
	 */
	public double getValue(String itemName){
        if(itemName.equals("stonebutton")){return 7;}
        if(itemName.equals("wood")){return 1;}
        if(itemName.equals("arrow")){return 10;}
        if(itemName.equals("diamondpickaxe")){return 1000;}
        if(itemName.equals("rawfish")){return 5;}
        if(itemName.equals("minecart")){return 20;}
        if(itemName.equals("leatherchestplate")){return 40;}
        if(itemName.equals("storageminecart")){return 35;}
        if(itemName.equals("leaves")){return 1.5;}
        if(itemName.equals("feather")){return 3;}
        if(itemName.equals("goldchestplate")){return 600;}
        if(itemName.equals("mushroomsoup")){return 30;}
        if(itemName.equals("bread")){return 20;}
        if(itemName.equals("stationarywater")){return 1;}
        if(itemName.equals("workbench")){return 20;}
        if(itemName.equals("stonehoe")){return 40;}
        if(itemName.equals("brownmushroom")){return 2;}
        if(itemName.equals("wool")){return 8;}
        if(itemName.equals("mossycobblestone")){return 90;}
        if(itemName.equals("diamondhoe")){return 600;}
        if(itemName.equals("woodsword")){return 10;}
        if(itemName.equals("torch")){return 1;}
        if(itemName.equals("grass")){return 1;}
        if(itemName.equals("poweredminecart")){return 30;}
        if(itemName.equals("snowball")){return 1;}
        if(itemName.equals("goldenapple")){return 500;}
        if(itemName.equals("leatherleggings")){return 20;}
        if(itemName.equals("log")){return 2;}
        if(itemName.equals("diamondaxe")){return 1000;}
        if(itemName.equals("slimeball")){return 50;}
        if(itemName.equals("fence")){return 10;}
        if(itemName.equals("stonespade")){return 40;}
        if(itemName.equals("claybrick")){return 10;}
        if(itemName.equals("noteblock")){return 40;}
        if(itemName.equals("ironaxe")){return 60;}
        if(itemName.equals("coalore")){return 15;}
        if(itemName.equals("clayball")){return 8;}
        if(itemName.equals("fishingrod")){return 25;}
        if(itemName.equals("ironhoe")){return 60;}
        if(itemName.equals("goldrecord")){return 950;}
        if(itemName.equals("ironpickaxe")){return 80;}
        if(itemName.equals("irondoor")){return 35;}
        if(itemName.equals("bucket")){return 10;}
        if(itemName.equals("redrose")){return 2;}
        if(itemName.equals("grilledpork")){return 6;}
        if(itemName.equals("gravel")){return 1;}
        if(itemName.equals("wooddoor")){return 30;}
        if(itemName.equals("chainmailhelmet")){return 40;}
        if(itemName.equals("ironchestplate")){return 300;}
        if(itemName.equals("diamondblock")){return 1500;}
        if(itemName.equals("diamondhelmet")){return 1500;}
        if(itemName.equals("goldhelmet")){return 300;}
        if(itemName.equals("redstonetorch")){return 10;}
        if(itemName.equals("ironspade")){return 40;}
        if(itemName.equals("furnace")){return 10;}
        if(itemName.equals("ironspade")){return 40;}
        if(itemName.equals("furnace")){return 10;}
        if(itemName.equals("ironsword")){return 60;}
        if(itemName.equals("dispenser")){return 9;}
        if(itemName.equals("woodaxe")){return 10;}
        if(itemName.equals("seeds")){return 5;}
        if(itemName.equals("painting")){return 50;}
        if(itemName.equals("woodplate")){return 10;}
        if(itemName.equals("redstoneore")){return 30;}
        if(itemName.equals("diamondspade")){return 350;}
        if(itemName.equals("waterbucket")){return 10;}
        if(itemName.equals("water")){return 1;}
        if(itemName.equals("bedrock")){return 1000;}
        if(itemName.equals("irondoorblock")){return 15;}
        if(itemName.equals("goldhoe")){return 200;}
        if(itemName.equals("sand")){return 1;}
        if(itemName.equals("goldsword")){return 200;}
        if(itemName.equals("stoneaxe")){return 40;}
        if(itemName.equals("bookshelf")){return 20;}
        if(itemName.equals("ironblock")){return 160;}
        if(itemName.equals("jackolantern")){return 60;}
        if(itemName.equals("boat")){return 5;}
        if(itemName.equals("diamondchestplate")){return 3000;}
        if(itemName.equals("redstonewire")){return 7;}
        if(itemName.equals("redmushroom")){return 2;}
        if(itemName.equals("string")){return 5;}
        if(itemName.equals("stoneplate")){return 10;}
        if(itemName.equals("wallsign")){return 1;}
        if(itemName.equals("cactus")){return 10;}
        if(itemName.equals("sulphur")){return 19;}
        if(itemName.equals("rails")){return 40;}
        if(itemName.equals("ironore")){return 18;}
        if(itemName.equals("leatherhelmet")){return 20;}
        if(itemName.equals("stone")){return 2;}
        if(itemName.equals("egg")){return 1;}
        if(itemName.equals("diamondore")){return 200;}
        if(itemName.equals("woodhoe")){return 10;}
        if(itemName.equals("goldlegging")){return 400;}
        if(itemName.equals("chainmailleggings")){return 50;}
        if(itemName.equals("yellowflower")){return 2;}
        if(itemName.equals("ironhelmet")){return 120;}
        if(itemName.equals("obsidian")){return 130;}
        if(itemName.equals("dirt")){return 1;}
        if(itemName.equals("leather")){return 10;}
        if(itemName.equals("leatherboots")){return 17;}
        if(itemName.equals("lever")){return 7;}
        if(itemName.equals("cobblestone")){return 1;}
        if(itemName.equals("cake")){return 100;}
        if(itemName.equals("woodstairs")){return 8;}
        if(itemName.equals("ironingot")){return 20;}
        if(itemName.equals("goldore")){return 45;}
        if(itemName.equals("pumpkin")){return 50;}
        if(itemName.equals("bed")){return 25;}
        if(itemName.equals("watch")){return 100;}
        if(itemName.equals("ironleggings")){return 250;}
        if(itemName.equals("sign")){return 10;}
        if(itemName.equals("doublestep")){return 3;}
        if(itemName.equals("woodpickaxe")){return 10;}
        if(itemName.equals("stonepickaxe")){return 40;}
        if(itemName.equals("chainmailboots")){return 30;}
        if(itemName.equals("diamondleggings")){return 2200;}
        if(itemName.equals("cookedfish")){return 20;}
        if(itemName.equals("saddle")){return 100;}
        if(itemName.equals("cobblestonestairs")){return 22;}
        if(itemName.equals("tnt")){return 10000;}
        if(itemName.equals("glowingredstoneore")){return 30;}
        if(itemName.equals("apple")){return 10;}
        if(itemName.equals("woodspade")){return 10;}
        if(itemName.equals("goldingot")){return 50;}
        if(itemName.equals("diode")){return 10;}
        if(itemName.equals("soil")){return 3;}
        if(itemName.equals("clay")){return 3;}
        if(itemName.equals("goldblock")){return 400;}
        if(itemName.equals("stick")){return 1;}
        if(itemName.equals("paper")){return 30;}
        if(itemName.equals("brick")){return 40;}
        if(itemName.equals("stationarylava")){return 1;}
        if(itemName.equals("chest")){return 15;}
        if(itemName.equals("sandstone")){return 5;}
        if(itemName.equals("goldpickaxe")){return 300;}
        if(itemName.equals("compass")){return 50;}
        if(itemName.equals("sugarcane")){return 10;}
        if(itemName.equals("diamondsword")){return 700;}
        if(itemName.equals("goldboots")){return 250;}
        if(itemName.equals("sponge")){return 80;}
        if(itemName.equals("stonesword")){return 40;}
        if(itemName.equals("coal")){return 3;}
        if(itemName.equals("goldaxe")){return 300;}
        if(itemName.equals("bone")){return 10;}
        if(itemName.equals("diamond")){return 230;}
        if(itemName.equals("glass")){return 10;}
        if(itemName.equals("goldspade")){return 220;}
        if(itemName.equals("lapisblock")){return 500;}
        if(itemName.equals("lavabucket")){return 30;}
        if(itemName.equals("wheat")){return 9;}
        if(itemName.equals("ladder")){return 10;}
        if(itemName.equals("sugarcaneblock")){return 15;}
        if(itemName.equals("bowl")){return 6;}
        if(itemName.equals("chainmailchestplate")){return 40;}
        if(itemName.equals("sapling")){return 2;}
        if(itemName.equals("diamondboots")){return 1500;}
        if(itemName.equals("lapisore")){return 100;}
        if(itemName.equals("lava")){return 1;}
        if(itemName.equals("milkbucket")){return 15;}
        if(itemName.equals("redstone")){return 1;}
        if(itemName.equals("greenrecord")){return 1000;}
        if(itemName.equals("inksack")){return 10;}
        if(itemName.equals("glowstonedust")){return 11;}
        if(itemName.equals("book")){return 35;}
        if(itemName.equals("bow")){return 75;}
        if(itemName.equals("ironboots")){return 50;}
        if(itemName.equals("step")){return 3;}
        if(itemName.equals("sugar")){return 5;}
		else{
			return 0;
		}
    }
	
	/**
	 * Maps short or alternative names to the canonical names used by getValue and getDVal; for
	 * example "dpick" and "dpickaxe" both become "diamondpickaxe". A name that matches no alias is
	 * returned unchanged, so canonical names pass straight through.
	 */
	public String getName(String itemName){
        if(itemName.equals("sbutton")){return "stonebutton";}
        if(itemName.equals("dpickaxe")){return "diamondpickaxe";}
        if(itemName.equals("mcart")){return "minecart";}
        if(itemName.equals("lchestplate")){return "leatherchestplate";}
        if(itemName.equals("scart")){return "storageminecart";}
        if(itemName.equals("gchestplate")){return "goldchestplate";}
        if(itemName.equals("swater")){return "stationarywater";}
        if(itemName.equals("soup")){return "mushroomsoup";}
        if(itemName.equals("bmushroom")){return "brownmushroom";}
        if(itemName.equals("mcobble")){return "mossycobblestone";}
        if(itemName.equals("dhoe")){return "diamondhoe";}
        if(itemName.equals("wsword")){return "woodsword";}
        if(itemName.equals("pcart")){return "poweredminecart";}
        if(itemName.equals("gapple")){return "goldenapple";}
        if(itemName.equals("lpants")){return "leatherleggings";}
        if(itemName.equals("lleggings")){return "leatherleggings";}
        if(itemName.equals("dpickaxe")){return "diamondaxe";}
        if(itemName.equals("daxe")){return "diamondaxe";}
        if(itemName.equals("dpick")){return "diamondpickaxe";}
        if(itemName.equals("sshovel")){return "stonespade";}
        if(itemName.equals("nblock")){return "noteblock";}
        if(itemName.equals("ipickaxe")){return "ironpickaxe";}
        if(itemName.equals("iaxe")){return "ironaxe";}
        if(itemName.equals("ipick")){return "ironpickaxe";}
        if(itemName.equals("cball")){return "clayball";}
        if(itemName.equals("frod")){return "fishingrod";}
        if(itemName.equals("dhoe")){return "diamondhoe";}
        if(itemName.equals("ihoe")){return "ironhoe";}
        if(itemName.equals("shoe")){return "stonehoe";}
        if(itemName.equals("whoe")){return "woodhoe";}
        if(itemName.equals("ipants")){return "ironleggings";}
        if(itemName.equals("gpants")){return "goldlegging";}
        if(itemName.equals("dpants")){return "diamondleggings";}
        if(itemName.equals("ssword")){return "stonesword";}
        if(itemName.equals("isword")){return "ironsword";}
        if(itemName.equals("gsword")){return "goldsword";}
        if(itemName.equals("dsword")){return "diamondsword";}
        if(itemName.equals("repeater")){return "diode";}
        if(itemName.equals("lapislazuliblock")){return "lapisblock";}
        if(itemName.equals("lapislazuliore")){return "lapisore";}
        if(itemName.equals("thread")){return "string";}
        if(itemName.equals("oven")){return "furnace";}
        if(itemName.equals("fish")){return "rawfish";}
        if(itemName.equals("door")){return "wooddoor";}
        if(itemName.equals("craftingtable")){return "workbench";}
		// Full names and unknown names both come back as typed. The pricing and id lookups then
		// decide whether they are known.
		return itemName;
    }
    
    /**
     * Returns the numeric item id that the trade commands pass to Inventory.contains and
     * Material.getMaterial for a canonical name. Matching is exact, the first match wins, and
     * unlisted names give 0.
     */
    public int getDVal(String itemName){
    	if(itemName.equals("stonebutton")){return 77;}
        if(itemName.equals("wood")){return 5;}
        if(itemName.equals("arrow")){return 262;}
        if(itemName.equals("diamondpickaxe")){return 278;}
        if(itemName.equals("rawfish")){return 349;}
        if(itemName.equals("minecart")){return 328;}
        if(itemName.equals("leatherchestplate")){return 299;}
        if(itemName.equals("storageminecart")){return 342;}
        if(itemName.equals("leaves")){return 18;}
        if(itemName.equals("feather")){return 288;}
        if(itemName.equals("goldchestplate")){return 315;}
        if(itemName.equals("mushroomsoup")){return 282;}
        if(itemName.equals("bread")){return 297;}
        if(itemName.equals("stationarywater")){return 9;}
        if(itemName.equals("workbench")){return 58;}
        if(itemName.equals("stonehoe")){return 291;}
        if(itemName.equals("brownmushroom")){return 39;}
        if(itemName.equals("wool")){return 35;}
        if(itemName.equals("mossycobblestone")){return 48;}
        if(itemName.equals("diamondhoe")){return 293;}
        if(itemName.equals("woodsword")){return 268;}
        if(itemName.equals("torch")){return 50;}
        if(itemName.equals("grass")){return 2;}
        if(itemName.equals("poweredminecart")){return 343;}
        if(itemName.equals("snowball")){return 332;}
        if(itemName.equals("goldenapple")){return 322;}
        if(itemName.equals("leatherleggings")){return 300;}
        if(itemName.equals("log")){return 17;}
        if(itemName.equals("diamondaxe")){return 279;}
        if(itemName.equals("slimeball")){return 241;}
        if(itemName.equals("fence")){return 85;}
        if(itemName.equals("stonespade")){return 273;}
        if(itemName.equals("claybrick")){return 82;}
        if(itemName.equals("noteblock")){return 25;}
        if(itemName.equals("ironaxe")){return 258;}
        if(itemName.equals("coalore")){return 16;}
        if(itemName.equals("clayball")){return 337;}
        if(itemName.equals("fishingrod")){return 346;}
        if(itemName.equals("ironhoe")){return 292;}
        if(itemName.equals("goldrecord")){return 2256;}
        if(itemName.equals("ironpickaxe")){return 257;}
        if(itemName.equals("irondoor")){return 330;}
        if(itemName.equals("bucket")){return 325;}
        if(itemName.equals("redrose")){return 38;}
        if(itemName.equals("grilledpork")){return 320;}
        if(itemName.equals("gravel")){return 13;}
        if(itemName.equals("wooddoor")){return 324;}
        if(itemName.equals("chainmailhelmet")){return 302;}
        if(itemName.equals("ironchestplate")){return 307;}
        if(itemName.equals("diamondblock")){return 57;}
        if(itemName.equals("diamondhelmet")){return 310;}
        if(itemName.equals("goldhelmet")){return 314;}
        if(itemName.equals("redstonetorch")){return 76;}
        if(itemName.equals("ironspade")){return 256;}
        if(itemName.equals("furnace")){return 61;}
        if(itemName.equals("ironsword")){return 267;}
        if(itemName.equals("dispenser")){return 23;}
        if(itemName.equals("woodaxe")){return 271;}
        if(itemName.equals("seeds")){return 295;}
        if(itemName.equals("painting")){return 321;}
        if(itemName.equals("woodplate")){return 72;}
        if(itemName.equals("redstoneore")){return 73;}
        if(itemName.equals("diamondspade")){return 277;}
        if(itemName.equals("waterbucket")){return 326;}
        if(itemName.equals("water")){return 8;}
        if(itemName.equals("bedrock")){return 7;}
        if(itemName.equals("irondoorblock")){return 71;}
        if(itemName.equals("goldhoe")){return 294;}
        if(itemName.equals("sand")){return 12;}
        if(itemName.equals("goldsword")){return 283;}
        if(itemName.equals("stoneaxe")){return 275;}
        if(itemName.equals("bookshelf")){return 47;}
        if(itemName.equals("ironblock")){return 42;}
        if(itemName.equals("jackolantern")){return 91;}
        if(itemName.equals("boat")){return 333;}
        if(itemName.equals("diamondchestplate")){return 311;}
        if(itemName.equals("redstonewire")){return 55;}
        if(itemName.equals("redmushroom")){return 40;}
        if(itemName.equals("string")){return 287;}
        if(itemName.equals("stoneplate")){return 70;}
        if(itemName.equals("wallsign")){return 68;}
        if(itemName.equals("cactus")){return 81;}
        if(itemName.equals("sulphur")){return 289;}
        if(itemName.equals("rails")){return 66;}
        if(itemName.equals("ironore")){return 15;}
        if(itemName.equals("leatherhelmet")){return 298;}
        if(itemName.equals("stone")){return 1;}
        if(itemName.equals("egg")){return 344;}
        if(itemName.equals("diamondore")){return 56;}
        if(itemName.equals("woodhoe")){return 290;}
        if(itemName.equals("goldlegging")){return 316;}
        if(itemName.equals("chainmailleggings")){return 304;}
        if(itemName.equals("yellowflower")){return 37;}
        if(itemName.equals("ironhelmet")){return 306;}
        if(itemName.equals("obsidian")){return 49;}
        if(itemName.equals("dirt")){return 3;}
        if(itemName.equals("leather")){return 334;}
        if(itemName.equals("leatherboots")){return 301;}
        if(itemName.equals("lever")){return 69;}
        if(itemName.equals("cobblestone")){return 4;}
        if(itemName.equals("cake")){return 354;}
        if(itemName.equals("woodstairs")){return 53;}
        if(itemName.equals("ironingot")){return 265;}
        if(itemName.equals("goldore")){return 14;}
        if(itemName.equals("pumpkin")){return 86;}
        if(itemName.equals("bed")){return 355;}
        if(itemName.equals("watch")){return 347;}
        if(itemName.equals("ironleggings")){return 308;}
        if(itemName.equals("sign")){return 323;}
        if(itemName.equals("doublestep")){return 43;}
        if(itemName.equals("woodpickaxe")){return 270;}
        if(itemName.equals("stonepickaxe")){return 274;}
        if(itemName.equals("chainmailboots")){return 305;}
        if(itemName.equals("diamondleggings")){return 312;}
        if(itemName.equals("cookedfish")){return 350;}
        if(itemName.equals("saddle")){return 329;}
        if(itemName.equals("cobblestonestairs")){return 67;}
        if(itemName.equals("tnt")){return 46;}
        if(itemName.equals("glowingredstoneore")){return 74;}
        if(itemName.equals("apple")){return 260;}
        if(itemName.equals("woodspade")){return 269;}
        if(itemName.equals("goldingot")){return 266;}
        if(itemName.equals("diode")){return 356;}
        if(itemName.equals("soil")){return 60;}
        if(itemName.equals("clay")){return 82;}
        if(itemName.equals("goldblock")){return 41;}
        if(itemName.equals("stick")){return 280;}
        if(itemName.equals("paper")){return 339;}
        if(itemName.equals("brick")){return 45;}
        if(itemName.equals("stationarylava")){return 11;}
        if(itemName.equals("chest")){return 54;}
        if(itemName.equals("sandstone")){return 24;}
        if(itemName.equals("goldpickaxe")){return 285;}
        if(itemName.equals("compass")){return 345;}
        if(itemName.equals("sugarcane")){return 338;}
        if(itemName.equals("diamondsword")){return 276;}
        if(itemName.equals("goldboots")){return 317;}
        if(itemName.equals("sponge")){return 19;}
        if(itemName.equals("stonesword")){return 272;}
        if(itemName.equals("coal")){return 263;}
        if(itemName.equals("goldaxe")){return 286;}
        if(itemName.equals("bone")){return 352;}
        if(itemName.equals("diamond")){return 264;}
        if(itemName.equals("glass")){return 20;}
        if(itemName.equals("goldspade")){return 284;}
        if(itemName.equals("lapisblock")){return 22;}
        if(itemName.equals("lavabucket")){return 327;}
        if(itemName.equals("wheat")){return 296;}
        if(itemName.equals("ladder")){return 65;}
        if(itemName.equals("sugarcaneblock")){return 83;}
        if(itemName.equals("bowl")){return 281;}
        if(itemName.equals("chainmailchestplate")){return 303;}
        if(itemName.equals("sapling")){return 6;}
        if(itemName.equals("diamondboots")){return 313;}
        if(itemName.equals("lapisore")){return 21;}
        if(itemName.equals("lava")){return 10;}
        if(itemName.equals("milkbucket")){return 335;}
        if(itemName.equals("redstone")){return 331;}
        if(itemName.equals("greenrecord")){return 2257;}
        if(itemName.equals("inksack")){return 351;}
        if(itemName.equals("glowstonedust")){return 348;}
        if(itemName.equals("book")){return 340;}
        if(itemName.equals("bow")){return 261;}
        if(itemName.equals("ironboots")){return 309;}
        if(itemName.equals("step")){return 44;}
        if(itemName.equals("sugar")){return 353;}
    	else{
    		return 0;
    	}
    }
    
}
