/*
 * init shows only the current page's options, as 150×20 buttons two to a row. Each click steps the
 * option through ModSettings and relabels only that button. The page button increments page and
 * rebuilds, and the modulo in init wraps it back.
 */
package xaero.common.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;

/**
 * A button per option, in two columns and as many pages as the screen's height needs, and one to
 * edit mode; leaving the screen saves the settings file.
 */
public class GuiSettings extends Screen {
	private final HudMod modMain;
	private final Screen parent;
	private final ModOptions[] options;
	private int page;

	public GuiSettings(HudMod modMain, Screen parent, ModOptions[] options) {
		super(Component.translatable("gui.xaero_settings"));
		this.modMain = modMain;
		this.parent = parent;
		this.options = options;
	}

	@Override
	protected void init() {
		ModSettings settings = modMain.getSettings();
		int bottom = height - 25;
		// Rows are 22 pixels tall, starting at y=20 and ending above the bottom bar, with at least
		// one row and two options per row. For example, height 240 gives bottom 215, (215 - 20) /
		// 22 = 8 rows and 16 options per page.
		int perPage = Math.max(1, (bottom - 20) / 22) * 2;
		// Ceiling division: 39 options at 16 per page give (39 + 15) / 16 = 3 pages.
		int pages = (options.length + perPage - 1) / perPage;
		// Keeps page in range after a resize changes perPage, and returns it to 0 after the page
		// button passes the last page.
		page %= pages;
		for (int i = page * perPage; i < Math.min(options.length, (page + 1) * perPage); i++) {
			ModOptions option = options[i];
			// row is the slot within the page: even slots go in the left column and odd ones in
			// the right, and row / 2 picks the line.
			int row = i - page * perPage;
			addRenderableWidget(Button.builder(Component.literal(settings.getOptionText(option)), button -> {
				settings.stepOption(option);
				button.setMessage(Component.literal(settings.getOptionText(option)));
			}).bounds(width / 2 - 155 + row % 2 * 160, 20 + row / 2 * 22, 150, 20).build());
		}
		// Edit mode needs the modules' sessions, which exist only in a world.
		if (modMain.getCurrentSession() != null)
			addRenderableWidget(Button.builder(Component.translatable("gui.xaero_edit_mode"), button -> minecraft.setScreen(new GuiEditMode(modMain, this)))
					.bounds(width / 2 - 155, bottom, 100, 20).build());
		if (pages > 1)
			addRenderableWidget(Button.builder(Component.literal((page + 1) + "/" + pages), button -> {
				page++;
				rebuildWidgets();
			}).bounds(width / 2 - 50, bottom, 100, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose()).bounds(width / 2 + 55, bottom, 100, 20).build());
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
