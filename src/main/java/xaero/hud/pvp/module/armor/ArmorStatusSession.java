package xaero.hud.pvp.module.armor;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

/** The armour status box: a 16 px row for each armour piece and hand item. */
public class ArmorStatusSession extends BetterPVPModuleSession<ArmorStatusSession> {

	public ArmorStatusSession(HudMod modMain, HudModule<ArmorStatusSession> module) {
		super(modMain, module);
	}

	@Override
	public boolean isActive() {
		return betterPVP.getBPVPSettings().getShowArmor();
	}

	@Override
	public int getWidth(double screenScale) {
		return 100;
	}

	@Override
	public int getHeight(double screenScale) {
		return 96;
	}

	public boolean getMainHand() {
		return betterPVP.getBPVPSettings().armourStatusMainHand;
	}

	public boolean getOffHand() {
		return betterPVP.getBPVPSettings().armourStatusOffHand;
	}

	/** An index into BPVPModSettings.DURABILITY. */
	public int getDurability() {
		return betterPVP.getBPVPSettings().durability;
	}
}
