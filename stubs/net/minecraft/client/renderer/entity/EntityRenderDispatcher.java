package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;

import host.DrawLog;

/** Stand-in for Minecraft 1.20.6 (not the real game): logs an entity model where the pose puts its feet, with its height on screen. */
public class EntityRenderDispatcher {
	public Camera camera;

	public void setRenderShadow(boolean renderShadow) {
	}

	public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		Vector3f feet = poseStack.last().pose().transformPosition((float) x, (float) y, (float) z, new Vector3f());
		Vector3f head = poseStack.last().pose().transformPosition((float) x, (float) y + entity.getBbHeight(), (float) z, new Vector3f());
		float height = Math.abs(head.y - feet.y);
		DrawLog.add("entity", entity.getDisplayName().getString(), feet.x, Math.min(feet.y, head.y), height * entity.getBbWidth() / entity.getBbHeight(), height);
	}
}
