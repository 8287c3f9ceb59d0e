package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.20.6 (not the real game): a sprite; each has an atlas of its own, named after it. */
public class TextureAtlasSprite {
	private final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation atlasLocation() {
		return name;
	}

	public float getU0() {
		return 0;
	}

	public float getU1() {
		return 1;
	}

	public float getV0() {
		return 0;
	}

	public float getV1() {
		return 1;
	}
}
