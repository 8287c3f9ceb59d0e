/*
 * Starts the client on a temporary config folder and checks the settings file round trip,
 * interface lines, server and fair-play gating, the settings key and screen, paging and the mod
 * menu entry.
 */
package xaero.common.settings;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.DrawLog;
import host.Launcher;
import host.TestWorld;
import xaero.common.gui.GuiSettings;
import xaero.hud.module.ModuleTransform;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.pvp.BetterPVPModMenu;
import xaero.pvp.controls.BPVPControlsRegister;
import xaero.pvp.settings.BPVPModSettings;

class SettingsTest {
	@TempDir
	Path config;

	@Test
	void editedFileComesBackExactly() throws Exception {
		TestWorld.startClient(config);
		Path file = config.resolve("pvpsettings.txt");
		// Four values are changed in the generated file; a second start must read them and write
		// the file back character for character.
		String edited = Files.readString(file).replace("entityInfoDistance:6.0", "entityInfoDistance:6.1")
				.replace("durability:2", "durability:0").replace("keepSneak:true", "keepSneak:false").replace("xp:true", "xp:false");
		Files.writeString(file, edited);
		BPVPModSettings settings = TestWorld.startClient(config).getBPVPSettings();
		assertEquals(6.1, settings.entityInfoDistance);
		// Durability 0 is the first choice, shown as Percent, the percent-only case of
		// getDurabilityText.
		assertEquals("Durability: Percent", settings.getOptionText(ModOptions.DURABILITY));
		assertFalse(BuiltInHudModules.XP_DROPS.isActive());
		assertEquals(edited, Files.readString(file));
		// XP_DROPS is a static shared by all tests, so the edit above would otherwise leave it off
		// for the tests that follow.
		BuiltInHudModules.XP_DROPS.setActive(true);
	}

	@Test
	void interfaceLinePlacesItsModuleAndAnUnknownModuleIsIgnored() throws Exception {
		Files.writeString(config.resolve("pvpsettings.txt"), "interface:gui.xaero_entity_info:10:20:false:true:true:false:false\n"
				+ "interface:gui.xaero_unknown:1:2:false:false:false:false:false\n");
		TestWorld.startClient(config);
		ModuleTransform t = BuiltInHudModules.ENTITY_INFO.getTransform();
		// The fields 10:20:false:true:true map to x, y, centered, fromRight and fromBottom, and
		// the unknown key is dropped when the file is saved.
		assertArrayEquals(new Object[] {10, 20, false, true, true}, new Object[] {t.x, t.y, t.centered, t.fromRight, t.fromBottom});
		assertFalse(Files.readString(config.resolve("pvpsettings.txt")).contains("gui.xaero_unknown"));
	}

	@Test
	void serverBitAndFairPlayGateTheFeatureButNotTheSavedChoice() throws Exception {
		BPVPModSettings settings = TestWorld.startClient(config).getBPVPSettings();
		// Clearing this server bit turns XP off for the player, while the client value and the
		// saved choice stay true.
		settings.serverSettings &= ~0x20;
		assertFalse(settings.getXP());
		assertEquals("XP Drops: OFF", settings.getOptionText(ModOptions.XP));
		assertTrue(settings.getClientBooleanValue(ModOptions.XP));
		settings.saveSettings();
		assertTrue(Files.readString(config.resolve("pvpsettings.txt")).contains("\nxp:true"));
		assertTrue(settings.getNotificationArrow());
		assertFalse(settings.getNotificationTNT());
		assertFalse(settings.getBetterNumbers());
	}

	@Test
	void settingsKeyOpensTheScreenAndLeavingSavesItsClicks() throws Exception {
		TestWorld.startClient(config);
		Minecraft mc = Minecraft.getInstance();
		// Pressing the key for a single tick is enough for the tick handling to open the settings
		// screen.
		BPVPControlsRegister.keyBindSettings.setDown(true);
		Launcher.tick(mc);
		BPVPControlsRegister.keyBindSettings.setDown(false);
		assertTrue(mc.screen instanceof GuiSettings);
		TestWorld.click("Armour Status: ON");
		// Each click cycles an option: ON becomes OFF, and Both moves on to None, which is saved
		// as durability 3.
		TestWorld.click("Durability: Both");
		assertTrue(TestWorld.drawn("button 'Armour Status: OFF' @58,20 150x20"));
		assertNotNull(TestWorld.line("button 'Durability: None'"));
		// 1/3 is the page button; on the next page, one click on Entity Info Distance adds 1.0.
		TestWorld.click("1/3");
		TestWorld.click("Entity Info Distance: 6.0");
		assertTrue(TestWorld.drawn("button 'Entity Info Distance: 7.0' @58,86 150x20"));
		TestWorld.click("gui.done");
		String saved = Files.readString(config.resolve("pvpsettings.txt"));
		assertNull(mc.screen);
		assertTrue(saved.contains("showArmor:false") && saved.contains("durability:3") && saved.contains("entityInfoDistance:7.0"));
		BuiltInHudModules.ARMOR_STATUS.setActive(true);
	}

	@Test
	void everyPageFitsTheWindowAndPagingShowsEachOptionOnce() throws Exception {
		BPVPModSettings settings = TestWorld.startClient(config).getBPVPSettings();
		Minecraft.getInstance().setScreen(new BetterPVPModMenu().getModConfigScreenFactory().create(null));
		List<String> options = new ArrayList<>();
		for (int page = 1; page <= 3; page++) {
			Launcher.frame(Minecraft.getInstance());
			for (String line : DrawLog.LINES) {
				// Each button log line gives a label, a position and a size, and every button must
				// lie within the 427 by 240 scaled screen.
				Matcher m = Pattern.compile("button '(.*)' @(-?\\d+),(-?\\d+) (\\d+)x(\\d+)").matcher(line);
				if (!m.matches())
					continue;
				int x = Integer.parseInt(m.group(2)), y = Integer.parseInt(m.group(3));
				assertTrue(x >= 0 && y >= 0 && x + Integer.parseInt(m.group(4)) <= 427 && y + Integer.parseInt(m.group(5)) <= 240, line);
				if (!m.group(1).matches("\\d/3|Edit HUD|gui\\.done"))
					options.add(m.group(1));
			}
			// After page 3 the page button shows 1/3 again, which the last assertion checks.
			TestWorld.click(page + "/3");
		}
		// Across the three pages, each option appears exactly once and in ModOptions order.
		assertEquals(Arrays.stream(ModOptions.values()).map(settings::getOptionText).toList(), options);
		assertTrue(TestWorld.drawn("button '1/3' @163,215 100x20"));
	}

	@Test
	void modMenuOpensTheSettingsScreenOverItsOwn() throws Exception {
		TestWorld.startClient(config);
		Screen modList = new Screen(Component.literal("Mods")) {
		};
		// Built with the mod list as its parent, the screen must return to that list when Done is
		// clicked.
		Minecraft.getInstance().setScreen(new BetterPVPModMenu().getModConfigScreenFactory().create(modList));
		TestWorld.click("gui.done");
		assertSame(modList, Minecraft.getInstance().screen);
	}
}
