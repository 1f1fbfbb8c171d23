// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit;

public enum Sound {
    ORB_PICKUP, FIREWORK_LAUNCH, FIREWORK_BLAST
}
