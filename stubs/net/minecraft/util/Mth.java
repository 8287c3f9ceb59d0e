package net.minecraft.util;

/** Stand-in for Minecraft 1.20.6 (not the real game): math helpers. */
public class Mth {
	public static int ceil(float value) {
		return (int) Math.ceil(value);
	}

	public static int ceil(double value) {
		return (int) Math.ceil(value);
	}
}
