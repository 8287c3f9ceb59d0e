/*
 * Editions subclass it to return their settings screen; Mod Menu and the settings key both call
 * getSettingsScreen.
 */
package xaero.common.gui;

import net.minecraft.client.gui.screens.Screen;

import xaero.common.HudMod;

/** Builds the mod's screens. */
public abstract class GuiHelper {
	protected final HudMod modMain;

	public GuiHelper(HudMod modMain) {
		this.modMain = modMain;
	}

	public abstract Screen getSettingsScreen(Screen parent);
}
