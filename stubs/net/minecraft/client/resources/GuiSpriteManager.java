package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft 1.20.6 (not the real game): the GUI sprites. */
public class GuiSpriteManager {
	public TextureAtlasSprite getSprite(ResourceLocation location) {
		return new TextureAtlasSprite(location);
	}
}
