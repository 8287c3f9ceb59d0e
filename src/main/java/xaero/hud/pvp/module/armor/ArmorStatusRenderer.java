package xaero.hud.pvp.module.armor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

/**
 * Draws the worn armour from the helmet down, then the main-hand and off-hand items, each with its
 * durability beside it. Mirrored boxes put the text left of the items and start from the bottom.
 */
public class ArmorStatusRenderer implements IModuleRenderer<ArmorStatusSession> {

	@Override
	public void render(ArmorStatusSession session, ModuleRenderContext c, GuiGraphics guiGraphics, float partialTicks) {
		Minecraft mc = Minecraft.getInstance();
		Inventory inventory = mc.player.getInventory();
		List<ItemStack> items = new ArrayList<>();
		for (int slot = inventory.armor.size() - 1; slot >= 0; slot--)
			items.add(inventory.armor.get(slot));
		if (session.getMainHand())
			items.add(mc.player.getMainHandItem());
		if (session.getOffHand())
			items.add(mc.player.getOffhandItem());
		int itemX = c.flippedHorizontally ? c.x + c.w - 16 : c.x;
		int y = c.flippedVertically ? c.y + c.h - 16 : c.y;
		for (ItemStack stack : items) {
			if (stack.isEmpty())
				continue;
			guiGraphics.renderItem(stack, itemX, y);
			String text = getDurabilityText(stack, session.getDurability());
			if (text != null)
				guiGraphics.drawString(mc.font, text, c.flippedHorizontally ? itemX - 2 - mc.font.width(text) : itemX + 18, y + 4, 0xFFFFFF);
			y += c.flippedVertically ? -16 : 16;
		}
	}

	/** Percent, numeral, both or none, by the durability setting; null for items that don't wear. */
	private String getDurabilityText(ItemStack stack, int durability) {
		if (!stack.isDamageableItem() || durability == 3)
			return null;
		int left = stack.getMaxDamage() - stack.getDamageValue();
		String percent = left * 100 / stack.getMaxDamage() + "%";
		return durability == 0 ? percent : durability == 1 ? "" + left : left + " " + percent;
	}
}
