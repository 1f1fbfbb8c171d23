// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public int getSize() {
        return items.length;
    }

    /** The title it is shown under. */
    public String getName() {
        return name;
    }

    /** The item in the slot, or null when the slot is empty. */
    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** Whether one of the slots holds an item of this material. */
    public boolean contains(Material material) {
        for (int i = 0; i < getSize(); i++) {
            if (items[i] != null && items[i].getType() == material) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts each item into the first empty slot; those that find none come back, keyed by their
     * place in the arguments. Items are not stacked, as none that the plug-in hands in stack.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int slot = 0;
            while (slot < getSize() && items[slot] != null) {
                slot++;
            }
            if (slot < getSize()) {
                setItem(slot, add[i]);
            } else {
                left.put(i, add[i]);
            }
        }
        return left;
    }
}
