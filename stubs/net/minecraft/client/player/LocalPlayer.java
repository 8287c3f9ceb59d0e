package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft 1.20.6 (not the real game): the client's own player. */
public class LocalPlayer extends Player {
	public LocalPlayer(String name) {
		super(name);
	}
}
