package xaero.hud.render.module;

import com.mojang.blaze3d.platform.Window;

import xaero.hud.module.ModuleSession;
import xaero.hud.module.ModuleTransform;

/** A module's box on screen for one frame; renderers may move it as they draw. */
public class ModuleRenderContext {
	public int x;
	public int y;
	public int w;
	public int h;
	public int screenWidth;
	public int screenHeight;
	public double screenScale;
	/** Content mirrored: a box on the right mirrors unless its transform flips it back. */
	public boolean flippedHorizontally;
	public boolean flippedVertically;

	public ModuleRenderContext(ModuleTransform t, ModuleSession<?> session, Window window) {
		screenWidth = window.getGuiScaledWidth();
		screenHeight = window.getGuiScaledHeight();
		screenScale = window.getGuiScale();
		w = session.getWidth(screenScale);
		h = session.getHeight(screenScale);
		x = t.centered ? screenWidth / 2 - w / 2 + t.x : t.fromRight ? screenWidth - w - t.x : t.x;
		y = t.fromBottom ? screenHeight - h - t.y : t.y;
		flippedHorizontally = t.fromRight != t.flippedHor;
		flippedVertically = t.fromBottom != t.flippedVer;
	}
}
