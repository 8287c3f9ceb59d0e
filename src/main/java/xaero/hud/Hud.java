/*
 * Keeps the modules in one list whose order is both the drawing order and the order ModSettings
 * writes placements, together with the preset manager and the settings-file compatibility helper.
 * render walks the list each frame. renderModule binds each module session's own type, so the
 * renderer receives a typed session.
 */
package xaero.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

import xaero.common.XaeroMinimapSession;
import xaero.hud.compat.OldSystemCompatibility;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;
import xaero.hud.preset.HudPresetManager;
import xaero.hud.render.module.ModuleRenderContext;

/** The HUD: its modules in drawing order, the presets and the render pass. */
public class Hud {
	private final List<HudModule<?>> modules = new ArrayList<>();
	private final HudPresetManager presetManager = new HudPresetManager();
	private final OldSystemCompatibility oldSystemCompatibility = new OldSystemCompatibility();

	public void register(HudModule<?> module) {
		modules.add(module);
	}

	public List<HudModule<?>> getModules() {
		return modules;
	}

	public HudPresetManager getPresetManager() {
		return presetManager;
	}

	public OldSystemCompatibility getOldSystemCompatibility() {
		return oldSystemCompatibility;
	}

	/** Draws each module whose session is active, in the box its transform gives. */
	public void render(XaeroMinimapSession session, GuiGraphics guiGraphics, float partialTicks) {
		// Every module must have a session here; a module registered after the session was built
		// gets null.
		for (HudModule<?> module : modules)
			renderModule(session.getModuleSession(module), guiGraphics, partialTicks);
	}

	private <S extends ModuleSession<S>> void renderModule(S moduleSession, GuiGraphics guiGraphics, float partialTicks) {
		// Only the session's isActive is checked here; HudModule's own active flag is not read
		// directly.
		if (!moduleSession.isActive())
			return;
		HudModule<S> module = moduleSession.getModule();
		// A new context is built for each module on every frame from the current transform and
		// window, so nothing from an earlier frame is reused.
		ModuleRenderContext context = new ModuleRenderContext(module.getTransform(), moduleSession, Minecraft.getInstance().getWindow());
		module.getRenderer().render(moduleSession, context, guiGraphics, partialTicks);
	}
}
