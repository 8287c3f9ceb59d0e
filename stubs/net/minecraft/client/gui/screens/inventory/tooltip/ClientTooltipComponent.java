package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

/** Stand-in for Minecraft 1.20.6 (not the real game): one tooltip line. */
public interface ClientTooltipComponent {
	int getHeight();

	int getWidth(Font font);

	static ClientTooltipComponent create(FormattedCharSequence text) {
		return new ClientTooltipComponent() {
			public int getHeight() {
				return 10;
			}

			public int getWidth(Font font) {
				return font.width(text);
			}

			public String toString() {
				return text.toString();
			}
		};
	}

	/**
	 * Throws for every image component, while the real method builds components for known kinds.
	 */
	static ClientTooltipComponent create(TooltipComponent component) {
		throw new IllegalArgumentException("Unknown TooltipComponent");
	}
}
