/*
 * Keeps only literal or translatable text with no arguments or style; keys are looked up in the
 * stub I18n.
 */
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.util.FormattedCharSequence;

/** Stand-in for Minecraft 1.20.6 (not the real game): a text, literal or translated, with siblings. */
public class Component {
	private final String text;
	private final boolean translatable;
	private final List<Component> siblings = new ArrayList<>();

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public List<Component> getSiblings() {
		return siblings;
	}

	public String getString() {
		StringBuilder builder = new StringBuilder(translatable ? I18n.get(text) : text);
		for (Component sibling : siblings)
			builder.append(sibling.getString());
		return builder.toString();
	}

	public FormattedCharSequence getVisualOrderText() {
		return new FormattedCharSequence(getString());
	}
}
