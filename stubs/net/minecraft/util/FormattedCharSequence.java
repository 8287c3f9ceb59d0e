package net.minecraft.util;

/** Stand-in for Minecraft 1.20.6 (not the real game): a text ready to draw. */
public final class FormattedCharSequence {
	private final String text;

	public FormattedCharSequence(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
