/*
 * Holds one experience gain and its millisecond timestamp; XPDropRenderer ages each drop by that
 * time and removes it after three seconds.
 */
package xaero.hud.pvp.module.xp;

/** One rise of the player's experience. */
public class XPDrop {
	private final int amount;
	private final long time;

	public XPDrop(int amount, long time) {
		this.amount = amount;
		this.time = time;
	}

	public int getAmount() {
		return amount;
	}

	public long getTime() {
		return time;
	}
}
