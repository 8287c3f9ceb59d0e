package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Stand-in for Minecraft 1.20.6 (not the real game): an entity with a position, box, look direction and motion. */
public class Entity {
	private final String name;
	private final float bbWidth;
	private final float bbHeight;
	private UUID uuid = UUID.randomUUID();
	private Level level;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private int airSupply = 300;

	public Entity(String name, float bbWidth, float bbHeight) {
		this.name = name;
		this.bbWidth = bbWidth;
		this.bbHeight = bbHeight;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public Component getDisplayName() {
		return Component.literal(name);
	}

	public float getBbWidth() {
		return bbWidth;
	}

	public float getBbHeight() {
		return bbHeight;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public AABB getBoundingBox() {
		return new AABB(position.x - bbWidth / 2, position.y, position.z - bbWidth / 2, position.x + bbWidth / 2, position.y + bbHeight, position.z + bbWidth / 2);
	}

	/**
	 * partialTicks is ignored and there is no previous position to interpolate from, unlike the
	 * real entity.
	 */
	public Vec3 getEyePosition(float partialTicks) {
		return position.add(0, bbHeight * 0.85F, 0);
	}

	/**
	 * Same angle formula as the real entity, with partialTicks ignored.
	 */
	public Vec3 getViewVector(float partialTicks) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}
}
