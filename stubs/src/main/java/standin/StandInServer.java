// Stand-in for a server, as none can be had here: it loads the plug-in that plugin.yml names,
// enables it, and lets one player type commands and click slots on standard input.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    /** The raw slot of the helmet in the player's own inventory; the other three follow it. */
    private static final int FIRST_ARMOUR_SLOT = 5;

    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    public final StandInPlayer player;
    private Plugin plugin;
    private Map<String, Object> commands;

    public StandInServer(PrintStream out) {
        this.out = out;
        this.player = new StandInPlayer(out);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        StandInServer server = new StandInServer(
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && server.handle(line)) {
            continue;
        }
        server.stop();
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Reads plugin.yml, creates the class that its main names, and enables it. */
    @SuppressWarnings("unchecked")
    public void load() throws Exception {
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Object>) description.get("commands");
        Bukkit.setServer(this);
        plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Carries out one line the player typed; false once the line stops the server. */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].startsWith("/")) {
            String label = words[0].substring(1).toLowerCase();
            if (commands != null && commands.containsKey(label)) {
                plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
            } else {
                out.println("Unknown command: /" + label);
            }
            return true;
        }
        switch (words[0]) {
            case "op":
            case "deop":
                player.op = words[0].equals("op");
                out.println("operator: " + player.op);
                break;
            case "click":
                click(words.length > 1 ? words[1] : "");
                break;
            case "close":
                player.closeInventory();
                break;
            case "look":
                look();
                break;
            case "stop":
                return false;
            case "":
                break;
            default:
                out.println("Type op, deop, /<command> [args...], click <slot>, close, look or stop");
        }
        return true;
    }

    /**
     * A left click on a raw slot of what is open: the menu's slots, or with none open the armour
     * slots of the player's own inventory. Unless a handler cancels it, the click swaps the slot's
     * item with the cursor's.
     */
    private void click(String slot) {
        Inventory menu = player.getMenu();
        Inventory top = menu != null ? menu : player.getInventory();
        int index;
        try {
            index = Integer.parseInt(slot) - (menu != null ? 0 : FIRST_ARMOUR_SLOT);
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= top.getSize()) {
            out.println("No slot " + slot + " in " + top.getName());
            return;
        }
        ItemStack item = top.getItem(index);
        InventoryClickEvent event = new InventoryClickEvent(top, player,
                menu != null ? InventoryType.SlotType.CONTAINER : InventoryType.SlotType.ARMOR,
                item != null ? item : new ItemStack(Material.AIR));
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            top.setItem(index, player.cursor);
            player.cursor = item;
        }
    }

    private void look() {
        Inventory menu = player.getMenu();
        out.println("open: " + (menu != null ? menu : player.getInventory()).getName());
        for (int i = 0; menu != null && i < menu.getSize(); i++) {
            if (menu.getItem(i) != null) {
                out.println("  " + i + ": " + StandInPlayer.describe(menu.getItem(i)));
            }
        }
        for (int i = 0; i < StandInPlayer.ARMOUR.length; i++) {
            out.println("  " + (FIRST_ARMOUR_SLOT + i) + " " + StandInPlayer.ARMOUR[i] + ": "
                    + StandInPlayer.describe(player.getInventory().getItem(i)));
        }
        out.println("  cursor: " + StandInPlayer.describe(player.cursor));
    }
}
