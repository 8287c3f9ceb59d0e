package net.minecraft.world.inventory.tooltip;

/** Stand-in for Minecraft 1.20.6 (not the real game): a tooltip image. */
public interface TooltipComponent {
}
