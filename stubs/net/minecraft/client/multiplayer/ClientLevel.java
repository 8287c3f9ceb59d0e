package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft 1.20.6 (not the real game): the client's world. */
public class ClientLevel extends Level {
	public Iterable<Entity> entitiesForRendering() {
		return entities;
	}
}
