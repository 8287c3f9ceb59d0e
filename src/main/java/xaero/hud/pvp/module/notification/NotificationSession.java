/*
 * Per-module state for the notification icons. It keeps the blink flag and the time of the last
 * toggle, which NotificationRenderer reads and writes every frame, and it owns one world helper
 * for the TNT and arrow checks. Every threshold and switch getter reads the current settings on
 * each call, so a settings change takes effect on the next frame. The size is fixed at 200 by 42
 * whatever the screen scale.
 */
package xaero.hud.pvp.module.notification;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class NotificationSession extends BetterPVPModuleSession<NotificationSession> {
	
	/**
	 * Starts false, so the first toggle switches to the grey tint.
	 */
	private boolean blink;
	/**
	 * Wall-clock milliseconds of the last toggle, initially 0.
	 */
	private long lastBlink;
	private final NotificationWorldHelper worldHelper;
	
	public NotificationSession(HudMod modMain, HudModule<NotificationSession> module) {
		super(modMain, module);
		this.worldHelper = new NotificationWorldHelper();
	}

	@Override
	public boolean isActive() {
		// The whole module is shown only while the notifications setting is on.
		return this.betterPVP.getBPVPSettings().getNotifications();
	}

	@Override
	public int getWidth(double screenScale) {
		return 200;
	}

	@Override
	public int getHeight(double screenScale) {
		return 42;
	}

	public boolean getBlink() {
		return blink;
	}

	public void setBlink(boolean blink) {
		this.blink = blink;
	}

	public long getLastBlink() {
		return lastBlink;
	}

	public void setLastBlink(long lastBlink) {
		this.lastBlink = lastBlink;
	}

	@Override
	public void close() {
	}

	public int getLowHunger() {
		// Read as a raw settings field, unlike the switch getters; the renderer doubles it before
		// comparing.
		return this.betterPVP.getBPVPSettings().lowHunger;
	}
	
	public boolean getNotificationHunger() {
		return this.betterPVP.getBPVPSettings().getNotificationHunger();
	}

	public int getLowHealth() {
		return this.betterPVP.getBPVPSettings().lowHealth;
	}

	public boolean getNotificationHP() {
		return this.betterPVP.getBPVPSettings().getNotificationHP();
	}
	
	public boolean getNotificationTNT() {
		return this.betterPVP.getBPVPSettings().getNotificationTNT();
	}
	
	public boolean getNotificationArrow() {
		return this.betterPVP.getBPVPSettings().getNotificationArrow();
	}
	
	public int getLowAir() {
		// Read as a raw settings field; the renderer multiplies it by 30 before comparing with the
		// air supply.
		return this.betterPVP.getBPVPSettings().lowAir;
	}
	
	public boolean getNotificationAir() {
		return this.betterPVP.getBPVPSettings().getNotificationAir();
	}
	
	public NotificationWorldHelper getWorldHelper() {
		return worldHelper;
	}
	
}
