/*
 * Builds a 54-slot chest menu titled "• Wardrobe 1 •" and opens it for a player. The menu holds
 * five columns of armour pieces, a remove button, a divider row and a next-page button. The click
 * handler recognises the menu by that title with colour stripped and cancels every click in it. A
 * clicked armour piece puts a new plain item of that material into the matching armour slot, paper
 * empties all four slots, and the emerald hands over to CostumesNext.openGUI. A second handler
 * blocks clicks on occupied armour slots in any inventory. The title string is the only link
 * between openGUI and onInventoryClick, so changing it in one place alone stops the menu's buttons
 * from working.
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
 * The two event handlers are instance methods, so they run only for an instance registered as a
 * Bukkit listener; openGUI is static and needs no instance.
 */
public class Costumes implements Listener {

	public static void OpenGUI(Player p) {

	}

	/**
	 * Builds a new inventory on every call and keeps nothing per player. Row r (0 to 3) holds
	 * helmet, chestplate, leggings and boots in that order, at slot 9*r + column. Columns 0, 2, 4,
	 * 6 and 8 are leather, chainmail, iron, gold and diamond, so iron leggings land at 9*2 + 4 =
	 * 22.
	 */
	public static void openGUI(Player p) {
		// The holder is null, and the title must match the string checked in onInventoryClick,
		// where colour is stripped and case is ignored.
		Inventory inv = Bukkit.createInventory(null, 54, "• Wardrobe 1 •");

		ItemStack lh = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta lhMeta = lh.getItemMeta();

		ItemStack lc = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta lcMeta = lc.getItemMeta();

		ItemStack ll = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta llMeta = ll.getItemMeta();

		ItemStack lb = new ItemStack(Material.LEATHER_BOOTS);
		ItemMeta lbMeta = lb.getItemMeta();

		ItemStack ch = new ItemStack(Material.CHAINMAIL_HELMET);
		ItemMeta chMeta = ch.getItemMeta();

		ItemStack cc = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta ccMeta = cc.getItemMeta();

		ItemStack cl = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		ItemMeta clMeta = cl.getItemMeta();

		ItemStack cb = new ItemStack(Material.CHAINMAIL_BOOTS);
		ItemMeta cbMeta = cb.getItemMeta();

		ItemStack ih = new ItemStack(Material.IRON_HELMET);
		ItemMeta ihMeta = ih.getItemMeta();

		ItemStack ic = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta icMeta = ic.getItemMeta();

		ItemStack il = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta ilMeta = il.getItemMeta();

		ItemStack ib = new ItemStack(Material.IRON_BOOTS);
		ItemMeta ibMeta = ib.getItemMeta();

		ItemStack gh = new ItemStack(Material.GOLD_HELMET);
		ItemMeta ghMeta = gh.getItemMeta();

		ItemStack gc = new ItemStack(Material.GOLD_CHESTPLATE);
		ItemMeta gcMeta = gc.getItemMeta();

		ItemStack gl = new ItemStack(Material.GOLD_LEGGINGS);
		ItemMeta glMeta = gl.getItemMeta();

		ItemStack gb = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta gbMeta = gb.getItemMeta();

		ItemStack dh = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta dhMeta = dh.getItemMeta();

		ItemStack dc = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta dcMeta = dc.getItemMeta();

		ItemStack dl = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta dlMeta = dl.getItemMeta();

		ItemStack db = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta dbMeta = db.getItemMeta();

		ItemStack remove = new ItemStack(Material.PAPER);
		ItemMeta removeMeta = remove.getItemMeta();

		ItemStack line1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta line1Meta = line1.getItemMeta();

		ItemStack next = new ItemStack(Material.EMERALD);
		ItemMeta nextMeta = next.getItemMeta();

		// Display names carry formatting codes only for looks; the click handler switches on
		// material and never reads these names, so renaming an item does not change what clicking
		// it does.
		lhMeta.setDisplayName("§7§lActivate Leather Helmet");
		lh.setItemMeta(lhMeta);

		lcMeta.setDisplayName("§7§lActivate Leather Chestplate");
		lc.setItemMeta(lcMeta);

		llMeta.setDisplayName("§7§lActivate Leather Leggings");
		ll.setItemMeta(llMeta);

		lbMeta.setDisplayName("§7§lActivate Leather Boots");
		lb.setItemMeta(lbMeta);

		chMeta.setDisplayName("§7§lActivate Chainmail Helmet");
		ch.setItemMeta(chMeta);

		ccMeta.setDisplayName("§7§lActivate Chainmail Chestplate");
		cc.setItemMeta(ccMeta);

		clMeta.setDisplayName("§7§lActivate Chainmail Leggings");
		cl.setItemMeta(clMeta);

		cbMeta.setDisplayName("§7§lActivate Chainmail Boots");
		cb.setItemMeta(cbMeta);

		ihMeta.setDisplayName("§7§lActivate Iron Helmet");
		ih.setItemMeta(ihMeta);

		icMeta.setDisplayName("§7§lActivate Iron Chestplate");
		ic.setItemMeta(icMeta);

		ilMeta.setDisplayName("§7§lActivate Iron Leggings");
		il.setItemMeta(ilMeta);

		ibMeta.setDisplayName("§7§lActivate Iron Boots");
		ib.setItemMeta(ibMeta);

		ghMeta.setDisplayName("§7§lActivate Gold Helmet");
		gh.setItemMeta(ghMeta);

		gcMeta.setDisplayName("§7§lActivate Gold Chestplate");
		gc.setItemMeta(gcMeta);

		glMeta.setDisplayName("§7§lActivate Gold Leggings");
		gl.setItemMeta(glMeta);

		gbMeta.setDisplayName("§7§lActivate Gold Boots");
		gb.setItemMeta(gbMeta);

		dhMeta.setDisplayName("§7§lActivate Diamond Helmet");
		dh.setItemMeta(dhMeta);

		dcMeta.setDisplayName("§7§lActivate Diamond Chestplate");
		dc.setItemMeta(dcMeta);

		dlMeta.setDisplayName("§7§lActivate Diamond Leggings");
		dl.setItemMeta(dlMeta);

		dbMeta.setDisplayName("§7§lActivate Diamond Boots");
		db.setItemMeta(dbMeta);

		nextMeta.setDisplayName("§3§lNext Page →");
		next.setItemMeta(nextMeta);

		line1Meta.setDisplayName("§l");
		line1.setItemMeta(line1Meta);

		removeMeta.setDisplayName("§4§lRemove Clothing");
		remove.setItemMeta(removeMeta);

		// Leather column: slots 0, 9, 18 and 27 are one column apart by a full row of 9.
		inv.setItem(0, lh);
		inv.setItem(9, lc);
		inv.setItem(18, ll);
		inv.setItem(27, lb);

		inv.setItem(2, ch);
		inv.setItem(11, cc);
		inv.setItem(20, cl);
		inv.setItem(29, cb);

		inv.setItem(4, ih);
		inv.setItem(13, ic);
		inv.setItem(22, il);
		inv.setItem(31, ib);

		inv.setItem(6, gh);
		inv.setItem(15, gc);
		inv.setItem(24, gl);
		inv.setItem(33, gb);

		inv.setItem(8, dh);
		inv.setItem(17, dc);
		inv.setItem(26, dl);
		inv.setItem(35, db);

		// Row 4 (slots 36 to 44) is filled with the divider pane, remove sits at 49 in the bottom
		// row's centre, and next at 53 in its last slot.
		inv.setItem(49, remove);
		inv.setItem(36, line1);
		inv.setItem(37, line1);
		inv.setItem(38, line1);
		inv.setItem(39, line1);
		inv.setItem(40, line1);
		inv.setItem(41, line1);
		inv.setItem(42, line1);
		inv.setItem(43, line1);
		inv.setItem(44, line1);
		inv.setItem(53, next);

		p.openInventory(inv);
	}

	/**
	 * Any inventory whose stripped title equals "• Wardrobe 1 •", ignoring case, is treated as
	 * this menu, whoever opened it.
	 */
	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
		if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("• Wardrobe 1 •")) 
			return;

		final Player player = (Player) event.getWhoClicked();
		// Cancelling before the slot check means clicks in the player's own inventory below the
		// menu are also cancelled while it is open, so nothing can be moved in or out.
		event.setCancelled(true);
		// Only the menu's own slots are buttons; a click below them goes no further.
		if (event.getRawSlot() >= event.getInventory().getSize())
			return;

		// An empty slot, such as slot 1 between the leather and chainmail columns, closes the menu
		// rather than doing nothing. Every button built by openGUI has meta, so real buttons pass
		// this check.
		if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR ||
				!event.getCurrentItem().hasItemMeta()) {
			player.closeInventory();
			return;
		}

		// Each armour case builds a new unnamed ItemStack, so the equipped piece never carries the
		// menu's "Activate" name. It replaces whatever the player had in that armour slot.
		switch (event.getCurrentItem().getType()) {
		case LEATHER_HELMET:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
			break;
		case LEATHER_CHESTPLATE:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
			break;
		case LEATHER_LEGGINGS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
			break;
		// Leather boots are the one case that equips a named item ("Bacon Blaster" in yellow) and
		// plays the sound at 10, 10 instead of 15, 15.
		case LEATHER_BOOTS:
			event.setCancelled(true);
			ItemStack lb = new ItemStack(Material.LEATHER_BOOTS);
			ItemMeta lbMeta = lb.getItemMeta();
			lbMeta.setDisplayName(ChatColor.YELLOW + "Bacon Blaster");
			lb.setItemMeta(lbMeta);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10, 10);
			player.getInventory().setBoots(lb);
			break;
		case CHAINMAIL_HELMET:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
			break;
		case CHAINMAIL_CHESTPLATE:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
			break;
		case CHAINMAIL_LEGGINGS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
			break;
		case CHAINMAIL_BOOTS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
			break;
		case IRON_HELMET:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
			break;
		case IRON_CHESTPLATE:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
			break;
		case IRON_LEGGINGS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			break;
		case IRON_BOOTS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
			break;
		case DIAMOND_HELMET:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			break;
		case DIAMOND_CHESTPLATE:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			break;
		case DIAMOND_LEGGINGS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
			break;
		case DIAMOND_BOOTS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			break;
		case GOLD_HELMET:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
			break;
		case GOLD_CHESTPLATE:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
			break;
		case GOLD_LEGGINGS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
			break;
		case GOLD_BOOTS:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 15, 15);
			player.getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS));
			break;
		// Setting all four armour slots to null leaves the player with no armour, whichever pieces
		// came from this menu.
		case PAPER:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10, 10);
			player.getInventory().setHelmet(null);
			player.getInventory().setChestplate(null);
			player.getInventory().setLeggings(null);
			player.getInventory().setBoots(null);
			break;
		// Closes this menu first and then calls CostumesNext.openGUI for the same player.
		case EMERALD:
			event.setCancelled(true);
			player.playSound(player.getLocation(), Sound.FIREWORK_LAUNCH, 15, 15);
			player.closeInventory();
			CostumesNext.openGUI(player);
			break;
		// Glass panes and any other material end here; the click stays cancelled and nothing else
		// happens.
		default:
			break;
		}
	}


	/**
	 * Runs for every inventory, not only this menu. ignoreCancelled = true skips clicks already
	 * cancelled, such as those inside the wardrobe when that handler runs first. A click on an
	 * armour slot that holds an item is cancelled, so worn pieces cannot be taken off by clicking;
	 * an empty armour slot still accepts items.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onArmorSlot(InventoryClickEvent e) {
		if ((e.getSlotType().equals(InventoryType.SlotType.ARMOR)) && (!e.getCurrentItem().getType().equals(Material.AIR)))
			e.setCancelled(true);
	}
}
