package xaero.common;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import xaero.pvp.BetterPVP;

/** Mod Menu's entry: its config button opens the settings screen. */
public abstract class MinimapModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> BetterPVP.instance.getGuiHelper().getSettingsScreen(parent);
	}
}
