// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit;

/** Where a player stands; the stand-in's world has no places, so it carries nothing. */
public class Location {
}
