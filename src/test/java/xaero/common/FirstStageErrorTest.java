/*
 * Checks that when a class named xaero.minimap.XaeroMinimap can be loaded, client start loads no
 * settings and logs exactly one error that names that class.
 */
package xaero.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Launcher;
import xaero.pvp.BetterPVP;
import xaero.pvp.BetterPVPFabric;

/** Puts the standalone minimap's class on the class path, so it runs in a JVM of its own. */
class FirstStageErrorTest {
	@Test
	void standaloneMinimapStopsLoadingAndTheClientStartReportsIt(@TempDir Path config) throws Exception {
		// This is the test classes' own output folder, so the compiled class lands where the class
		// loader already looks.
		Path classes = Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
		Path source = Files.createTempDirectory("minimap").resolve("XaeroMinimap.java");
		Files.writeString(source, "package xaero.minimap; public class XaeroMinimap {}");
		// The class body is empty, because the test depends only on a class of that name being
		// present.
		ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", classes.toString(), source.toString());
		List<String> errors = new ArrayList<>();
		// Each event is recorded as its message and its exception's message joined by ": ", the
		// form the regex below matches.
		AbstractAppender appender = new AbstractAppender("errors", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				errors.add(event.getMessage().getFormattedMessage() + ": " + event.getThrown().getMessage());
			}
		};
		appender.start();
		((Logger) BetterPVP.LOGGER).addAppender(appender);
		try {
			BetterPVPFabric mod = (BetterPVPFabric) Launcher.start("client", config);
			assertNull(mod.getSettings());
			assertEquals(1, errors.size());
			assertTrue(errors.get(0).matches(".* failed to load: .*xaero\\.minimap\\.XaeroMinimap.*"), errors.get(0));
		} finally {
			((Logger) BetterPVP.LOGGER).removeAppender(appender);
			// Deleting the class in finally keeps it from reaching later tests that share the same
			// output folder.
			Files.delete(classes.resolve("xaero/minimap/XaeroMinimap.class"));
		}
	}
}
