// Stand-in for the game server's console: starts the plug-in as the server would, then plays each line of standard input.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    public final World world = new World("world");
    public final Server server = new Server(world);
    public final MapEconomy economy = new MapEconomy();
    public final Map<String, Player> players = new HashMap<>();
    public final JavaPlugin plugin;
    private final Map<String, Map<String, Object>> commands;

    /** Enables the plug-in named in plugin.yml, its data folder plugins/<name>/ under folder; Vault is present, its economy only withEconomy. */
    @SuppressWarnings("unchecked")
    public Console(File folder, boolean withEconomy) throws Exception {
        server.getPluginManager().enablePlugin("Vault", new JavaPlugin());
        if (withEconomy) {
            server.getServicesManager().register(Economy.class, economy);
        }
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(folder, "plugins/" + name));
        server.getPluginManager().enablePlugin(name, plugin);
    }

    /** Plays one line; returns what the console prints for it beside the players' messages, or null. */
    public String run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join":
                Player joined = new Player(words[1], words.length > 2 && words[2].equals("op"));
                players.put(words[1], joined);
                server.getPluginManager().callEvent(new PlayerJoinEvent(joined));
                return null;
            case "chest":
                block(words, 1).setType(Material.CHEST);
                return null;
            case "fill":
                chestInventory(words, 1).addItem(stack(words[4], Integer.parseInt(words[5])));
                return null;
            case "show":
                if (words.length == 4) {
                    return chestInventory(words, 1).toString();
                }
        }
        String name = words[0].matches("give|pay|show") ? words[1] : words[0];
        Player player = players.get(name);
        if (player == null) {
            return "Refused: " + name + " has not joined.";
        }
        switch (words[0]) {
            case "give":
                player.getInventory().addItem(stack(words[2], Integer.parseInt(words[3])));
                return null;
            case "pay":
                economy.depositPlayer(name, Double.parseDouble(words[2]));
                return null;
            case "show":
                return name + ": " + economy.getBalance(name) + " " + player.getInventory();
        }
        switch (words[1]) {
            case "click":
                // Only right clicks on a block are played, whereas the server also sends left
                // clicks and clicks on air.
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(words, 2)));
                return null;
            case "take":
                Inventory chest = chestInventory(words, 2);
                InventoryClickEvent click = new InventoryClickEvent(player, chest);
                server.getPluginManager().callEvent(click);
                if (click.isCancelled()) {
                    return "cancelled";
                }
                ItemStack item = stack(words[5], chest.count(Integer.parseInt(words[5])));
                chest.removeItem(item);
                // Unlike a real inventory click, which moves one slot, take moves every item of
                // the id at once and puts back into the chest what the player cannot hold.
                chest.addItem(player.getInventory().addItem(item).values().toArray(new ItemStack[0]));
                return "not cancelled";
        }
        String label = words[1].substring(1);
        Map<String, Object> command = commands.get(label);
        if (!words[1].startsWith("/") || command == null) {
            return "Unknown line: " + line;
        }
        // Bukkit's PluginCommand throws a CommandException for a disabled plug-in; this console
        // returns a refusal line instead.
        if (!plugin.isEnabled()) {
            return "Refused: " + label + " belongs to a disabled plug-in.";
        }
        if (!plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
            player.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
        }
        return null;
    }

    public void stop() {
        if (plugin.isEnabled()) {
            server.getPluginManager().disablePlugin(plugin);
        }
    }

    private Block block(String[] words, int from) {
        return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private Inventory chestInventory(String[] words, int from) {
        return block(words, from).getState().getBlockInventory();
    }

    private static ItemStack stack(String id, int amount) {
        return new ItemStack(Material.getMaterial(Integer.parseInt(id)), amount);
    }

    /** Started with no-economy, no economy is registered. Reads lines until the input ends or the line stop. */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        Console console = new Console(new File("."), !Arrays.asList(args).contains("no-economy"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                String printed = console.run(line);
                if (printed != null) {
                    System.out.println(printed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        console.stop();
    }
}
