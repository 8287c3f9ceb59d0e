package xaero.common.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;

/**
 * A button per option, in two columns, and one to edit mode; leaving the screen saves the settings
 * file.
 */
public class GuiSettings extends Screen {
	private final HudMod modMain;
	private final Screen parent;
	private final ModOptions[] options;

	public GuiSettings(HudMod modMain, Screen parent, ModOptions[] options) {
		super(Component.translatable("gui.xaero_settings"));
		this.modMain = modMain;
		this.parent = parent;
		this.options = options;
	}

	@Override
	protected void init() {
		ModSettings settings = modMain.getSettings();
		for (int i = 0; i < options.length; i++) {
			ModOptions option = options[i];
			addRenderableWidget(Button.builder(Component.literal(settings.getOptionText(option)), button -> {
				settings.stepOption(option);
				button.setMessage(Component.literal(settings.getOptionText(option)));
			}).bounds(width / 2 - 155 + i % 2 * 160, 20 + i / 2 * 22, 150, 20).build());
		}
		int bottom = 20 + (options.length + 1) / 2 * 22;
		// Edit mode needs the modules' sessions, which exist only in a world.
		if (modMain.getCurrentSession() != null)
			addRenderableWidget(Button.builder(Component.translatable("gui.xaero_edit_mode"), button -> minecraft.setScreen(new GuiEditMode(modMain, this)))
					.bounds(width / 2 - 155, bottom, 150, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose()).bounds(width / 2 + 5, bottom, 150, 20).build());
	}

	@Override
	public void onClose() {
		minecraft.setScreen(parent);
	}

	@Override
	public void removed() {
		modMain.getSettings().saveSettings();
	}
}
