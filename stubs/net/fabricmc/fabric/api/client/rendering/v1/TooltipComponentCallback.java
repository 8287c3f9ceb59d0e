package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

/** Stand-in for the Fabric API (not the real thing): the first listener's tooltip component, or null. */
public interface TooltipComponentCallback {
	Event<TooltipComponentCallback> EVENT = new Event<>(listeners -> data -> listeners.stream().map(l -> l.getComponent(data)).filter(c -> c != null).findFirst().orElse(null));

	ClientTooltipComponent getComponent(TooltipComponent data);
}
