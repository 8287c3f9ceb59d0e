package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft 1.20.6 (not the real game): a vertex format. */
public class VertexFormat {
	public enum Mode {
		QUADS
	}
}
