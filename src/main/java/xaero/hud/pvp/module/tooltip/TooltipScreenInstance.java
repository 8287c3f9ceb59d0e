package xaero.hud.pvp.module.tooltip;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.network.chat.Component;

import org.joml.Vector2i;
import org.joml.Vector2ic;

/**
 * The screen a tooltip is built for, which also places it: left of x when flipped, centred on x
 * when centred, above y when flipped vertically.
 */
public class TooltipScreenInstance extends Screen implements ClientTooltipPositioner {
	private boolean centered;
	private boolean flippedHor;
	private boolean flippedVer;

	public TooltipScreenInstance() {
		super(Component.literal(""));
	}

	public void setNecessaryFields(Minecraft mc, boolean centered, boolean flippedHor, boolean flippedVer) {
		this.minecraft = mc;
		this.font = mc.font;
		this.centered = centered;
		this.flippedHor = flippedHor;
		this.flippedVer = flippedVer;
	}

	@Override
	public Vector2ic positionTooltip(int screenWidth, int screenHeight, int x, int y, int tooltipWidth, int tooltipHeight) {
		return new Vector2i(centered ? x - tooltipWidth / 2 : flippedHor ? x - tooltipWidth : x, flippedVer ? y - tooltipHeight : y);
	}
}
