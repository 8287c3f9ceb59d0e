package net.minecraft.client;

/** Stand-in for Minecraft 1.20.6 (not the real game): a key binding, held down or not. */
public class KeyMapping {
	private final String name;
	private boolean down;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isDown() {
		return down;
	}

	public void setDown(boolean down) {
		this.down = down;
	}
}
