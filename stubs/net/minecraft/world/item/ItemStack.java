package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

/** Stand-in for Minecraft 1.20.6 (not the real game): an item stack: its name, tooltip lines and damage. */
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack("Air", 0);
	private final String name;
	private final int maxDamage;
	private final String[] lore;
	private int damage;

	public ItemStack(String name, int maxDamage, String... lore) {
		this.name = name;
		this.maxDamage = maxDamage;
		this.lore = lore;
	}

	/**
	 * Only the shared EMPTY instance is empty here, while the real check also counts air and a
	 * zero count.
	 */
	public boolean isEmpty() {
		return this == EMPTY;
	}

	public Component getHoverName() {
		return Component.literal(name);
	}

	public List<Component> getTooltipLines() {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		for (String line : lore)
			lines.add(Component.literal(line));
		return lines;
	}

	public Optional<TooltipComponent> getTooltipImage() {
		return Optional.empty();
	}

	public boolean isDamageableItem() {
		return maxDamage > 0;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = damage;
	}
}
