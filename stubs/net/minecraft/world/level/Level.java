package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.TickRateManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

/** Stand-in for Minecraft 1.20.6 (not the real game): a world that holds its entities in a list. */
public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final TickRateManager tickRateManager = new TickRateManager();

	/**
	 * Every level reports the overworld here, while the real level returns its own key.
	 */
	public ResourceKey<Level> dimension() {
		return OVERWORLD;
	}

	public TickRateManager tickRateManager() {
		return tickRateManager;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		return entities.add(entity);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> area.intersects(e.getBoundingBox()) && filter.test(e)).collect(Collectors.toList());
	}
}
