package net.minecraft.client.resources.language;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for Minecraft 1.20.6 (not the real game): translations; an unknown key stays as it is. */
public class I18n {
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	public static String get(String key, Object... args) {
		return String.format(LANGUAGE.getOrDefault(key, key), args);
	}

	/** Reads the "key": "value" pairs of a lang file. */
	public static void load(InputStream in) throws IOException {
		Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		while (m.find())
			LANGUAGE.put(m.group(1), m.group(2));
	}
}
