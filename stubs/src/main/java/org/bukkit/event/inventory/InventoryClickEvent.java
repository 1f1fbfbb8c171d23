// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
    private final Inventory inventory;
    private final HumanEntity whoClicked;
    private final InventoryType.SlotType slotType;
    private final int rawSlot;
    private final ItemStack currentItem;
    private boolean cancelled;

    /**
     * The inventory is the top one of the view the click was made in, fixed here, so a handler
     * that opens another menu does not change what later handlers see.
     */
    public InventoryClickEvent(Inventory inventory, HumanEntity whoClicked, InventoryType.SlotType slotType,
            int rawSlot, ItemStack currentItem) {
        this.inventory = inventory;
        this.whoClicked = whoClicked;
        this.slotType = slotType;
        this.rawSlot = rawSlot;
        this.currentItem = currentItem;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    /** The slot's number in the whole view: the top inventory's slots come first. */
    public int getRawSlot() {
        return rawSlot;
    }

    /** The clicked slot's item; an AIR stack for an empty slot. */
    public ItemStack getCurrentItem() {
        return currentItem;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
