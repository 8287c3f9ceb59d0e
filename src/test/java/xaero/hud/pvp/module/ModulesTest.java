/*
 * Checks each built-in HUD module against the host's draw log. Most tests start a client on a
 * temporary config folder, call TestWorld.drawn and then read DrawLog.LINES. Some then change
 * session timing, player state or settings and draw again. The last two tests build a bare level
 * by hand and call the entity detector and the notification world helper directly, without the mod
 * running.
 */
package xaero.hud.pvp.module;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.DrawLog;
import host.Launcher;
import host.TestWorld;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;
import xaero.hud.pvp.module.effect.StatusEffectSession;
import xaero.hud.pvp.module.entityinfo.EntityInfoDetector;
import xaero.hud.pvp.module.notification.NotificationWorldHelper;
import xaero.pvp.BetterPVP;
import xaero.pvp.settings.BPVPModSettings;

class ModulesTest {
	@TempDir
	Path config;

	private BetterPVP start() throws Exception {
		return TestWorld.startClient(config);
	}

	/**
	 * The self-typed bound returns each module's own session class without a cast, as with
	 * StatusEffectSession below.
	 */
	private static <S extends ModuleSession<S>> S session(BetterPVP mod, HudModule<S> module) {
		return mod.getCurrentSession().getModuleSession(module);
	}

	/**
	 * Matching by prefix selects draws by kind and content, whatever their position and size.
	 */
	private static List<String> drawnStarting(String prefix) {
		return DrawLog.LINES.stream().filter(l -> l.startsWith(prefix)).collect(Collectors.toList());
	}

	@Test
	void statusEffectsDrawIconLevelAndTimeAndFadeExpiringOnesInTheOffPhase() throws Exception {
		StatusEffectSession session = session(start(), BuiltInHudModules.STATUS_EFFECTS);
		assertTrue(TestWorld.drawn("sprite minecraft:mob_effect/speed @217,7 18x18"));
		assertTrue(DrawLog.LINES.containsAll(List.of("text '2' @217,7 6x9", "text '1:00' @215,22 24x9", "sprite minecraft:mob_effect/poison @190,7 18x18")));
		// Forcing the blink off and putting the last blink at Long.MAX_VALUE sets the off phase
		// for the frame drawn next.
		session.setBlink(false);
		session.setLastBlink(Long.MAX_VALUE);
		// Only the poison icon fades to alpha 0.2. Speed, shown with 1:00 left, keeps full alpha,
		// so only the expiring effect is dimmed.
		assertTrue(TestWorld.drawn("sprite minecraft:mob_effect/poison @190,7 18x18 alpha=0.2"));
		assertTrue(DrawLog.LINES.contains("sprite minecraft:mob_effect/speed @217,7 18x18"));
	}

	@Test
	void entityInfoDrawsTheMobInViewUntilTheStayTimeHasPassed() throws Exception {
		BetterPVP mod = start();
		assertTrue(TestWorld.drawn("entity Zombie @25,10 16x51"));
		assertTrue(DrawLog.LINES.containsAll(List.of("sprite minecraft:mob_effect/slowness @3,5 9x9", "sprite minecraft:hud/armor_half @71,15 9x9",
				"quad minecraft:hud/heart/half @103,25 9x9", "quad minecraft:hud/heart/absorbing_full @55,35 9x9",
				"quad minecraft:hud/heart/absorbing_half @63,35 9x9", "text 'Zombie' @55,5 36x9")));
		// Six full hearts plus the half heart at 103,25 make 13 health points at two points a
		// heart. The absorbing full and half hearts make 3 more.
		assertEquals(6, drawnStarting("quad minecraft:hud/heart/full").size());
		// The player turns away from the zombie ahead and the last detection is backdated by 1001
		// ms, beyond the stay time. After that, neither the name nor any entity may be drawn.
		Minecraft.getInstance().player.setYRot(180);
		session(mod, BuiltInHudModules.ENTITY_INFO).setLastDetection(System.currentTimeMillis() - 1001);
		assertFalse(TestWorld.drawn("text 'Zombie' @55,5 36x9"));
		assertTrue(drawnStarting("entity").isEmpty());
	}

	@Test
	void notificationsCentreLowHungerHealthArrowAndAirButNotTntInFairPlay() throws Exception {
		start();
		// The empty-prefix call only refreshes the log that drawnStarting reads.
		TestWorld.drawn("");
		// The four icons are each 48 px right of the last, spanning 125 to 301 around x 213.
		// Comparing the whole list also proves that no other texture, such as one for the nearby
		// TNT, is drawn.
		assertEquals(List.of("texture xaerobetterpvpfair:gui/guis.png uv 17,0 @125,41 32x32", "texture xaerobetterpvpfair:gui/guis.png uv 17,32 @173,41 32x32",
				"texture xaerobetterpvpfair:gui/guis.png uv 17,96 @221,41 32x32", "texture xaerobetterpvpfair:gui/guis.png uv 17,128 @269,41 32x32"),
				drawnStarting("texture"));
	}

	@Test
	void itemTooltipShowsTheHeldItemForHalfTheTimeSetting() throws Exception {
		BetterPVP mod = start();
		assertTrue(TestWorld.drawn("tooltip [Diamond Sword, When in Main Hand:,  7 Attack Damage] @310,123 108x30"));
		// Backdating the switch by 2501 ms must end the tooltip on the next frame.
		session(mod, BuiltInHudModules.ITEM_TOOLTIP).setItemSwitchTime(System.currentTimeMillis() - 2501);
		TestWorld.drawn("");
		assertNull(TestWorld.line("tooltip"));
	}

	@Test
	void xpDropsShowEachRiseButNotTheAmountAtJoin() throws Exception {
		start();
		Minecraft mc = Minecraft.getInstance();
		mc.player.totalExperience += 7;
		Launcher.tick(mc);
		TestWorld.drawn("");
		assertNotNull(TestWorld.line("text '+7' @207,"));
		// Exactly one '+' text shows that the experience already held at join gives no drop of its
		// own.
		assertEquals(1, drawnStarting("text '+").size());
	}

	@Test
	void armourStatusDrawsPiecesAndHandItemsWithDurabilityAsSet() throws Exception {
		BPVPModSettings settings = start().getBPVPSettings();
		// The box widths follow six pixels a character: '180 75%' is 7 characters, so 42 wide, and
		// '75%' is 18. 180 is 75% of the chestplate's 240.
		assertTrue(TestWorld.drawn("item Iron Chestplate @163,208 16x16"));
		assertTrue(DrawLog.LINES.containsAll(List.of("text '180 75%' @181,212 42x9", "item Diamond Sword @163,176 16x16", "item Shield @163,160 16x16")));
		settings.durability = 0;
		// Durability mode 0 leaves only the percentage, and turning the main-hand option off drops
		// the sword.
		settings.armourStatusMainHand = false;
		assertTrue(TestWorld.drawn("text '75%' @181,212 18x9"));
		assertNull(TestWorld.line("item Diamond Sword"));
		// Mode 3 removes the percentage from every text line.
		settings.durability = 3;
		TestWorld.drawn("");
		assertTrue(drawnStarting("text '").stream().noneMatch(l -> l.contains("%")));
	}

	private static <E extends Entity> E add(ClientLevel level, E entity, double x, double z) {
		entity.setPos(x, 0, z);
		level.addFreshEntity(entity);
		return entity;
	}

	@Test
	void detectorFindsTheNearestLivingEntityOnTheLookRayWithinTheDistance() {
		Minecraft mc = new Minecraft(new Window(854, 480, 2));
		ClientLevel level = new ClientLevel();
		mc.player = add(level, new LocalPlayer("Player"), 0, 0);
		add(level, new LivingEntity("Far", 0.6F, 1.95F), 0, 5);
		LivingEntity near = add(level, new LivingEntity("Near", 0.6F, 1.95F), 0, 3);
		EntityInfoDetector detector = new EntityInfoDetector();
		// Both mobs lie on the +z look line within 6 blocks, and the one at z 3 wins over the one
		// at z 5.
		assertSame(near, detector.getMouseOver(mc, level, 6, 0).getEntity());
		// A distance of 2 stops short of the nearer mob at 3 blocks.
		assertNull(detector.getMouseOver(mc, level, 2, 0));
		// Yaw 90 turns the look off the z axis, so neither mob is hit.
		mc.player.setYRot(90);
		assertNull(detector.getMouseOver(mc, level, 6, 0));
	}

	@Test
	void worldHelperFindsTntAndFlyingArrowsNearThePlayer() {
		ClientLevel level = new ClientLevel();
		LocalPlayer player = add(level, new LocalPlayer("Player"), 0, 0);
		NotificationWorldHelper helper = new NotificationWorldHelper();
		add(level, new PrimedTnt(), 20, 0);
		Arrow arrow = add(level, new Arrow(), 2, 0);
		// TNT 20 blocks away and an arrow without motion must both count as absent.
		assertFalse(helper.tntIsAround(player));
		assertFalse(helper.arrowIsAround(player));
		add(level, new PrimedTnt(), 5, 0);
		// The new TNT at 5 blocks and the arrow's downward velocity must now make both checks
		// true.
		arrow.setDeltaMovement(new Vec3(0, -0.5, 0));
		assertTrue(helper.tntIsAround(player));
		assertTrue(helper.arrowIsAround(player));
	}
}
