package net.minecraft.world.entity.projectile;

/** Stand-in for Minecraft 1.20.6 (not the real game): a plain arrow. */
public class Arrow extends AbstractArrow {
	public Arrow() {
		super("Arrow");
	}
}
