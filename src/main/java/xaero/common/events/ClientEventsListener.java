package xaero.common.events;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;

import xaero.common.HudMod;
import xaero.common.XaeroMinimapSession;

/** Client tick and HUD render handling. */
public class ClientEventsListener {
	protected final HudMod modMain;
	private ClientLevel sessionLevel;
	private boolean settingsKeyWasDown;

	public ClientEventsListener(HudMod modMain) {
		this.modMain = modMain;
	}

	/**
	 * Starts a session when a world is joined and closes it when the world is left, and opens the
	 * settings screen on the settings key.
	 */
	public void handleClientTickEnd(Minecraft mc) {
		if (mc.level != sessionLevel) {
			if (modMain.getCurrentSession() != null)
				modMain.getCurrentSession().close();
			modMain.setCurrentSession(mc.level == null ? null : modMain.createSession());
			sessionLevel = mc.level;
		}
		KeyMapping settingsKey = (KeyMapping) modMain.getSettingsKey();
		if (mc.screen == null && settingsKey.isDown() && (!settingsKeyWasDown || modMain.getSettings().isKeyRepeat(settingsKey)))
			mc.setScreen(modMain.getGuiHelper().getSettingsScreen(null));
		settingsKeyWasDown = settingsKey.isDown();
	}

	public void handleRenderGameOverlayEvent(GuiGraphics guiGraphics, float partialTicks) {
		XaeroMinimapSession session = modMain.getCurrentSession();
		if (session != null)
			modMain.getHud().render(session, guiGraphics, partialTicks);
	}
}
