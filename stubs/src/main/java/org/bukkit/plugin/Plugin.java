// Stand-in for the Bukkit API, which cannot be had here: only what the plug-in and the stand-in
// server call. A build for a real server uses the real API in its place.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
    void onEnable();

    void onDisable();

    /** Takes a command that plugin.yml lists, with the words typed after it. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
