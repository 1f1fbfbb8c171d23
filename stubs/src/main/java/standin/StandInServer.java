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
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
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
                // A command that the plug-in reports as failed gets its usage line, "/<command>".
                if (!plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
                    player.sendMessage("/" + label);
                }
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
            case "give":
                give(words);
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
                out.println("Type op, deop, /<command> [args...], give <material> [name], click <slot>, close, look or stop");
        }
        return true;
    }

    /**
     * Puts one item of the material into the player's inventory, named with the rest of the line
     * if there is one, or says why it cannot.
     */
    private void give(String[] words) {
        String material = words.length > 1 ? words[1] : "";
        Material type;
        try {
            type = Material.valueOf(material.toUpperCase());
        } catch (IllegalArgumentException e) {
            out.println("No material " + material);
            return;
        }
        ItemStack item = new ItemStack(type);
        if (words.length > 2) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
            item.setItemMeta(meta);
        }
        if (!player.getInventory().addItem(item).isEmpty()) {
            out.println("No room in the inventory");
        }
    }

    /** The raw slot of the first of the player's 36 inventory slots in the open view. */
    private static int firstInventorySlot(Inventory menu) {
        return menu != null ? menu.getSize() : FIRST_ARMOUR_SLOT + StandInPlayer.ARMOUR.length;
    }

    /**
     * A left click on a raw slot of the open view: the menu's slots, then the player's 36
     * inventory slots. With no menu open, 5 to 8 are the armour slots and 9 to 44 the inventory.
     * Unless a handler cancels it, the click swaps the slot's item with the cursor's.
     */
    private void click(String slot) {
        Inventory menu = player.getMenu();
        PlayerInventory own = player.getInventory();
        int first = firstInventorySlot(menu);
        int raw;
        try {
            raw = Integer.parseInt(slot);
        } catch (NumberFormatException e) {
            raw = -1;
        }
        if (raw < (menu != null ? 0 : FIRST_ARMOUR_SLOT) || raw >= first + own.getSize()) {
            out.println("No slot " + slot + " in " + (menu != null ? menu : own).getName());
            return;
        }
        boolean armour = menu == null && raw < first;
        Inventory clicked = menu != null && raw < first ? menu : own;
        // The helmet, raw slot 5, is the player inventory's slot 39, and the boots, 8, are 36.
        int index = raw >= first ? raw - first : armour ? 44 - raw : raw;
        ItemStack item = clicked.getItem(index);
        InventoryClickEvent event = new InventoryClickEvent(menu != null ? menu : own, player,
                armour ? InventoryType.SlotType.ARMOR : InventoryType.SlotType.CONTAINER, raw,
                item != null ? item : new ItemStack(Material.AIR));
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            clicked.setItem(index, player.cursor);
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
        PlayerInventory own = player.getInventory();
        for (int i = 0; i < own.getSize(); i++) {
            if (own.getItem(i) != null) {
                out.println("  " + (firstInventorySlot(menu) + i) + " inventory " + i + ": "
                        + StandInPlayer.describe(own.getItem(i)));
            }
        }
        for (int i = 0; i < StandInPlayer.ARMOUR.length; i++) {
            out.println("  " + (menu == null ? FIRST_ARMOUR_SLOT + i + " " : "") + StandInPlayer.ARMOUR[i] + ": "
                    + StandInPlayer.describe(own.getItem(39 - i)));
        }
        out.println("  cursor: " + StandInPlayer.describe(player.cursor));
    }
}
