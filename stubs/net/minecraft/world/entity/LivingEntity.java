package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Stand-in for Minecraft 1.20.6 (not the real game): a living entity: health, absorption, armour and effects. */
public class LivingEntity extends Entity {
	public float yBodyRot;
	public float yHeadRot;
	public float maxHealth = 20;
	public int armorValue;
	private float health = 20;
	private float absorptionAmount;
	private final List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity(String name, float bbWidth, float bbHeight) {
		super(name, bbWidth, bbHeight);
	}

	public float getHealth() {
		return health;
	}

	/**
	 * Stored unclamped, while the real setter clamps to zero and the maximum health.
	 */
	public void setHealth(float health) {
		this.health = health;
	}

	public float getAbsorptionAmount() {
		return absorptionAmount;
	}

	public void setAbsorptionAmount(float absorptionAmount) {
		this.absorptionAmount = absorptionAmount;
	}

	public int getArmorValue() {
		return armorValue;
	}

	/**
	 * Any attribute other than MAX_HEALTH gives 0 here, unlike the real attribute map.
	 */
	public double getAttributeValue(Holder<Attribute> attribute) {
		return attribute == Attributes.MAX_HEALTH ? maxHealth : 0;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects;
	}

	/**
	 * Appends a duplicate effect, while the real method merges with an active instance of the same
	 * effect.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		return effects.add(effect);
	}
}
