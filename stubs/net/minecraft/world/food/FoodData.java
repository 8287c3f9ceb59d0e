package net.minecraft.world.food;

/** Stand-in for Minecraft 1.20.6 (not the real game): the food level. */
public class FoodData {
	private int foodLevel = 20;

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
