package xaero.hud.pvp.module.notification;

import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.AABB;

/** Looks for danger near the player. */
public class NotificationWorldHelper {
	private static final double RANGE = 8.0D;

	public boolean tntIsAround(Player player) {
		return !player.level().getEntitiesOfClass(PrimedTnt.class, getArea(player), tnt -> true).isEmpty();
	}

	/** Only arrows still in flight count, not those stuck in the ground. */
	public boolean arrowIsAround(Player player) {
		return !player.level().getEntitiesOfClass(AbstractArrow.class, getArea(player), arrow -> arrow.getDeltaMovement().lengthSqr() > 0).isEmpty();
	}

	private AABB getArea(Player player) {
		return player.getBoundingBox().inflate(RANGE);
	}
}
