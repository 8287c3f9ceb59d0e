package xaero.hud.pvp.module.notification;

/** The notification icons, each a 32 px row of the GUI texture. */
public enum Notification {
	LOW_HUNGER(0), LOW_HEALTH(1), TNT(2), ARROW(3), AIR(4);

	private final int textureIndex;

	Notification(int textureIndex) {
		this.textureIndex = textureIndex;
	}

	public int getTextureIndex() {
		return textureIndex;
	}

	public int getTextureW() {
		return 32;
	}
}
