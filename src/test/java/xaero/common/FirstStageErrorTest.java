package xaero.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

import xaero.pvp.BetterPVPFabric;

/** Puts the standalone minimap's class on the class path, so it runs in a JVM of its own. */
class FirstStageErrorTest {
	@Test
	void standaloneMinimapStopsLoadingAndTheErrorIsReportedLater() throws Exception {
		Path classes = Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
		Path source = Files.createTempDirectory("minimap").resolve("XaeroMinimap.java");
		Files.writeString(source, "package xaero.minimap; public class XaeroMinimap {}");
		ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", classes.toString(), source.toString());
		try {
			boolean[] loadedLater = {false};
			BetterPVPFabric mod = new BetterPVPFabric() {
				@Override
				protected void loadLater() {
					loadedLater[0] = true;
				}
			};
			mod.onInitializeClient();
			assertTrue(((PlatformContextFabric) mod.platformContext).firstStageError.getMessage().contains("xaero.minimap.XaeroMinimap"));
			assertNull(mod.getSettings());
			mod.tryLoadLater();
			assertFalse(loadedLater[0]);
		} finally {
			Files.delete(classes.resolve("xaero/minimap/XaeroMinimap.class"));
		}
	}
}
