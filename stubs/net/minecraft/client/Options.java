package net.minecraft.client;

/** Stand-in for Minecraft 1.20.6 (not the real game): the game options the mod touches. */
public class Options {
	public boolean hideGui;
	private final OptionInstance<GraphicsStatus> graphicsMode = new OptionInstance<>(GraphicsStatus.FANCY);

	public OptionInstance<GraphicsStatus> graphicsMode() {
		return graphicsMode;
	}
}
