package xaero.common;

/** The client-only part: registers the HUD modules and presets. */
public abstract class HudClientOnlyBase {
	public void load(HudMod modMain) {
		modMain.getHud().register(xaero.hud.minimap.BuiltInHudModules.MINIMAP);
	}
}
