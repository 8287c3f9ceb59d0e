/*
 * Holds the mod and the module for one module's world state; activity and centring come from the
 * module, and subclasses supply the box size.
 */
package xaero.hud.module;

import xaero.common.HudMod;

/** A module's state in one world, and the size of its box. */
public abstract class ModuleSession<S extends ModuleSession<S>> {
	protected final HudMod modMain;
	protected final HudModule<S> module;

	public ModuleSession(HudMod modMain, HudModule<S> module) {
		this.modMain = modMain;
		this.module = module;
	}

	public HudModule<S> getModule() {
		return module;
	}

	public boolean isActive() {
		return module.isActive();
	}

	public boolean isCentered() {
		return module.getTransform().centered;
	}

	/**
	 * ModuleRenderContext reads both sizes, with the GUI scale, when it places the box on screen.
	 */
	public abstract int getWidth(double screenScale);

	public abstract int getHeight(double screenScale);

	public void close() {
	}
}
