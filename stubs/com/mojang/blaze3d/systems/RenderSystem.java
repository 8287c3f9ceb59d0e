/*
 * One texture serves every unit, unlike Minecraft's per-unit slots, and shader, blend and depth
 * calls do nothing here.
 */
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.20.6 (not the real game): the render state that draws are logged with. */
public final class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static ResourceLocation shaderTexture;

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static float[] getShaderColor() {
		return shaderColor;
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
		shaderTexture = texture;
	}

	public static ResourceLocation getShaderTexture(int unit) {
		return shaderTexture;
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}
}
