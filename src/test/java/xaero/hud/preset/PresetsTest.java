/*
 * Exercises the HUD edit mode through the test host. Each test starts a client on its own
 * temporary config folder and opens edit mode from the settings screen. It then checks the draw
 * log after preset clicks, or drags a box and restarts the client on the same folder so the moved
 * transform has to be read back.
 */
package xaero.hud.preset;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.TestWorld;
import xaero.common.gui.GuiEditMode;
import xaero.hud.module.ModuleTransform;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.pvp.BetterPVP;

class PresetsTest {
	@TempDir
	Path config;

	/** Opens edit mode the way a user does, from the settings screen. */
	private BetterPVP startInEditMode() throws Exception {
		BetterPVP mod = TestWorld.startClient(config);
		Minecraft.getInstance().setScreen(mod.getGuiHelper().getSettingsScreen(null));
		TestWorld.click("Edit HUD");
		assertTrue(Minecraft.getInstance().screen instanceof GuiEditMode);
		return mod;
	}

	@Test
	void presetButtonsMoveTheModules() throws Exception {
		startInEditMode();
		TestWorld.click("Classic");
		// With the Classic preset the poison icon is expected at 403,7, against 190,7 in the
		// default layout that ModulesTest checks.
		assertTrue(TestWorld.drawn("sprite minecraft:mob_effect/poison @403,7 18x18"));
		assertNotNull(TestWorld.line("tooltip [Diamond Sword, When in Main Hand:,  7 Attack Damage] @310,65 "));
		TestWorld.click("Social");
		assertTrue(TestWorld.drawn("texture xaerobetterpvpfair:gui/guis.png uv 17,0 @125,46 32x32"));
	}

	@Test
	void editModeShowsTheTooltipAndADraggedBoxIsSavedAndReadBack() throws Exception {
		BetterPVP mod = startInEditMode();
		// A switch time of 0 lies far past the window in which ModulesTest still shows the
		// tooltip, so the tooltip found next must come from edit mode itself.
		mod.getCurrentSession().getModuleSession(BuiltInHudModules.ITEM_TOOLTIP).setItemSwitchTime(0);
		assertTrue(TestWorld.drawn("outline ffaaaaaa @0,0 148x70"));
		assertNotNull(TestWorld.line("tooltip [Diamond Sword"));
		Minecraft mc = Minecraft.getInstance();
		// The point 100,60 lies inside the 148x70 outline at 0,0, and the click has to grab that
		// box for the drag to move it.
		assertTrue(mc.screen.mouseClicked(100, 60, 0));
		mc.screen.mouseDragged(130, 80, 0, 30, 20);
		mc.screen.mouseReleased(130, 80, 0);
		TestWorld.click("gui.done");
		TestWorld.click("gui.done");
		// Restarting on the same config folder means the 30,20 offset checked below, the drag
		// delta from the origin, must have been saved and loaded again.
		TestWorld.startClient(config);
		ModuleTransform t = BuiltInHudModules.ENTITY_INFO.getTransform();
		assertEquals(30, t.x);
		assertEquals(20, t.y);
	}
}
