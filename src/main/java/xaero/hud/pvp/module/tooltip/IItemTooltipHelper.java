package xaero.hud.pvp.module.tooltip;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;

/** Builds an item's tooltip lines the way the mod loader's screens do. */
public interface IItemTooltipHelper {
	List<ClientTooltipComponent> getTooltipLines(Minecraft mc, ItemStack itemStack, int width, int height, Screen screen);
}
