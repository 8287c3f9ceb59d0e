package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/** Stand-in for Minecraft 1.20.6 (not the real game): an active effect; -1 ticks is infinite. */
public class MobEffectInstance implements Comparable<MobEffectInstance> {
	private final Holder<MobEffect> effect;
	private final int duration;
	private final int amplifier;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isInfiniteDuration() {
		return duration == -1;
	}

	/**
	 * Orders by description id alone, while the real comparison also weighs ambient state and
	 * duration.
	 */
	@Override
	public int compareTo(MobEffectInstance other) {
		return effect.value().getDescriptionId().compareTo(other.effect.value().getDescriptionId());
	}
}
