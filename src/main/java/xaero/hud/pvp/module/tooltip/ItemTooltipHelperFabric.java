/*
 * Builds the tooltip rows for an item stack: each text line from the screen's item tooltip becomes
 * a text component, and a tooltip image carried by the stack is added as the second row, using a
 * Fabric-registered renderer when one exists.
 */
package xaero.hud.pvp.module.tooltip;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.world.item.ItemStack;
import net.minecraft.network.chat.Component;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;

public class ItemTooltipHelperFabric implements IItemTooltipHelper {

    @Override
    public List<ClientTooltipComponent> getTooltipLines(Minecraft mc, ItemStack itemStack, int width, int height, Screen screen) {
        // Each chat component is converted to visual-order text, which is the form
        // ClientTooltipComponent.create wraps into a text row.
        List<ClientTooltipComponent> textLines = Screen.getTooltipFromItem(mc, itemStack).stream()
                .map(Component::getVisualOrderText)
                .map(ClientTooltipComponent::create)
                .collect(Collectors.toList());
        itemStack.getTooltipImage().ifPresent(tooltipComponent -> {
            ClientTooltipComponent renderableComponent = TooltipComponentCallback.EVENT.invoker().getComponent(tooltipComponent);
            // A null result means no Fabric listener supplied a component for this image type, so
            // the vanilla factory is used instead.
            if (renderableComponent == null) {
                renderableComponent = ClientTooltipComponent.create(tooltipComponent);
            }
            // placed right after the first line (the item name)
            textLines.add(1, renderableComponent);
        });
        return textLines;
    }
}
