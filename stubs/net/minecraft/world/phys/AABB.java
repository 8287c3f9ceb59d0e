package net.minecraft.world.phys;

import java.util.Optional;

/** Stand-in for Minecraft 1.20.6 (not the real game): an axis-aligned box; clip is a real slab test. */
public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public AABB inflate(double amount) {
		return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
	}

	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}

	/** Where the segment from one point to the other first enters the box, if it does. */
	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		double[] range = {0, 1};
		if (!slab(from.x, to.x - from.x, minX, maxX, range) || !slab(from.y, to.y - from.y, minY, maxY, range)
				|| !slab(from.z, to.z - from.z, minZ, maxZ, range))
			return Optional.empty();
		return Optional.of(from.add(to.subtract(from).scale(range[0])));
	}

	private static boolean slab(double start, double delta, double min, double max, double[] range) {
		if (delta == 0)
			return start >= min && start <= max;
		double a = (min - start) / delta;
		double b = (max - start) / delta;
		range[0] = Math.max(range[0], Math.min(a, b));
		range[1] = Math.min(range[1], Math.max(a, b));
		return range[0] <= range[1];
	}
}
