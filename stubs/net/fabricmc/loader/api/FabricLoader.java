package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in for the Fabric loader (not the real thing): the config folder, which the launcher sets. */
public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public Path configDir = Path.of("config");

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return configDir;
	}
}
