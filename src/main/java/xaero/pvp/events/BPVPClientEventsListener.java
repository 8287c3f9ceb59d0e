/*
 * Extends the shared client tick handling so that, after it runs, the XP drop module's checker
 * sees the player's experience on each tick.
 */
package xaero.pvp.events;

import net.minecraft.client.Minecraft;

import xaero.common.XaeroMinimapSession;
import xaero.common.events.ClientEventsListener;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.hud.pvp.module.xp.XPSession;
import xaero.pvp.BetterPVP;

public class BPVPClientEventsListener extends ClientEventsListener {
	public BPVPClientEventsListener(BetterPVP modMain) {
		super(modMain);
	}

	/** Also turns each rise of the player's experience into an XP drop. */
	@Override
	public void handleClientTickEnd(Minecraft mc) {
		super.handleClientTickEnd(mc);
		XaeroMinimapSession session = modMain.getCurrentSession();
		// Without a session or a player, as before joining a world, there is nothing to check.
		if (session == null || mc.player == null)
			return;
		XPSession xpSession = session.getModuleSession(BuiltInHudModules.XP_DROPS);
		// While the module is off, no drops are recorded and the last checked amount is not
		// updated.
		if (xpSession.isActive())
			xpSession.getChecker().onTick(mc.player);
	}
}
