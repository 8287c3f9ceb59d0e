package net.minecraft.world;

/** Stand-in for Minecraft 1.20.6 (not the real game): the tick rate. */
public class TickRateManager {
	public float tickrate() {
		return 20;
	}
}
