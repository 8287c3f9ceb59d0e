/*
 * Builds a named layout step by step through Builder; apply() then hands each listed module its
 * placement, in the order the module presets were added.
 */
package xaero.hud.preset;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A named layout: a placement for each module it lists. */
public class HudPreset {
	private final ResourceLocation id;
	private final Component name;
	private final List<ModulePreset> modulePresets;

	private HudPreset(ResourceLocation id, Component name, List<ModulePreset> modulePresets) {
		this.id = id;
		this.name = name;
		this.modulePresets = modulePresets;
	}

	public Component getName() {
		return name;
	}

	/**
	 * Each module preset sets its module's transform, so a module listed twice ends with the later
	 * placement.
	 */
	public void apply() {
		modulePresets.forEach(ModulePreset::apply);
	}

	public static class Builder {
		private ResourceLocation id;
		private Component name;
		private final List<ModulePreset> modulePresets = new ArrayList<>();

		public static Builder begin() {
			return new Builder();
		}

		public Builder setId(ResourceLocation id) {
			this.id = id;
			return this;
		}

		public Builder setName(Component name) {
			this.name = name;
			return this;
		}

		public Builder addModulePreset(ModulePreset modulePreset) {
			modulePresets.add(modulePreset);
			return this;
		}

		/**
		 * The preset keeps the builder's list itself, not a copy, so module presets added after
		 * build() are also applied.
		 */
		public HudPreset build() {
			return new HudPreset(id, name, modulePresets);
		}
	}
}
