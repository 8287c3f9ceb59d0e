package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft 1.20.6 (not the real game): a server and its worlds. */
public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}
}
