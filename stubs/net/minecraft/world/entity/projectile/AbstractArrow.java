package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft 1.20.6 (not the real game): an arrow. */
public abstract class AbstractArrow extends Entity {
	protected AbstractArrow(String name) {
		super(name, 0.5F, 0.5F);
	}
}
