// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit.inventory;

/** A player's own inventory; the stand-in keeps only its four armour slots, in slots 0 to 3. */
public class PlayerInventory extends Inventory {
    public PlayerInventory() {
        super(4, "Inventory");
    }

    public ItemStack getHelmet() {
        return getItem(0);
    }

    public ItemStack getChestplate() {
        return getItem(1);
    }

    public ItemStack getLeggings() {
        return getItem(2);
    }

    public ItemStack getBoots() {
        return getItem(3);
    }

    /** Null empties the slot; so for the other three. */
    public void setHelmet(ItemStack helmet) {
        setItem(0, helmet);
    }

    public void setChestplate(ItemStack chestplate) {
        setItem(1, chestplate);
    }

    public void setLeggings(ItemStack leggings) {
        setItem(2, leggings);
    }

    public void setBoots(ItemStack boots) {
        setItem(3, boots);
    }
}
