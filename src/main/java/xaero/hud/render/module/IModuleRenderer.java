/*
 * Draws one module's session into the box a ModuleRenderContext gives, with partialTicks passed on
 * for positions between ticks.
 */
package xaero.hud.render.module;

import net.minecraft.client.gui.GuiGraphics;

import xaero.hud.module.ModuleSession;

public interface IModuleRenderer<S extends ModuleSession<S>> {
	void render(S session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks);
}
