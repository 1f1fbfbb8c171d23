// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit.inventory;

/**
 * A player's own inventory: 36 slots to carry items in, then boots, leggings, chestplate and
 * helmet in slots 36 to 39.
 */
public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(40, "Inventory");
    }

    /** The carrying slots alone, which are those that contains and addItem look at. */
    @Override
    public int getSize() {
        return 36;
    }

    public ItemStack getHelmet() {
        return getItem(39);
    }

    public ItemStack getChestplate() {
        return getItem(38);
    }

    public ItemStack getLeggings() {
        return getItem(37);
    }

    public ItemStack getBoots() {
        return getItem(36);
    }

    /** Null empties the slot; so for the other three. */
    public void setHelmet(ItemStack helmet) {
        setItem(39, helmet);
    }

    public void setChestplate(ItemStack chestplate) {
        setItem(38, chestplate);
    }

    public void setLeggings(ItemStack leggings) {
        setItem(37, leggings);
    }

    public void setBoots(ItemStack boots) {
        setItem(36, boots);
    }
}
