/*
 * Pairs one module with a placement set through Builder; applying it replaces the module's
 * transform and leaves the stored placement as the value every later apply starts from.
 */
package xaero.hud.preset;

import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleTransform;

/** One module's placement in a preset. */
public class ModulePreset {
	private final HudModule<?> module;
	private final ModuleTransform transform;

	private ModulePreset(HudModule<?> module, ModuleTransform transform) {
		this.module = module;
		this.transform = transform;
	}

	/** Gives the module its own copy, which edit mode may then move. */
	public void apply() {
		module.setTransform(transform.copy());
	}

	public static class Builder {
		private final HudModule<?> module;
		private ModuleTransform transform;

		private Builder(HudModule<?> module) {
			this.module = module;
		}

		public static Builder begin(HudModule<?> module) {
			return new Builder(module);
		}

		/**
		 * The arguments map one to one onto the ModuleTransform constructor, and calling this
		 * again replaces the earlier placement.
		 */
		public Builder setPlacement(int x, int y, boolean centered, boolean fromRight, boolean fromBottom, boolean flippedHor, boolean flippedVer) {
			transform = new ModuleTransform(x, y, centered, fromRight, fromBottom, flippedHor, flippedVer);
			return this;
		}

		/**
		 * setPlacement has to come before build(), because apply() copies whatever transform the
		 * preset was given.
		 */
		public ModulePreset build() {
			return new ModulePreset(module, transform);
		}
	}
}
