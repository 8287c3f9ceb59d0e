/*
 * Shows the tooltip of the held item for a limited time after the selection changes. The session
 * records the selected stack and the time it last changed. While that time is within the limit, or
 * while the edit-mode screen is open, the renderer fills the session's shared screen instance with
 * the current layout and asks the session's helper for tooltip lines. It draws them through the
 * graphics object's tooltip method when there are enough lines.
 */
package xaero.hud.pvp.module.tooltip;

import com.mojang.blaze3d.platform.Lighting;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.world.item.ItemStack;

import xaero.common.gui.GuiEditMode;
import xaero.common.misc.Misc;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class ItemTooltipRenderer implements IModuleRenderer<ItemTooltipSession> {

	/**
	 * Looked up once by reflection, trying the plain method name and the other given identifiers
	 * with the stated parameter types.
	 */
	public static final Method METHOD_renderTooltipInternal = Misc.getMethodReflection(GuiGraphics.class, "renderTooltipInternal", "method_51435", "(Lnet/minecraft/class_327;Ljava/util/List;IILnet/minecraft/class_8000;)V", "m_280497_",
			Font.class, 
			List.class, 
			int.class, 
			int.class, 
			ClientTooltipPositioner.class);
	
	@Override
	public void render(ItemTooltipSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
		Minecraft mc = Minecraft.getInstance();
		ItemStack currentStack = mc.player.getInventory().getSelected();
		// Compares by reference, so a different stack object in the slot restarts the timer even
		// if it holds the same item.
		if(currentStack != session.getPreviousStack()) {
			session.setItemSwitchTime(System.currentTimeMillis());
			session.setPreviousStack(currentStack);
		}
		// The switch time and stack are stored first, so selecting an empty slot still restarts
		// the timer for the next item.
		if(currentStack == null) return;
		if(currentStack.isEmpty()) return;
		// The limit is setting times 500 ms in integer arithmetic, e.g. 3 gives 1500 ms; in edit
		// mode the tooltip stays visible for placement.
		if(!(mc.screen instanceof GuiEditMode) && System.currentTimeMillis() - session.getItemSwitchTime() > session.getItemTooltipTime() * 1000 / 2)
			return;
		TooltipScreenInstance screenInstance = session.getScreenInstance();
		// The instance is reused every frame, so all its layout fields are overwritten before the
		// helper reads it.
		screenInstance.setNecessaryFields(mc, session.isCentered(), context.flippedHorizontally, context.flippedVertically);
		screenInstance.width = context.screenWidth;
		screenInstance.height = context.screenHeight;
		List<ClientTooltipComponent> textLines = session.getTooltipHelper().getTooltipLines(mc, currentStack, context.screenWidth, context.screenHeight, screenInstance);
		if(textLines.size() >= session.getItemTooltipMinLines()) {
			int border = 5;
			int renderX = context.x + border;
			int renderY = context.y + border;
			int renderW = context.w - 2*border;
			int renderH = context.h - 2*border;

			if(session.isCentered()) {
				// Example with x 0 and w 150: renderX 5 and renderW 140 become 72, and the +3
				// below puts the anchor at 75, the exact centre.
				renderX += renderW / 2 - 3;
			} else if(context.flippedHorizontally) {
				renderX += renderW - 7;
			}
			if(context.flippedVertically) {
				// With h 50 this moves renderY from 5 to 37, and the +4 offset gives 41.
				renderY += renderH - 8;
			}
			int renderXWithOffset = renderX + 3;
			int renderYWithOffset = renderY + 4;
			
			Misc.getReflectMethodValue(guiGraphics, METHOD_renderTooltipInternal, mc.font, textLines, renderXWithOffset, renderYWithOffset, screenInstance);
			
			// Puts lighting back into the 3D item setup after the tooltip draw, so item rendering
			// that follows is lit as usual.
			Lighting.setupFor3DItems();
		}
	}

}
