package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

/** Stand-in for Minecraft 1.20.6 (not the real game): the effect icons, mob_effect/<name>. */
public class MobEffectTextureManager {
	public TextureAtlasSprite get(Holder<MobEffect> effect) {
		String id = effect.value().getDescriptionId();
		return new TextureAtlasSprite(new ResourceLocation("mob_effect/" + id.substring(id.lastIndexOf('.') + 1)));
	}
}
