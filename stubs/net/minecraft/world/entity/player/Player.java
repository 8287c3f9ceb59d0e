package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft 1.20.6 (not the real game): a player: inventory, food and experience. */
public class Player extends LivingEntity {
	public int totalExperience;
	private final Inventory inventory = new Inventory();
	private final FoodData foodData = new FoodData();

	/**
	 * Takes only a name here; Minecraft's player needs level, position, angle and profile.
	 */
	public Player(String name) {
		super(name, 0.6F, 1.8F);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	public ItemStack getOffhandItem() {
		return inventory.offhand.get(0);
	}
}
