/*
 * Bukkit plugin entry point that publishes itself through a static field, registers itself plus
 * Costumes and CostumesNext as event listeners, and handles the wardrobe command by opening the
 * Costumes GUI for permitted players.
 */
package me.Peltaria.WD;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin implements Listener {
    /**
     * Set on enable and cleared on disable, so it is null outside that span.
     */
    public static Plugin plugin;

    @Override
    public void onEnable() {
        plugin = this;
        getLogger().info("Wardrobe plugin enable");
        this.getServer().getPluginManager().registerEvents(this, this);
        this.getServer().getPluginManager().registerEvents(new Costumes(), this);
        this.getServer().getPluginManager().registerEvents(new CostumesNext(), this);
    }

    @Override
    public void onDisable() {
        plugin = null;
        getLogger().info("Wardobe plugin disable");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("wardrobe")) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (player.hasPermission("wardrobe.open")) {
                    // Only a bare command opens the GUI; any arguments make it do nothing.
                    if (args.length == 0) {
                        Costumes.openGUI(player);
                    }
                } else {
                    player.sendMessage("§cYou don't have permission to use this command");
                }
                // Any player gets true, suppressing Bukkit's usage text; non-player senders get
                // false.
                return true;
            }
            return false;
        }
        return false;
    }
}
