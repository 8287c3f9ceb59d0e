package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft 1.20.6 (not the real game): the shared vertex builder. */
public class Tesselator {
	private static final Tesselator INSTANCE = new Tesselator();
	private final BufferBuilder builder = new BufferBuilder();

	public static Tesselator getInstance() {
		return INSTANCE;
	}

	public BufferBuilder getBuilder() {
		return builder;
	}

	public void end() {
		builder.end();
	}
}
