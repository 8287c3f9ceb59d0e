/*
 * Casts the camera's look ray against the bounding box of each rendered living entity other than
 * the camera entity, and keeps the closest hit; distance sets how far the ray reaches.
 */
package xaero.hud.pvp.module.entityinfo;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/** Finds the living entity the player looks at. */
public class EntityInfoDetector {
	/** The nearest living entity whose box the look ray meets within distance, or null. */
	public EntityHitResult getMouseOver(Minecraft mc, ClientLevel level, double distance, float partialTicks) {
		Entity viewer = mc.getCameraEntity();
		if (viewer == null || level == null)
			return null;
		Vec3 eye = viewer.getEyePosition(partialTicks);
		// The view vector is scaled so that the segment from the eye is distance long, and clip
		// only reports hits on that segment.
		Vec3 end = eye.add(viewer.getViewVector(partialTicks).scale(distance));
		EntityHitResult nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Entity entity : level.entitiesForRendering()) {
			if (entity == viewer || !(entity instanceof LivingEntity))
				continue;
			Optional<Vec3> hit = entity.getBoundingBox().clip(eye, end);
			// A miss gets MAX_VALUE, which never beats the starting nearestDistance, so hit.get()
			// below runs only for a present hit.
			double distanceSqr = hit.isPresent() ? eye.distanceToSqr(hit.get()) : Double.MAX_VALUE;
			if (distanceSqr < nearestDistance) {
				nearestDistance = distanceSqr;
				nearest = new EntityHitResult(entity, hit.get());
			}
		}
		return nearest;
	}
}
