// Stand-in for a server's player, as a server cannot be had here: one player who types at the
// stand-in server's console. It prints each message, sound, inventory or armour change, item
// dropped and menu opened or closed.
package standin;

import java.io.PrintStream;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {
    static final String[] ARMOUR = {"helmet", "chestplate", "leggings", "boots"};

    private final PrintStream out;
    private final PlayerInventory inventory = new PlayerInventory() {
        @Override
        public void setItem(int index, ItemStack item) {
            super.setItem(index, item);
            out.println((index < getSize() ? "inventory " + index : "worn " + ARMOUR[39 - index]) + ": " + describe(item));
        }
    };
    private final Location location = new Location();
    private Inventory menu;
    ItemStack cursor;
    boolean op;

    StandInPlayer(PrintStream out) {
        this.out = out;
    }

    /** The menu that is open, or null when the player sees only their own inventory. */
    public Inventory getMenu() {
        return menu;
    }

    @Override
    public void sendMessage(String message) {
        out.println("message: " + message);
    }

    @Override
    public boolean hasPermission(String name) {
        return op;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    /** The stand-in's world has no ground to show, so a dropped item is only printed. */
    @Override
    public World getWorld() {
        return (location, item) -> out.println("dropped: " + describe(item));
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.println("sound: " + sound + " volume " + volume + " pitch " + pitch);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        menu = inventory;
        out.println("menu opened: " + inventory.getName());
    }

    @Override
    public void closeInventory() {
        if (menu != null) {
            out.println("menu closed: " + menu.getName());
            menu = null;
        }
    }

    static String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        return item + (item.hasItemMeta() ? " \"" + item.getItemMeta().getDisplayName() + "\"" : "");
    }
}
