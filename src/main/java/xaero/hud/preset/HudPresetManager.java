package xaero.hud.preset;

import java.util.ArrayList;
import java.util.List;

/** The registered presets, in the order edit mode offers them. */
public class HudPresetManager {
	private final List<HudPreset> presets = new ArrayList<>();

	public void register(HudPreset preset) {
		presets.add(preset);
	}

	public List<HudPreset> getPresets() {
		return presets;
	}
}
