/*
 * Writes every draw call to DrawLog as a pose-transformed screen rectangle, while the real class
 * renders; colours, z and UVs are dropped, and only renderOutline keeps its colour.
 */
package net.minecraft.client.gui;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;
import org.joml.Vector2ic;
import org.joml.Vector3f;

import host.DrawLog;

/** Stand-in for Minecraft 1.20.6 (not the real game): every draw is written to host.DrawLog, placed through the pose. */
public class GuiGraphics {
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();

	public GuiGraphics(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public PoseStack pose() {
		return pose;
	}

	public int guiWidth() {
		return minecraft.getWindow().getGuiScaledWidth();
	}

	public int guiHeight() {
		return minecraft.getWindow().getGuiScaledHeight();
	}

	private void log(String kind, Object what, float x, float y, float w, float h) {
		Matrix4f m = pose.last().pose();
		Vector3f a = m.transformPosition(x, y, 0, new Vector3f());
		Vector3f b = m.transformPosition(x + w, y + h, 0, new Vector3f());
		DrawLog.add(kind, what, Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y));
	}

	/**
	 * The colour is ignored, while the real method draws the text in that colour with a drop
	 * shadow.
	 */
	public int drawString(Font font, String text, int x, int y, int color) {
		log("text", "'" + text + "'", x, y, font.width(text), font.lineHeight);
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return drawString(font, text.getString(), x, y, color);
	}

	public void blit(int x, int y, int z, int width, int height, TextureAtlasSprite sprite) {
		log("sprite", sprite.atlasLocation(), x, y, width, height);
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		log("sprite", sprite, x, y, width, height);
	}

	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		log("texture", texture + " uv " + u + "," + v, x, y, width, height);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		log("item", stack.getHoverName().getString(), x, y, 16, 16);
	}

	public void renderOutline(int x, int y, int width, int height, int color) {
		log("outline", Integer.toHexString(color), x, y, width, height);
	}

	private void renderTooltipInternal(Font font, List<ClientTooltipComponent> lines, int x, int y, ClientTooltipPositioner positioner) {
		int width = 0;
		int height = 0;
		for (ClientTooltipComponent line : lines) {
			width = Math.max(width, line.getWidth(font));
			height += line.getHeight();
		}
		Vector2ic position = positioner.positionTooltip(guiWidth(), guiHeight(), x, y, width, height);
		log("tooltip", lines, position.x(), position.y(), width, height);
	}
}
