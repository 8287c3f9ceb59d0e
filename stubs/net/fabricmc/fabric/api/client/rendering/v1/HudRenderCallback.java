package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.GuiGraphics;

/** Stand-in for the Fabric API (not the real thing): the HUD render event. */
public interface HudRenderCallback {
	Event<HudRenderCallback> EVENT = new Event<>(listeners -> (guiGraphics, tickDelta) -> listeners.forEach(l -> l.onHudRender(guiGraphics, tickDelta)));

	void onHudRender(GuiGraphics drawContext, float tickDelta);
}
