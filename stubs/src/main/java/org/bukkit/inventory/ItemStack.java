// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    /** A copy of the stack's meta: changes to it count only once setItemMeta writes it back. */
    public ItemMeta getItemMeta() {
        return copy(meta);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = copy(itemMeta);
        return true;
    }

    /** True once the stack's meta has a display name. */
    public boolean hasItemMeta() {
        return meta != null && meta.hasDisplayName();
    }

    private static ItemMeta copy(ItemMeta from) {
        ItemMeta to = new ItemMeta();
        if (from != null) {
            to.setDisplayName(from.getDisplayName());
        }
        return to;
    }

    @Override
    public String toString() {
        return amount + " " + type + (durability != 0 ? ":" + durability : "");
    }
}
