/*
 * Needs a current session: getBox reads getCurrentSession without a null check, which is why
 * GuiSettings offers this screen only inside a world. A click selects a box, a drag moves that
 * module's transform by whole pixels, and a release drops it. The preset buttons sit in one row
 * with Done at its end.
 */
package xaero.common.gui;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.preset.HudPreset;
import xaero.hud.render.module.ModuleRenderContext;

/**
 * Over the live HUD: outlines every module's box, moves a box dragged with the mouse and applies
 * a preset from its button. Leaving saves the placements.
 */
public class GuiEditMode extends Screen {
	private final HudMod modMain;
	private final Screen parent;
	private HudModule<?> dragged;
	private double dragX;
	private double dragY;

	public GuiEditMode(HudMod modMain, Screen parent) {
		super(Component.translatable("gui.xaero_edit_mode"));
		this.modMain = modMain;
		this.parent = parent;
	}

	@Override
	protected void init() {
		List<HudPreset> presets = modMain.getHud().getPresetManager().getPresets();
		for (int i = 0; i < presets.size(); i++) {
			HudPreset preset = presets.get(i);
			// Buttons are 75 wide at 80-pixel steps, starting 160 left of centre. On a 400-wide
			// screen, preset 0 starts at x=40 and preset 1 at 120, and Done follows at 40 + 80 ×
			// the number of presets.
			addRenderableWidget(Button.builder(preset.getName(), button -> preset.apply()).bounds(width / 2 - 160 + i * 80, height / 2 - 10, 75, 20).build());
		}
		addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose()).bounds(width / 2 - 160 + presets.size() * 80, height / 2 - 10, 75, 20).build());
	}

	private ModuleRenderContext getBox(HudModule<?> module) {
		return new ModuleRenderContext(module.getTransform(), modMain.getCurrentSession().getModuleSession(module), minecraft.getWindow());
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		for (HudModule<?> module : modMain.getHud().getModules()) {
			ModuleRenderContext box = getBox(module);
			// The module being dragged gets a different outline colour from the others.
			guiGraphics.renderOutline(box.x, box.y, box.w, box.h, module == dragged ? 0xFFFFFF55 : 0xFFAAAAAA);
			guiGraphics.drawString(font, I18n.get(module.getName()), box.x + 2, box.y + 2, 0xFFFFFF);
		}
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/** A click off the buttons picks the topmost box under the mouse. */
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (super.mouseClicked(mouseX, mouseY, button))
			return true;
		// The loop doesn't stop at a hit, so the last listed module under the mouse wins; later
		// modules are drawn over earlier ones.
		for (HudModule<?> module : modMain.getHud().getModules()) {
			ModuleRenderContext box = getBox(module);
			if (mouseX >= box.x && mouseY >= box.y && mouseX < box.x + box.w && mouseY < box.y + box.h)
				dragged = module;
		}
		// The anchor is recorded even when no box was hit; mouseDragged ignores it while dragged
		// is null.
		dragX = mouseX;
		dragY = mouseY;
		return dragged != null;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
		if (dragged == null)
			return false;
		// Only the rounded whole-pixel part is applied, and the anchor advances by that same
		// amount, so fractions carry over. Moving 0.4 gives dx 0; the next 0.4 makes the distance
		// 0.8, which rounds to dx 1.
		int dx = (int) Math.round(mouseX - dragX);
		int dy = (int) Math.round(mouseY - dragY);
		dragged.getTransform().move(dx, dy);
		dragX += dx;
		dragY += dy;
		return true;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		dragged = null;
		return false;
	}

	@Override
	public void onClose() {
		minecraft.setScreen(parent);
	}

	@Override
	public void removed() {
		// removed runs whenever this screen is replaced, including by onClose switching to parent,
		// so placements are saved on every exit.
		modMain.getSettings().saveSettings();
	}
}
