/*
 * The per-world session type for this mod; it adds nothing to XaeroMinimapSession beyond taking a
 * BetterPVP.
 */
package xaero.pvp;

import xaero.common.XaeroMinimapSession;

public class BetterPVPSession extends XaeroMinimapSession {
	public BetterPVPSession(BetterPVP modMain) {
		super(modMain);
	}
}
