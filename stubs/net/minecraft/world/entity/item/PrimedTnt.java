package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft 1.20.6 (not the real game): lit TNT. */
public class PrimedTnt extends Entity {
	public PrimedTnt() {
		super("Primed TNT", 0.98F, 0.98F);
	}
}
