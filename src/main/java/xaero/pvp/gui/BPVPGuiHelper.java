/*
 * Supplies the settings screen: a GuiSettings over every ModOptions value, which returns to parent
 * when Done is clicked.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screens.Screen;

import xaero.common.gui.GuiHelper;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;
import xaero.pvp.BetterPVP;

public class BPVPGuiHelper extends GuiHelper {
	public BPVPGuiHelper(BetterPVP modMain) {
		super(modMain);
	}

	@Override
	public Screen getSettingsScreen(Screen parent) {
		return new GuiSettings(modMain, parent, ModOptions.values());
	}
}
