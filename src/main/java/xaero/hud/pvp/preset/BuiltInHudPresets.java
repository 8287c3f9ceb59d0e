/*
 * Defines three built-in HUD layouts and registers them with a preset manager. Each preset has an
 * id in the same namespace, a translatable name and one placement for each of seven modules: the
 * minimap plus the six PVP modules. The presets differ only in their placement arguments. Each is
 * built once in a static field, so every registration shares the same instances. The two integer
 * arguments and five flags are passed through to ModulePreset.Builder unchanged.
 */
package xaero.hud.pvp.preset;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import xaero.hud.preset.HudPreset;
import xaero.hud.preset.HudPresetManager;
import xaero.hud.preset.ModulePreset;
import xaero.hud.pvp.module.BuiltInHudModules;

public class BuiltInHudPresets {

	/**
	 * Two classes share the name BuiltInHudModules, so the minimap one is written fully qualified
	 * while the imported one supplies the PVP modules. The only non-zero integers here are 36 for
	 * notifications and 78 for the item tooltip.
	 */
	public static final HudPreset FANCY = HudPreset.Builder.begin().setId(new ResourceLocation("xaerobetterpvpfair", "fancy")).setName(Component.translatable("gui.xaero_preset_fancy"))
			.addModulePreset(ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP).setPlacement(0, 0, false, true, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS).setPlacement(0, 36, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO).setPlacement(0, 0, false, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP).setPlacement(0, 78, false, true, true, false, false).build())
			.build();
	
	/**
	 * The item tooltip gets 136 here, the largest value in any preset, and notifications get 0,
	 * unlike the other two presets. Several modules also use different flag combinations from
	 * FANCY.
	 */
	public static final HudPreset CLASSIC = HudPreset.Builder.begin().setId(new ResourceLocation("xaerobetterpvpfair", "classic")).setName(Component.translatable("gui.xaero_preset_classic"))
			.addModulePreset(ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP).setPlacement(0, 0, false, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS).setPlacement(0, 0, false, true, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS).setPlacement(0, 0, false, true, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO).setPlacement(0, 0, false, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP).setPlacement(0, 136, false, true, true, false, false).build())
			.build();

	/**
	 * Close to FANCY except for the armour status and item tooltip flags and a notification value
	 * of 41 instead of 36. The ids must differ from each other, since the manager receives all
	 * three.
	 */
	public static final HudPreset SOCIAL = HudPreset.Builder.begin().setId(new ResourceLocation("xaerobetterpvpfair", "social")).setName(Component.translatable("gui.xaero_preset_social"))
			.addModulePreset(ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP).setPlacement(0, 0, false, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS).setPlacement(0, 41, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO).setPlacement(0, 0, false, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP).setPlacement(0, 78, false, true, false, false, false).build())
			.build();
	
	/**
	 * Registers the presets in a fixed order: FANCY, CLASSIC, then SOCIAL. The same static
	 * instances are passed on each call, so calling this twice hands the manager the same objects
	 * again.
	 */
	public static void addAll(HudPresetManager manager) {
		manager.register(FANCY);
		manager.register(CLASSIC);
		manager.register(SOCIAL);
	}

}
