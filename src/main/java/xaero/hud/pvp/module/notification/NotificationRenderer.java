/*
 * Draws a centred row of warning icons for each enabled condition that currently holds: low
 * hunger, low health, nearby TNT, nearby arrows and low air. Each frame it toggles the session's
 * blink flag when more than 500 ms have passed, counts the active conditions, sizes the spacing
 * from that count and draws the icons left to right in a fixed order. Thresholds and on/off
 * switches come from NotificationSession, and proximity checks go through its world helper.
 */
package xaero.hud.pvp.module.notification;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

import xaero.hud.render.TextureLocations;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class NotificationRenderer implements IModuleRenderer<NotificationSession> {

	@Override
	public void render(NotificationSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
		// Because lastBlink starts at 0, the first frame always toggles.
		if(System.currentTimeMillis() - session.getLastBlink() > 500) {
			session.setLastBlink(System.currentTimeMillis());
			session.setBlink(!session.getBlink());
		}
		Minecraft mc = Minecraft.getInstance();
		int total = 0;
		// The setting is doubled before comparing, so lowHunger 3 triggers at food level 6 or
		// below; lowHealth below works the same way.
		boolean lowHunger = session.getNotificationHunger() && mc.player.getFoodData().getFoodLevel() <= 2.0F * session.getLowHunger();
		boolean lowHealth = session.getNotificationHP() && mc.player.getHealth() <= 2.0F * session.getLowHealth();
		boolean tnt = session.getNotificationTNT() && session.getWorldHelper().tntIsAround(mc.player);
		boolean arrow = session.getNotificationArrow() && session.getWorldHelper().arrowIsAround(mc.player);
		// Air is compared against 30 per setting unit, so lowAir 2 triggers at an air supply of 60
		// or below.
		boolean air = session.getNotificationAir() && mc.player.getAirSupply() <= 30 * session.getLowAir();
		if(lowHunger) total++;
		if(lowHealth) total++;
		if(tnt) total++;
		if(arrow) total++;
		if(air) total++;
		if(total == 0) 
			return;
		// The gap shrinks as icons are added: for total 2, between is 24, unitLength is 56 and
		// totalLength is 112.
		int between = 32 - 4 * total;
		int unitLength = 32 + between;
		int totalLength = total * unitLength;
		int drawY = context.y + (context.h - 32) / 2;
		// Continuing total 2, drawX is centre - 56 + 12 = centre - 44, so with 32-wide icons the
		// second one ends at centre + 44 and the row is centred.
		int drawX = context.x + context.w / 2 - totalLength / 2 + between / 2;
		if(session.getBlink())
			RenderSystem.setShaderColor(0.6F, 0.6F, 0.6F, 1);
		else
			RenderSystem.setShaderColor(1, 1, 1, 1);
		if(lowHunger) {
			renderNotification(Notification.LOW_HUNGER, drawX, drawY, guiGraphics);
			drawX += unitLength;
		}
		if(lowHealth) {
			renderNotification(Notification.LOW_HEALTH, drawX, drawY, guiGraphics);
			drawX += unitLength;
		}
		if(tnt) {
			renderNotification(Notification.TNT, drawX, drawY, guiGraphics);
			drawX += unitLength;
		}
		if(arrow) {
			renderNotification(Notification.ARROW, drawX, drawY, guiGraphics);
			drawX += unitLength;
		}
		if(air) {
			renderNotification(Notification.AIR, drawX, drawY, guiGraphics);
			drawX += unitLength;
		}
		
		// Restores the untinted colour so later drawing is not greyed; the early return above
		// happens before any tint is set.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		
	}
	
	private void renderNotification(Notification notification, int drawX, int drawY, GuiGraphics guiGraphics) {
		guiGraphics.blit(TextureLocations.GUI_TEXTURES, drawX, drawY, 17, notification.getTextureIndex() * 32, notification.getTextureW(), 32);
	}

}
