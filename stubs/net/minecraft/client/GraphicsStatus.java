package net.minecraft.client;

/** Stand-in for Minecraft 1.20.6 (not the real game): the graphics mode. */
public enum GraphicsStatus {
	FAST, FANCY
}
