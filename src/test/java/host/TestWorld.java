package host;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import xaero.pvp.BetterPVPFabric;

/** Drives the launcher's world for the tests. */
public final class TestWorld {
	/** Starts the client from fabric.mod.json with the given config folder, joins the world and ticks twice. */
	public static BetterPVPFabric startClient(Path configDir) throws Exception {
		BetterPVPFabric mod = (BetterPVPFabric) Launcher.start("client", configDir);
		Minecraft mc = Minecraft.getInstance();
		Launcher.joinWorld(mc);
		Launcher.tick(mc);
		Launcher.tick(mc);
		return mod;
	}

	/** Draws one frame and tells whether the draw log holds this exact line. */
	public static boolean drawn(String line) {
		Launcher.frame(Minecraft.getInstance());
		return DrawLog.LINES.contains(line);
	}

	/** The frame's first line that starts with the prefix, or null. */
	public static String line(String prefix) {
		return DrawLog.LINES.stream().filter(l -> l.startsWith(prefix)).findFirst().orElse(null);
	}

	/** Clicks the open screen's button with this label, found where the last frame drew it. */
	public static void click(String label) {
		Launcher.frame(Minecraft.getInstance());
		String[] position = line("button '" + label + "' @").replaceAll(".*@(\\d+),(\\d+) .*", "$1 $2").split(" ");
		Minecraft.getInstance().screen.mouseClicked(Integer.parseInt(position[0]) + 1, Integer.parseInt(position[1]) + 1, 0);
	}
}
