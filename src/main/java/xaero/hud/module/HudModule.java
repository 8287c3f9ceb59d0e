package xaero.hud.module;

import java.util.function.BiFunction;

import xaero.common.HudMod;
import xaero.hud.render.module.IModuleRenderer;

/**
 * One HUD element: its name, how its per-world session is made, its renderer, whether the user
 * turned it on and where it is placed.
 */
public class HudModule<S extends ModuleSession<S>> {
	private final String name;
	private final BiFunction<HudMod, HudModule<S>, S> sessionFactory;
	private final IModuleRenderer<S> renderer;
	private boolean active = true;
	private ModuleTransform transform;

	public HudModule(String name, BiFunction<HudMod, HudModule<S>, S> sessionFactory, IModuleRenderer<S> renderer) {
		this.name = name;
		this.sessionFactory = sessionFactory;
		this.renderer = renderer;
	}

	/** The translation key that names the module, also in the settings file. */
	public String getName() {
		return name;
	}

	public S createSession(HudMod modMain) {
		return sessionFactory.apply(modMain, this);
	}

	public IModuleRenderer<S> getRenderer() {
		return renderer;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public ModuleTransform getTransform() {
		return transform;
	}

	public void setTransform(ModuleTransform transform) {
		this.transform = transform;
	}
}
