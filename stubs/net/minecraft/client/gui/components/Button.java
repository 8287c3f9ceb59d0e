package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import host.DrawLog;

/** Stand-in for Minecraft 1.20.6 (not the real game): a button that logs itself and is clicked by position. */
public class Button {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final OnPress onPress;
	private Component message;

	private Button(Component message, OnPress onPress, int x, int y, int width, int height) {
		this.message = message;
		this.onPress = onPress;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	public Component getMessage() {
		return message;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		DrawLog.add("button", "'" + message.getString() + "'", x, y, width, height);
	}

	/**
	 * Any mouse button inside the bounds presses it here, while the real widget must also be
	 * active and visible and takes only the left button.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		onPress.onPress(this);
		return true;
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width, height;

		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder bounds(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button build() {
			return new Button(message, onPress, x, y, width, height);
		}
	}
}
