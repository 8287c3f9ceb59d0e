package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.20.6 (not the real game): the game renderer's shaders. */
public class GameRenderer {
	public static ShaderInstance getPositionTexShader() {
		return null;
	}
}
