package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

/** Stand-in for Minecraft 1.20.6 (not the real game): the font, six pixels a character. */
public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int width(Component text) {
		return width(text.getString());
	}

	public int width(FormattedCharSequence text) {
		return width(text.toString());
	}
}
