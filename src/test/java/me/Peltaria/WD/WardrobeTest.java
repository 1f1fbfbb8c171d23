/*
 * Checks the wardrobe plug-in end to end by typing lines into a StandInServer, as a player would,
 * and reading back its menu, armour, inventory and console. Each test starts with the plug-in
 * loaded and the player an operator, and stops the server afterwards. Clicks run through the
 * PluginManager, so a click's outcome is read from the event that LastClick saw last. Slot numbers
 * are raw view slots: while a 54-slot menu is open, 0 to 53 are the menu; with none open, 5 to 8
 * are helmet to boots.
 */
package me.Peltaria.WD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import standin.StandInServer;

/** Loads the plug-in as the stand-in server does and drives its one player through each job. */
public class WardrobeTest {
    /**
     * Takes everything the server prints, including the player's messages, for the permission
     * check to search.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final LastClick lastClick = new LastClick();
    private StandInServer server;

    /** Registered after the plug-in's own listeners, so it sees how each click ends. */
    public static class LastClick implements Listener {
        /**
         * Only the newest click; each click replaces it.
         */
        InventoryClickEvent event;

        @EventHandler
        public void onInventoryClick(InventoryClickEvent event) {
            this.event = event;
        }
    }

    @Before
    public void enable() throws Exception {
        // Autoflush with UTF-8, so console.toString("UTF-8") already holds each line, bullets
        // included, when a test reads it.
        server = new StandInServer(new PrintStream(console, true, "UTF-8"));
        server.load();
        // The load has already enabled the plug-in, so this listener runs after every listener the
        // plug-in registered.
        server.getPluginManager().registerEvents(lastClick, main.plugin);
        // hasPermission returns the op flag for any permission name, so this grants them all.
        server.handle("op");
    }

    @After
    public void disable() {
        server.stop();
    }

    /**
     * A cancelled click leaves the slot and the cursor as they were; an uncancelled one swaps
     * them. A slot outside the view fires no event, so the result would still be the earlier
     * click's.
     */
    private boolean clickIsCancelled(int slot) {
        server.handle("click " + slot);
        return lastClick.event.isCancelled();
    }

    private Inventory menu() {
        return server.player.getMenu();
    }

    private PlayerInventory inventory() {
        return server.player.getInventory();
    }

    @Test
    public void enableAndDisable() {
        assertNotNull(main.plugin);
        server.handle("/wardrobe");
        assertNotNull(menu());
        // After stop the plug-in is expected to clear main.plugin; @After then calls stop a second
        // time.
        server.stop();
        assertNull(main.plugin);
    }

    @Test
    public void wardrobeCommandOpensTheMenuForOperatorsOnly() throws Exception {
        server.handle("/wardrobe x");
        assertNull(menu());

        server.handle("/wardrobe");
        assertEquals("• Wardrobe 1 •", menu().getName());
        assertEquals(54, menu().getSize());
        assertEquals(Material.LEATHER_HELMET, menu().getItem(0).getType());
        assertEquals(Material.DIAMOND_BOOTS, menu().getItem(35).getType());
        assertEquals(Material.PAPER, menu().getItem(49).getType());
        assertEquals(Material.EMERALD, menu().getItem(53).getType());

        server.handle("close");
        server.handle("deop");
        server.handle("/wardrobe");
        assertNull(menu());
        assertTrue(console.toString("UTF-8").contains("You don't have permission to use this command"));
    }

    @Test
    public void wardrobeButtonsDressAndUndressThePlayer() {
        server.handle("/wardrobe");
        // Slots 0, 11, 20 and 35 put on a helmet, chestplate, leggings and boots, as the four
        // asserts below check.
        assertTrue(clickIsCancelled(0));
        assertTrue(clickIsCancelled(11));
        assertTrue(clickIsCancelled(20));
        assertTrue(clickIsCancelled(35));
        assertEquals(Material.LEATHER_HELMET, inventory().getHelmet().getType());
        assertEquals(Material.CHAINMAIL_CHESTPLATE, inventory().getChestplate().getType());
        assertEquals(Material.CHAINMAIL_LEGGINGS, inventory().getLeggings().getType());
        assertEquals(Material.DIAMOND_BOOTS, inventory().getBoots().getType());

        assertTrue(clickIsCancelled(40));
        assertEquals("• Wardrobe 1 •", menu().getName());
        assertNotNull(menu().getItem(40));

        assertTrue(clickIsCancelled(49));
        assertNull(inventory().getHelmet());
        assertNull(inventory().getChestplate());
        assertNull(inventory().getLeggings());
        assertNull(inventory().getBoots());
        assertNotNull(menu().getItem(0));

        assertTrue(clickIsCancelled(1));
        assertNull(menu());

        server.handle("/wardrobe");
        assertTrue(clickIsCancelled(53));
        assertEquals("• Hats •", menu().getName());
    }

    @Test
    public void hatButtonsSetAndRemoveTheHatOnly() {
        server.handle("/wardrobe");
        // Unchecked set-up: 0 puts on a leather helmet, 9 a leather chestplate, and 53 opens the
        // hats menu.
        server.handle("click 0");
        server.handle("click 9");
        server.handle("click 53");
        assertTrue(clickIsCancelled(4));
        assertEquals(Material.WOOL, inventory().getHelmet().getType());
        // The replaced leather helmet does not go into the player's inventory, whose slot 0 stays
        // empty.
        assertNull(inventory().getItem(0));
        assertTrue(clickIsCancelled(40));

        assertTrue(clickIsCancelled(49));
        assertNull(inventory().getHelmet());
        assertEquals(Material.LEATHER_CHESTPLATE, inventory().getChestplate().getType());

        ItemStack own = new ItemStack(Material.IRON_HELMET);
        ItemMeta ownMeta = own.getItemMeta();
        ownMeta.setDisplayName("Mine");
        own.setItemMeta(ownMeta);
        inventory().setHelmet(own);
        // A helmet that is not one of the hats stays on when the hats are taken off.
        assertTrue(clickIsCancelled(49));
        assertEquals(own, inventory().getHelmet());
        assertTrue(clickIsCancelled(4));
        assertEquals(Material.WOOL, inventory().getHelmet().getType());
        // ItemStack does not override equals, so this passes only if the very same stack was moved
        // into the first empty slot, 0.
        assertEquals(own, inventory().getItem(0));

        assertTrue(clickIsCancelled(45));
        assertEquals("• Wardrobe 1 •", menu().getName());
    }

    @Test
    public void wornPiecesAreLockedInTheirArmourSlots() {
        server.handle("/wardrobe");
        server.handle("click 0");
        server.handle("close");

        // Raw slot 5 is the helmet, index 39 of the player inventory; had this click not been
        // cancelled, the helmet would have gone to the cursor.
        assertTrue(clickIsCancelled(5));
        assertEquals(Material.LEATHER_HELMET, inventory().getHelmet().getType());
        // The chestplate slot is empty, so this click is not cancelled.
        assertFalse(clickIsCancelled(6));
    }
}
