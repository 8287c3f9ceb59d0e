package xaero.hud.pvp.module.xp;

import java.util.ArrayList;
import java.util.List;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

/**
 * Session state for the XP drop module: a growing list of drop entries, two values recorded for XP
 * checking and an XPChecker bound to this session. The size is fixed at 50 by 86, and the module
 * is active only while the XP setting is on.
 */
public class XPSession extends BetterPVPModuleSession<XPSession> {

	private int lastXPCheck = 0;
	private long xpDelay = 0;
	private final List<XPDrop> drops;
	private final XPChecker checker;
	
	public XPSession(HudMod modMain, HudModule<XPSession> module) {
		super(modMain, module);
		// The list is assigned before the checker is built, so the session the checker receives
		// already has it.
		this.drops = new ArrayList<XPDrop>();
		this.checker = new XPChecker(this);
	}

	@Override
	public boolean isActive() {
		return this.betterPVP.getBPVPSettings().getXP();
	}

	@Override
	public int getWidth(double screenScale) {
		return 50;
	}

	@Override
	public int getHeight(double screenScale) {
		return 86;
	}

	@Override
	public void close() {

	}

	/**
	 * Exposed only as an Iterable, so additions go through addDrop; nothing here ever removes an
	 * entry.
	 */
	public Iterable<XPDrop> getDrops(){
		return drops;
	}
	
	public void addDrop(XPDrop xpDrop) {
		drops.add(xpDrop);
	}

	public long getXpDelay() {
		return xpDelay;
	}

	public void setXpDelay(long xpDelay) {
		this.xpDelay = xpDelay;
	}

	public int getLastXPCheck() {
		return lastXPCheck;
	}

	public void setLastXPCheck(int lastXPCheck) {
		this.lastXPCheck = lastXPCheck;
	}

	public XPChecker getChecker() {
		return checker;
	}
	
}
