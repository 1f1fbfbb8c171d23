// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public interface World {
    /** Drops the item on the ground at the location. */
    void dropItemNaturally(Location location, ItemStack item);
}
