package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft 1.20.6 (not the real game): the built-in vertex formats. */
public class DefaultVertexFormat {
	public static final VertexFormat POSITION_TEX = new VertexFormat();
}
