package net.minecraft.client.gui.screens.inventory.tooltip;

import org.joml.Vector2ic;

/** Stand-in for Minecraft 1.20.6 (not the real game): places a tooltip box. */
public interface ClientTooltipPositioner {
	Vector2ic positionTooltip(int screenWidth, int screenHeight, int x, int y, int tooltipWidth, int tooltipHeight);
}
