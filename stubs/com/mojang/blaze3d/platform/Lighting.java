package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft 1.20.6 (not the real game): item lighting. */
public class Lighting {
	public static void setupFor3DItems() {
	}
}
