package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft 1.20.6 (not the real game): formats an effect's time left as m:ss. */
public class MobEffectUtil {
	public static Component formatDuration(MobEffectInstance effect, float multiplier, float ticksPerSecond) {
		if (effect.isInfiniteDuration())
			return Component.translatable("effect.duration.infinite");
		int seconds = (int) (effect.getDuration() * multiplier / ticksPerSecond);
		return Component.literal(String.format("%d:%02d", seconds / 60, seconds % 60));
	}
}
