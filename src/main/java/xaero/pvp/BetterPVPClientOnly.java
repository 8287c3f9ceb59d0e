/*
 * On client load, runs the base loading, then registers the six PVP modules with the HUD and adds
 * the built-in presets to the HUD's preset manager.
 */
package xaero.pvp;

import xaero.common.HudClientOnlyBase;
import xaero.common.HudMod;
import xaero.hud.Hud;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.hud.pvp.preset.BuiltInHudPresets;

public class BetterPVPClientOnly extends HudClientOnlyBase {
	@Override
	public void load(HudMod modMain) {
		super.load(modMain);
		Hud hud = modMain.getHud();
		hud.register(BuiltInHudModules.STATUS_EFFECTS);
		hud.register(BuiltInHudModules.ARMOR_STATUS);
		hud.register(BuiltInHudModules.XP_DROPS);
		hud.register(BuiltInHudModules.NOTIFICATIONS);
		hud.register(BuiltInHudModules.ENTITY_INFO);
		hud.register(BuiltInHudModules.ITEM_TOOLTIP);
		BuiltInHudPresets.addAll(hud.getPresetManager());
	}
}
