package xaero.hud.minimap;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;

/** Stand-in for the minimap part of the larger program (not the real minimap): a module that draws a blank box. */
public class BuiltInHudModules {
	public static final HudModule<MinimapSession> MINIMAP = new HudModule<>("gui.xaero_minimap", MinimapSession::new,
			(session, c, guiGraphics, partialTicks) -> guiGraphics.renderOutline(c.x, c.y, c.w, c.h, 0xFFFFFFFF));

	public static class MinimapSession extends ModuleSession<MinimapSession> {
		public MinimapSession(HudMod modMain, HudModule<MinimapSession> module) {
			super(modMain, module);
		}

		@Override
		public int getWidth(double screenScale) {
			return 128;
		}

		@Override
		public int getHeight(double screenScale) {
			return 128;
		}
	}
}
