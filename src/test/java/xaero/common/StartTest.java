/*
 * Starts the mod on both sides: the client run checks the written settings file, the key count and
 * two drawn elements, and the server run checks that server starting triggers the later load.
 */
package xaero.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.TestWorld;
import xaero.pvp.BetterPVPFabric;

class StartTest {
	@TempDir
	Path config;

	@Test
	void clientStartWritesSettingsRegistersKeysAndDrawsModulesWhereFancyPutsThem() throws Exception {
		TestWorld.startClient(config);
		// A fresh config gets a default interface line for entity info, with x 0, y 0 and all five
		// flags false.
		assertTrue(Files.readString(config.resolve("pvpsettings.txt")).contains("interface:gui.xaero_entity_info:0:0:false:false:false:false:false"));
		assertEquals(12, KeyBindingHelper.REGISTERED.size());
		assertTrue(TestWorld.drawn("outline ffffffff @299,0 128x128"));
		assertTrue(TestWorld.drawn("text 'Zombie' @55,5 36x9"));
	}

	@Test
	void serverStartReachesTheServerStartingHook() {
		boolean[] loadedLater = {false};
		// Overriding loadLaterServer records that it was called instead of doing the real loading.
		BetterPVPFabric mod = new BetterPVPFabric() {
			@Override
			protected void loadLaterServer() {
				loadedLater[0] = true;
			}
		};
		// Clearing earlier listeners makes this mod's hook the only one that runs when the event
		// fires.
		ServerLifecycleEvents.SERVER_STARTING.clear();
		mod.onInitializeServer();
		ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(new MinecraftServer());
		assertNull(((PlatformContextFabric) mod.platformContext).firstStageError);
		assertTrue(loadedLater[0]);
	}
}
