/*
 * Rotates a pose stack by an angle given in degrees about an axis, converting the angle to radians
 * for the quaternion; XP, YP and ZP are the unit axes.
 */
package xaero.common.misc;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class OptimizedMath {
	public static final Vector3f XP = new Vector3f(1, 0, 0);
	public static final Vector3f YP = new Vector3f(0, 1, 0);
	public static final Vector3f ZP = new Vector3f(0, 0, 1);

	public static void rotatePose(PoseStack poseStack, float degrees, Vector3f axis) {
		poseStack.mulPose(new Quaternionf().rotationAxis((float) Math.toRadians(degrees), axis));
	}
}
