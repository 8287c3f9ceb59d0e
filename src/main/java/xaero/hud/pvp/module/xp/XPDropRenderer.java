package xaero.hud.pvp.module.xp;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

/**
 * Shows each drop as +N for three seconds, moving from the box's top edge down, or from its bottom
 * edge up when the box is flipped vertically.
 */
public class XPDropRenderer implements IModuleRenderer<XPSession> {
	private static final long SHOW_TIME = 3000L;

	@Override
	public void render(XPSession session, ModuleRenderContext c, GuiGraphics guiGraphics, float partialTicks) {
		Minecraft mc = Minecraft.getInstance();
		long time = System.currentTimeMillis();
		for (Iterator<XPDrop> it = session.getDrops().iterator(); it.hasNext(); ) {
			XPDrop drop = it.next();
			long age = time - drop.getTime();
			if (age > SHOW_TIME) {
				it.remove();
				continue;
			}
			String text = "+" + drop.getAmount();
			int travel = (int) ((c.h - mc.font.lineHeight) * age / SHOW_TIME);
			int y = c.flippedVertically ? c.y + c.h - mc.font.lineHeight - travel : c.y + travel;
			guiGraphics.drawString(mc.font, text, c.x + (c.w - mc.font.width(text)) / 2, y, 0x80FF20);
		}
	}
}
