package xaero.common.settings;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.common.IXaeroMinimap;
import xaero.hud.Hud;
import xaero.hud.module.HudModule;

/**
 * Settings kept in a file of key:value lines. Subclasses add their own options through the
 * overridable members; the base handles the chunk grid and the modules' placements.
 */
public class ModSettings {
	private static final Logger LOGGER = LogManager.getLogger();
	/** Colour codes, indexed like ENCHANT_COLOR_NAMES. */
	public static final String[] ENCHANT_COLORS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
	public static final String[] ENCHANT_COLOR_NAMES = {"gui.xaero_black", "gui.xaero_dark_blue", "gui.xaero_dark_green", "gui.xaero_dark_aqua",
			"gui.xaero_dark_red", "gui.xaero_dark_purple", "gui.xaero_gold", "gui.xaero_gray", "gui.xaero_dark_gray", "gui.xaero_blue",
			"gui.xaero_green", "gui.xaero_aqua", "gui.xaero_red", "gui.xaero_purple", "gui.xaero_yellow", "gui.xaero_white"};
	protected final IXaeroMinimap modMain;
	/** Features the server allows, one bit each; all are allowed until a server says otherwise. */
	public int serverSettings = -1;
	/** -1 is off. */
	public int chunkGrid = -1;
	public int bossHealthPushBox;
	private Path settingsFile;

	public ModSettings(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	/** Reads the file, or the old one when the file doesn't exist yet, then writes the file. */
	public void loadSettings(Path file, Path oldFile) throws IOException {
		settingsFile = file;
		Path source = Files.exists(file) ? file : oldFile;
		if (Files.exists(source))
			for (String line : Files.readAllLines(source))
				if (line.contains(":"))
					readSetting(line.split(":"));
		saveSettings();
	}

	public void saveSettings() {
		try {
			Files.createDirectories(settingsFile.getParent());
			try (PrintWriter writer = new PrintWriter(Files.newBufferedWriter(settingsFile))) {
				writeSettings(writer);
			}
		} catch (IOException e) {
			LOGGER.error("Could not save " + settingsFile, e);
		}
	}

	public void writeSettings(PrintWriter writer) {
		writer.println("chunkGrid:" + chunkGrid);
		Hud hud = modMain.getHud();
		for (HudModule<?> module : hud.getModules())
			writer.println("interface:" + module.getName() + ":" + hud.getOldSystemCompatibility().saveOldTransform(module.getTransform()));
	}

	public void readSetting(String[] args) {
		if (args[0].equalsIgnoreCase("chunkGrid"))
			chunkGrid = Integer.parseInt(args[1]);
	}

	/** Whether a held key acts again. */
	public boolean isKeyRepeat(KeyMapping key) {
		return true;
	}

	public Object getMoreOptionValues(ModOptions option) {
		return option == ModOptions.CHUNK_GRID ? chunkGrid : null;
	}

	public String getMoreOptionValueNames(ModOptions option) {
		return String.valueOf(getMoreOptionValues(option));
	}

	protected String getEnumFloatSliderText(String prefix, String suffix, ModOptions option) {
		return prefix + getOptionDoubleValue(option) + suffix;
	}

	/** The state in effect; the base has no server gating of its own. */
	public boolean getBooleanValue(ModOptions option) {
		return getClientBooleanValue(option);
	}

	public boolean getClientBooleanValue(ModOptions option) {
		return false;
	}

	public void setOptionValue(ModOptions option, Object value) {
		if (option == ModOptions.CHUNK_GRID)
			chunkGrid = (Integer) value;
	}

	public void setOptionDoubleValue(ModOptions option, double value) {
	}

	public double getOptionDoubleValue(ModOptions option) {
		return 0;
	}

	/** An option's button label: its name and value. */
	public String getOptionText(ModOptions option) {
		String prefix = I18n.get(option.getEnumString()) + ": ";
		if (option.getEnumFloat())
			return getEnumFloatSliderText(prefix, "", option);
		if (option.getEnumBoolean())
			return prefix + I18n.get(getBooleanValue(option) ? "gui.xaero_on" : "gui.xaero_off");
		return prefix + getMoreOptionValueNames(option);
	}

	/** A click on an option: toggles the user's choice, or steps the value and wraps past the end. */
	public void stepOption(ModOptions option) {
		if (option.getEnumBoolean()) {
			setOptionValue(option, !getClientBooleanValue(option));
		} else if (option.getEnumFloat()) {
			double value = getOptionDoubleValue(option) + option.getValueStep();
			setOptionDoubleValue(option, value > option.getValueMax() ? option.getValueMin() : value);
		} else {
			int value = (Integer) getMoreOptionValues(option) + 1;
			setOptionValue(option, value > option.getValueMax() ? (int) option.getValueMin() : value);
		}
	}

	/** The GUI scale the game picks for the window by itself. */
	public int getAutoUIScale() {
		Window window = Minecraft.getInstance().getWindow();
		int scale = 1;
		while (window.getWidth() / (scale + 1) >= 320 && window.getHeight() / (scale + 1) >= 240)
			scale++;
		return scale;
	}
}
