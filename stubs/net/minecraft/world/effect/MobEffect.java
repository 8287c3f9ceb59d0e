package net.minecraft.world.effect;

/** Stand-in for Minecraft 1.20.6 (not the real game): an effect type. */
public class MobEffect {
	private final String descriptionId;

	public MobEffect(String descriptionId) {
		this.descriptionId = descriptionId;
	}

	public String getDescriptionId() {
		return descriptionId;
	}
}
