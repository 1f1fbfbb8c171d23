/*
 * Shows a 54-slot chest menu of 36 block hats and turns clicks in it into changes to the player's
 * helmet slot. openGUI builds and opens the menu. onInventoryClick recognises the menu by its
 * title and cancels every click while it is open. It then dispatches on the clicked item's
 * material to put on a hat, take one off, or go back to the Costumes menu. Before any change it
 * decides whether the worn helmet is the player's own, and it hands such a helmet back once a hat
 * replaces it. onArmorSlot separately locks every non-empty armour slot against clicks, in any
 * inventory.
 */
package me.Peltaria.WD;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no state of its own: each menu is a new inventory, and the handlers work only from the
 * event and the clicking player, so nothing is shared between players or between clicks.
 */
public class CostumesNext implements Listener {

    /**
     * Builds a fresh menu on every call and opens it for the given player. The title must stay
     * equal to the string onInventoryClick checks, once colour codes are stripped and case is
     * ignored, or clicks in the menu are not handled at all. Every button gets a display name.
     * Besides labelling it, the name gives the item meta, which the click handler requires before
     * it dispatches.
     */
    public static void openGUI(Player player) {
        Inventory inv;
        // A null holder makes a plain chest-style inventory; 54 slots is six rows of nine.
        inv = Bukkit.createInventory(null, 54, "• Hats •");
        // Each hat's material is the only thing the click handler dispatches on, so no two buttons
        // may share a material, and any material added here needs a matching case in the switch.
        ItemStack h1 = new ItemStack(Material.STONE);
        ItemMeta h1Meta = h1.getItemMeta();
        ItemStack h2 = new ItemStack(Material.WOOD);
        ItemMeta h2Meta = h2.getItemMeta();
        ItemStack h3 = new ItemStack(Material.LOG);
        ItemMeta h3Meta = h3.getItemMeta();
        ItemStack h4 = new ItemStack(Material.SANDSTONE);
        ItemMeta h4Meta = h4.getItemMeta();
        ItemStack h5 = new ItemStack(Material.WOOL);
        ItemMeta h5Meta = h5.getItemMeta();
        ItemStack h6 = new ItemStack(Material.WORKBENCH);
        ItemMeta h6Meta = h6.getItemMeta();
        ItemStack h7 = new ItemStack(Material.JUKEBOX);
        ItemMeta h7Meta = h7.getItemMeta();
        ItemStack h8 = new ItemStack(Material.SMOOTH_BRICK);
        ItemMeta h8Meta = h8.getItemMeta();
        ItemStack h9 = new ItemStack(Material.HAY_BLOCK);
        ItemMeta h9Meta = h9.getItemMeta();
        ItemStack h10 = new ItemStack(Material.MELON_BLOCK);
        ItemMeta h10Meta = h10.getItemMeta();
        ItemStack h11 = new ItemStack(Material.CHEST);
        ItemMeta h11Meta = h11.getItemMeta();
        ItemStack h12 = new ItemStack(Material.FURNACE);
        ItemMeta h12Meta = h12.getItemMeta();
        ItemStack h13 = new ItemStack(Material.PISTON_BASE);
        ItemMeta h13Meta = h13.getItemMeta();
        ItemStack h14 = new ItemStack(Material.PISTON_STICKY_BASE);
        ItemMeta h14Meta = h14.getItemMeta();
        ItemStack h15 = new ItemStack(Material.TNT);
        ItemMeta h15Meta = h15.getItemMeta();
        ItemStack h16 = new ItemStack(Material.LEAVES);
        ItemMeta h16Meta = h16.getItemMeta();
        ItemStack h17 = new ItemStack(Material.REDSTONE_LAMP_OFF);
        ItemMeta h17Meta = h17.getItemMeta();
        ItemStack h18 = new ItemStack(Material.BRICK);
        ItemMeta h18Meta = h18.getItemMeta();
        ItemStack h19 = new ItemStack(Material.BOOKSHELF);
        ItemMeta h19Meta = h19.getItemMeta();
        ItemStack h20 = new ItemStack(Material.MOSSY_COBBLESTONE);
        ItemMeta h20Meta = h20.getItemMeta();
        ItemStack h21 = new ItemStack(Material.STAINED_GLASS);
        ItemMeta h21Meta = h21.getItemMeta();
        ItemStack h22 = new ItemStack(Material.QUARTZ_BLOCK);
        ItemMeta h22Meta = h22.getItemMeta();
        ItemStack h23 = new ItemStack(Material.COAL_BLOCK);
        ItemMeta h23Meta = h23.getItemMeta();
        ItemStack h24 = new ItemStack(Material.PACKED_ICE);
        ItemMeta h24Meta = h24.getItemMeta();
        ItemStack h25 = new ItemStack(Material.STAINED_CLAY);
        ItemMeta h25Meta = h25.getItemMeta();
        ItemStack h26 = new ItemStack(Material.SKULL_ITEM);
        ItemMeta h26Meta = h26.getItemMeta();
        ItemStack h27 = new ItemStack(Material.SPONGE);
        ItemMeta h27Meta = h27.getItemMeta();
        ItemStack h28 = new ItemStack(Material.GLASS);
        ItemMeta h28Meta = h28.getItemMeta();
        ItemStack h29 = new ItemStack(Material.SAND);
        ItemMeta h29Meta = h29.getItemMeta();
        ItemStack h30 = new ItemStack(Material.QUARTZ_ORE);
        ItemMeta h30Meta = h30.getItemMeta();
        ItemStack h31 = new ItemStack(Material.OBSIDIAN);
        ItemMeta h31Meta = h31.getItemMeta();
        ItemStack h32 = new ItemStack(Material.GLOWSTONE);
        ItemMeta h32Meta = h32.getItemMeta();
        ItemStack h33 = new ItemStack(Material.REDSTONE_BLOCK);
        ItemMeta h33Meta = h33.getItemMeta();
        ItemStack h34 = new ItemStack(Material.IRON_BLOCK);
        ItemMeta h34Meta = h34.getItemMeta();
        ItemStack h35 = new ItemStack(Material.GOLD_BLOCK);
        ItemMeta h35Meta = h35.getItemMeta();
        ItemStack h36 = new ItemStack(Material.DIAMOND_BLOCK);
        ItemMeta h36Meta = h36.getItemMeta();
        // The third constructor argument is the stack's durability, which picks the pane variant
        // shown; a click is matched only by material, and STAINED_GLASS_PANE has no case, so the
        // row is inert.
        ItemStack line1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta line1Meta = line1.getItemMeta();
        // The emerald and the paper are the back and remove buttons; the handler knows them only
        // as EMERALD and PAPER, so neither material may also be used as a hat.
        ItemStack back = new ItemStack(Material.EMERALD);
        ItemMeta backMeta = back.getItemMeta();
        ItemStack remove = new ItemStack(Material.PAPER);
        ItemMeta removeMeta = remove.getItemMeta();

        // The section-sign pairs are chat formatting codes placed in front of the text; the
        // handler never reads names, so renaming a hat changes only what the player sees.
        h1Meta.setDisplayName("§2§lActivate Stone Hat");
        h1.setItemMeta(h1Meta);
        h2Meta.setDisplayName("§2§lActivate Wood Hat");
        h2.setItemMeta(h2Meta);
        h3Meta.setDisplayName("§2§lActivate Log Hat");
        h3.setItemMeta(h3Meta);
        h4Meta.setDisplayName("§2§lActivate Sandstone Hat");
        h4.setItemMeta(h4Meta);
        h5Meta.setDisplayName("§2§lActivate Wool Hat");
        h5.setItemMeta(h5Meta);
        h6Meta.setDisplayName("§2§lActivate Workbench Hat");
        h6.setItemMeta(h6Meta);
        h7Meta.setDisplayName("§2§lActivate Jukebox Hat");
        h7.setItemMeta(h7Meta);
        h8Meta.setDisplayName("§2§lActivate Smooth Brick Hat");
        h8.setItemMeta(h8Meta);
        h9Meta.setDisplayName("§2§lActivate Hay Hat");
        h9.setItemMeta(h9Meta);
        h10Meta.setDisplayName("§2§lActivate Melon Hat");
        h10.setItemMeta(h10Meta);
        h11Meta.setDisplayName("§2§lActivate Chest Hat");
        h11.setItemMeta(h11Meta);
        h12Meta.setDisplayName("§2§lActivate Furnace Hat");
        h12.setItemMeta(h12Meta);
        h13Meta.setDisplayName("§2§lActivate Piston Hat");
        h13.setItemMeta(h13Meta);
        h14Meta.setDisplayName("§2§lActivate Piston Sticky Hat");
        h14.setItemMeta(h14Meta);
        h15Meta.setDisplayName("§2§lActivate Tnt Hat");
        h15.setItemMeta(h15Meta);
        h16Meta.setDisplayName("§2§lActivate Leaves Hat");
        h16.setItemMeta(h16Meta);
        h17Meta.setDisplayName("§2§lActivate Redstone Lamp Hat");
        h17.setItemMeta(h17Meta);
        h18Meta.setDisplayName("§2§lActivate Brick Hat");
        h18.setItemMeta(h18Meta);
        h19Meta.setDisplayName("§2§lActivate Book Shelf Hat");
        h19.setItemMeta(h19Meta);
        h20Meta.setDisplayName("§2§lActivate Mossy Cobblestone Hat");
        h20.setItemMeta(h20Meta);
        h21Meta.setDisplayName("§2§lActivate Stained Glass Hat");
        h21.setItemMeta(h21Meta);
        h22Meta.setDisplayName("§2§lActivate Quartz Hat");
        h22.setItemMeta(h22Meta);
        h23Meta.setDisplayName("§2§lActivate Coal Hat");
        h23.setItemMeta(h23Meta);
        h24Meta.setDisplayName("§2§lActivate Ice Hat");
        h24.setItemMeta(h24Meta);
        h25Meta.setDisplayName("§2§lActivate Clay Hat");
        h25.setItemMeta(h25Meta);
        h26Meta.setDisplayName("§2§lActivate Skull Hat");
        h26.setItemMeta(h26Meta);
        h27Meta.setDisplayName("§2§lActivate Sponge Hat");
        h27.setItemMeta(h27Meta);
        h28Meta.setDisplayName("§2§lActivate Glass Hat");
        h28.setItemMeta(h28Meta);
        h29Meta.setDisplayName("§2§lActivate Sand Hat");
        h29.setItemMeta(h29Meta);
        h30Meta.setDisplayName("§2§lActivate Quatz Ore Hat");
        h30.setItemMeta(h30Meta);
        h31Meta.setDisplayName("§2§lActivate Obsidian Hat");
        h31.setItemMeta(h31Meta);
        h32Meta.setDisplayName("§2§lActivate Glowstone Hat");
        h32.setItemMeta(h32Meta);
        h33Meta.setDisplayName("§2§lActivate Redstone Hat");
        h33.setItemMeta(h33Meta);
        h34Meta.setDisplayName("§2§lActivate Iron Hat");
        h34.setItemMeta(h34Meta);
        h35Meta.setDisplayName("§2§lActivate Gold Hat");
        h35.setItemMeta(h35Meta);
        h36Meta.setDisplayName("§2§lActivate Diamond Hat");
        h36.setItemMeta(h36Meta);
        // A name made only of a formatting code shows no text, but it still gives the pane meta,
        // so a click on the filler passes the handler's meta check and is ignored instead of
        // closing the menu.
        line1Meta.setDisplayName("§l");
        line1.setItemMeta(line1Meta);
        backMeta.setDisplayName("§3§l← Back Page ");
        back.setItemMeta(backMeta);
        removeMeta.setDisplayName("§4§lRemove Hats");
        remove.setItemMeta(removeMeta);

        // The 36 hats fill slots 0 to 35, the first four rows; for example, h10 at slot 9 starts
        // the second row and h28 at slot 27 starts the fourth.
        inv.setItem(0, h1);
        inv.setItem(1, h2);
        inv.setItem(2, h3);
        inv.setItem(3, h4);
        inv.setItem(4, h5);
        inv.setItem(5, h6);
        inv.setItem(6, h7);
        inv.setItem(7, h8);
        inv.setItem(8, h9);
        inv.setItem(9, h10);
        inv.setItem(10, h11);
        inv.setItem(11, h12);
        inv.setItem(12, h13);
        inv.setItem(13, h14);
        inv.setItem(14, h15);
        inv.setItem(15, h16);
        inv.setItem(16, h17);
        inv.setItem(17, h18);
        inv.setItem(18, h19);
        inv.setItem(19, h20);
        inv.setItem(20, h21);
        inv.setItem(21, h22);
        inv.setItem(22, h23);
        inv.setItem(23, h24);
        inv.setItem(24, h25);
        inv.setItem(25, h26);
        inv.setItem(26, h27);
        inv.setItem(27, h28);
        inv.setItem(28, h29);
        inv.setItem(29, h30);
        inv.setItem(30, h31);
        inv.setItem(31, h32);
        inv.setItem(32, h33);
        inv.setItem(33, h34);
        inv.setItem(34, h35);
        inv.setItem(35, h36);


        // Slot 49 is the middle of the bottom row (45 + 4). Slots 46 to 48 and 50 to 53 stay
        // empty, and a click on any of them closes the menu through the handler's null-or-air
        // check.
        inv.setItem(49,remove);

        // The filler takes slots 36 to 44, the whole fifth row, separating the hat grid from the
        // buttons on the sixth.
        inv.setItem(36,line1);
        inv.setItem(37,line1);
        inv.setItem(38,line1);
        inv.setItem(39,line1);
        inv.setItem(40,line1);
        inv.setItem(41,line1);
        inv.setItem(42,line1);
        inv.setItem(43,line1);
        inv.setItem(44,line1);
        // Slot 45 is the first slot of the bottom row, directly under the filler's first pane at
        // 36.
        inv.setItem(45,back);

        // Once the menu is open, every click in it reaches onInventoryClick, which identifies it
        // again by title because no reference to this inventory is kept.
        player.openInventory(inv);

    }

    /**
     * Runs for every inventory click on the server. The order of steps matters. The title test
     * comes first, so other inventories are left alone. The cancel comes before any later return,
     * so no item moves into or out of the menu. ownHelmet is worked out before the switch because
     * the cases overwrite the helmet it inspects.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {


        // The menu is recognised only by its title, so any other inventory whose title matches
        // after stripping colours, ignoring case, is handled exactly like this menu.
        if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("• Hats •")) {
            return;
        }

        // The clicker is cast to Player with no check, because only players are expected to click
        // in an open inventory.
        Player player = (Player) event.getWhoClicked();
        // Cancelling here, ahead of the slot test, also freezes the player's own inventory while
        // the menu is open, because clicks there report the same top inventory and pass the title
        // test.
        event.setCancelled(true);
        // Only the menu's own slots are buttons; a click below them goes no further.
        if (event.getRawSlot() >= event.getInventory().getSize()) {
            // Raw slots 0 to 53 belong to the menu; 54 and above are the player's inventory shown
            // under it, where the click stays cancelled and nothing else happens.
            return;
        }
        // Every button from openGUI has a display name, so in practice this fires on the empty
        // bottom-row slots; the menu closes without any change to the helmet.
        if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || !event.getCurrentItem().hasItemMeta()) {
            player.closeInventory();
            return;
        }

        // Dispatch uses the material alone and never compares display names. Each material may
        // therefore appear only once in the menu, and any clicked item with meta whose material
        // has a case triggers that case, wherever it sits in the menu. STAINED_GLASS_PANE has no
        // case, so clicking the filler row does nothing beyond the cancel above.
        // The hats here and the helmets that Costumes puts on are plain stacks without meta. A
        // worn helmet that carries meta (a name, enchantment or colour), or is of neither kind, is
        // the player's own and not the menu's to take.
        ItemStack helmet = player.getInventory().getHelmet();
        // Because && binds tighter than ||, this reads as: not null, and either has meta or else
        // both its material is absent from the menu and its name lacks _HELMET. A plain PUMPKIN is
        // absent and no helmet, so it is the player's own; a plain STONE or IRON_HELMET is not,
        // and may be replaced. A STONE with a custom name has meta and is own. contains scans the
        // whole menu, so plain PAPER, EMERALD or pane stacks also count as not own.
        boolean ownHelmet = helmet != null && (helmet.hasItemMeta()
                || !event.getInventory().contains(helmet.getType()) && !helmet.getType().name().endsWith("_HELMET"));
        // Each of the 36 materials in slots 0 to 35 has a case here, in a different order from the
        // slots; a material with no case falls out of the switch with the click already cancelled.
        switch (event.getCurrentItem().getType()) {
            // Every hat case follows the same pattern. It plays the firework sound and sets the
            // helmet to a new one-item stack of the clicked material. That stack is not the menu
            // item, so the worn hat has no display name. A hat or a helmet from Costumes that was
            // worn is overwritten; the player's own helmet is handed back after the switch.
            case STONE:
                ItemStack stone = new ItemStack(Material.STONE);
                ItemMeta stoneMeta = stone.getItemMeta();
                stone.setItemMeta(stoneMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.STONE));
                break;
            case WOOD:
                ItemStack wood = new ItemStack(Material.WOOD);
                ItemMeta woodMeta = wood.getItemMeta();
                wood.setItemMeta(woodMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.WOOD));
                break;
            case SAND:
                ItemStack sand = new ItemStack(Material.SAND);
                ItemMeta sandMeta = sand.getItemMeta();
                sand.setItemMeta(sandMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.SAND));
                break;
            case LOG:
                ItemStack log = new ItemStack(Material.LOG);
                ItemMeta logMeta = log.getItemMeta();
                log.setItemMeta(logMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.LOG));
                break;
            case LEAVES:
                ItemStack leaves = new ItemStack(Material.LEAVES);
                ItemMeta leavesMeta = leaves.getItemMeta();
                leaves.setItemMeta(leavesMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.LEAVES));
                break;
            case SPONGE:
                ItemStack sponge = new ItemStack(Material.SPONGE);
                ItemMeta spongeMeta = sponge.getItemMeta();
                sponge.setItemMeta(spongeMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.SPONGE));
                break;
            case GLASS:
                ItemStack glass = new ItemStack(Material.GLASS);
                ItemMeta glassMeta = glass.getItemMeta();
                glass.setItemMeta(glassMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.GLASS));
                break;
            case SANDSTONE:
                ItemStack sandstone = new ItemStack(Material.SANDSTONE);
                ItemMeta sandstoneMeta = sandstone.getItemMeta();
                sandstone.setItemMeta(sandstoneMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.SANDSTONE));
                break;
            // PISTON_STICKY_BASE and PISTON_BASE are separate materials, so slots 13 and 12 reach
            // separate cases and give different hats.
            case PISTON_STICKY_BASE:
                ItemStack pistonsticky = new ItemStack(Material.PISTON_STICKY_BASE);
                ItemMeta pistonstickyMeta = pistonsticky.getItemMeta();
                pistonsticky.setItemMeta(pistonstickyMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.PISTON_STICKY_BASE));
                break;
            case PISTON_BASE:
                ItemStack pistonbase = new ItemStack(Material.PISTON_BASE);
                ItemMeta pistonbaseMeta = pistonbase.getItemMeta();
                pistonbase.setItemMeta(pistonbaseMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.PISTON_BASE));
                break;
            case WOOL:
                ItemStack wool = new ItemStack(Material.WOOL);
                ItemMeta woolMeta = wool.getItemMeta();
                wool.setItemMeta(woolMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.WOOL));
                break;
            case GOLD_BLOCK:
                ItemStack gold = new ItemStack(Material.GOLD_BLOCK);
                ItemMeta goldMeta = gold.getItemMeta();
                gold.setItemMeta(goldMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.GOLD_BLOCK));
                break;
            case IRON_BLOCK:
                ItemStack iron = new ItemStack(Material.IRON_BLOCK);
                ItemMeta ironMeta = iron.getItemMeta();
                iron.setItemMeta(ironMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.IRON_BLOCK));
                break;
            // The worn head is built from the material alone, so it always has the default
            // durability whatever the menu's skull shows.
            case SKULL_ITEM:
                ItemStack skull = new ItemStack(Material.SKULL_ITEM);
                ItemMeta skullMeta = skull.getItemMeta();
                skull.setItemMeta(skullMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.SKULL_ITEM));
                break;
            case BRICK:
                ItemStack brick = new ItemStack(Material.BRICK);
                ItemMeta brickMeta = brick.getItemMeta();
                brick.setItemMeta(brickMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.BRICK));
                break;
            case TNT:
                ItemStack tnt = new ItemStack(Material.TNT);
                ItemMeta tntMeta = tnt.getItemMeta();
                tnt.setItemMeta(tntMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.TNT));
                break;
            case BOOKSHELF:
                ItemStack bookshelf = new ItemStack(Material.BOOKSHELF);
                ItemMeta bookshelfMeta = bookshelf.getItemMeta();
                bookshelf.setItemMeta(bookshelfMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.BOOKSHELF));
                break;
            case MOSSY_COBBLESTONE:
                ItemStack mossycobblestone = new ItemStack(Material.MOSSY_COBBLESTONE);
                ItemMeta mossycobblestoneMeta = mossycobblestone.getItemMeta();
                mossycobblestone.setItemMeta(mossycobblestoneMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.MOSSY_COBBLESTONE));
                break;
            case OBSIDIAN:
                ItemStack obsidian = new ItemStack(Material.OBSIDIAN);
                ItemMeta obsidianMeta = obsidian.getItemMeta();
                obsidian.setItemMeta(obsidianMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.OBSIDIAN));
                break;
            case CHEST:
                ItemStack chest = new ItemStack(Material.CHEST);
                ItemMeta chestMeta = chest.getItemMeta();
                chest.setItemMeta(chestMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.CHEST));
                break;
            case DIAMOND_BLOCK:
                ItemStack diamond = new ItemStack(Material.DIAMOND_BLOCK);
                ItemMeta diamondMeta = diamond.getItemMeta();
                diamond.setItemMeta(diamondMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.DIAMOND_BLOCK));
                break;
            case WORKBENCH:
                ItemStack workbench = new ItemStack(Material.WORKBENCH);
                ItemMeta workbenchMeta = workbench.getItemMeta();
                workbench.setItemMeta(workbenchMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.WORKBENCH));
                break;
            case FURNACE:
                ItemStack furnace = new ItemStack(Material.FURNACE);
                ItemMeta furnaceMeta = furnace.getItemMeta();
                furnace.setItemMeta(furnaceMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.FURNACE));
                break;
            case JUKEBOX:
                ItemStack jukebox = new ItemStack(Material.JUKEBOX);
                ItemMeta jukeboxMeta = jukebox.getItemMeta();
                jukebox.setItemMeta(jukeboxMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.JUKEBOX));
                break;
            case GLOWSTONE:
                ItemStack glowstone = new ItemStack(Material.GLOWSTONE);
                ItemMeta glowstoneMeta = glowstone.getItemMeta();
                glowstone.setItemMeta(glowstoneMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.GLOWSTONE));
                break;
            case STAINED_GLASS:
                ItemStack stainedglass = new ItemStack(Material.STAINED_GLASS);
                ItemMeta stainedglassMeta = stainedglass.getItemMeta();
                stainedglass.setItemMeta(stainedglassMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.STAINED_GLASS));
                break;
            case SMOOTH_BRICK:
                ItemStack smoothbrick = new ItemStack(Material.SMOOTH_BRICK);
                ItemMeta smoothbrickMeta = smoothbrick.getItemMeta();
                smoothbrick.setItemMeta(smoothbrickMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.SMOOTH_BRICK));
                break;
            case MELON_BLOCK:
                ItemStack melon = new ItemStack(Material.MELON_BLOCK);
                ItemMeta melonMeta = melon.getItemMeta();
                melon.setItemMeta(melonMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.MELON_BLOCK));
                break;
            case REDSTONE_LAMP_OFF:
                ItemStack redstonelamp = new ItemStack(Material.REDSTONE_LAMP_OFF);
                ItemMeta redstonelampMeta = redstonelamp.getItemMeta();
                redstonelamp.setItemMeta(redstonelampMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.REDSTONE_LAMP_OFF));
                break;
            case REDSTONE_BLOCK:
                ItemStack redstone = new ItemStack(Material.REDSTONE_BLOCK);
                ItemMeta redstoneMeta = redstone.getItemMeta();
                redstone.setItemMeta(redstoneMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.REDSTONE_BLOCK));
                break;
            // QUARTZ_ORE and QUARTZ_BLOCK are distinct materials, so slot 29 and slot 21 reach
            // different cases even though both are quartz.
            case QUARTZ_ORE:
                ItemStack quartz2 = new ItemStack(Material.QUARTZ_ORE);
                ItemMeta quartz2Meta = quartz2.getItemMeta();
                quartz2.setItemMeta(quartz2Meta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.QUARTZ_ORE));
                break;
            case QUARTZ_BLOCK:
                ItemStack quartz = new ItemStack(Material.QUARTZ_BLOCK);
                ItemMeta quartzMeta = quartz.getItemMeta();
                quartz.setItemMeta(quartzMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.QUARTZ_BLOCK));
                break;
            case STAINED_CLAY:
                ItemStack clay = new ItemStack(Material.STAINED_CLAY);
                ItemMeta clayMeta = clay.getItemMeta();
                clay.setItemMeta(clayMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.STAINED_CLAY));
                break;
            case HAY_BLOCK:
                ItemStack hay = new ItemStack(Material.HAY_BLOCK);
                ItemMeta hayMeta = hay.getItemMeta();
                hay.setItemMeta(hayMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.HAY_BLOCK));
                break;
            case COAL_BLOCK:
                ItemStack coal = new ItemStack(Material.COAL_BLOCK);
                ItemMeta coalMeta = coal.getItemMeta();
                coal.setItemMeta(coalMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.COAL_BLOCK));
                break;
            case PACKED_ICE:
                ItemStack ice = new ItemStack(Material.PACKED_ICE);
                ItemMeta iceMeta = ice.getItemMeta();
                ice.setItemMeta(iceMeta);

                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_BLAST, 10, 10);
                player.getInventory().setHelmet(new ItemStack(Material.PACKED_ICE));
                break;
            // PAPER is the remove button in slot 49; this case plays a different sound from the
            // hat cases.
            case PAPER:
                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10, 10);
                // A hat, or a helmet from Costumes, is taken off; the player's own helmet stays on.
                if (!ownHelmet) {
                    // Setting null empties the helmet slot; the hat or Costumes helmet taken off
                    // is discarded, not added to the player's inventory.
                    player.getInventory().setHelmet(null);
                }
                break;
            // EMERALD is the back button in slot 45. The helmet is not touched, so the check after
            // the switch finds it unchanged and hands nothing back.
            case EMERALD:
                event.setCancelled(true);
                player.playSound(player.getLocation(), Sound.FIREWORK_LAUNCH, 15, 15);
                // The hat menu is closed first, then Costumes.openGUI opens the other menu for the
                // same player.
                player.closeInventory();
                Costumes.openGUI(player);
                break;
        }
        // A hat now worn in place of the player's own helmet hands that helmet back, or drops it at
        // the player's feet when the inventory has no room.
        if (ownHelmet && !helmet.equals(player.getInventory().getHelmet())) {
            // The short-circuit on ownHelmet keeps helmet non-null here. ItemStack equality
            // compares material, amount, durability and meta, so a named STONE replaced by the
            // plain STONE hat counts as changed and is returned. addItem returns the stacks it
            // could not fit, keyed by argument index; with one argument there is at most one
            // entry, so the loop drops zero or one stack.
            for (ItemStack left : player.getInventory().addItem(helmet).values()) {
                // dropItemNaturally spawns the leftover as an item entity at the player's location
                // with a small random offset, so it lands at their feet rather than being lost.
                player.getWorld().dropItemNaturally(player.getLocation(), left);
            }
        }
    }

    /**
     * Locks armour slots in every inventory view, not only the hat menu. With ignoreCancelled set,
     * a click already cancelled when this handler is called is skipped, and cancelling it again
     * would change nothing.
     */
    @EventHandler(ignoreCancelled = true)
    public void onArmorSlot(InventoryClickEvent event) {
        // Any click on an armour slot holding a non-air item is cancelled, whatever the click
        // type, so a worn hat or any worn armour piece cannot be taken off by hand, while an empty
        // armour slot can still be filled. For a menu hat, the remove button is then the way to
        // clear it.
        if (event.getSlotType().equals(InventoryType.SlotType.ARMOR) && !event.getCurrentItem().getType().equals(Material.AIR))
            event.setCancelled(true);
    }

    public static void OpenGUI(Player player){

    }

}
