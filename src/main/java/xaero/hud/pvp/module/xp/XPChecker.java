package xaero.hud.pvp.module.xp;

import net.minecraft.world.entity.player.Player;

/** Turns each rise of the player's total experience into a drop. */
public class XPChecker {
	private final XPSession session;

	public XPChecker(XPSession session) {
		this.session = session;
	}

	/** The first check only takes the starting amount, so joining a world adds no drop. */
	public void onTick(Player player) {
		long time = System.currentTimeMillis();
		int experience = player.totalExperience;
		if (session.getXpDelay() != 0 && experience > session.getLastXPCheck())
			session.addDrop(new XPDrop(experience - session.getLastXPCheck(), time));
		session.setLastXPCheck(experience);
		session.setXpDelay(time);
	}
}
