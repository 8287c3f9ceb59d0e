/*
 * Session base for the PVP modules: it casts the mod to BetterPVP once, so subclasses read its
 * settings through betterPVP; any other HudMod fails that cast.
 */
package xaero.hud.pvp.module;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;
import xaero.pvp.BetterPVP;

public abstract class BetterPVPModuleSession<S extends BetterPVPModuleSession<S>> extends ModuleSession<S> {
	protected final BetterPVP betterPVP;

	public BetterPVPModuleSession(HudMod modMain, HudModule<S> module) {
		super(modMain, module);
		this.betterPVP = (BetterPVP) modMain;
	}
}
