/*
 * Builds client-side tooltip components for an item stack by passing the list from owner.m_96555_
 * and the optional from itemStack.m_150921_ to Forge's tooltip gathering, sized to the given width
 * and height.
 */
package xaero.pvp.interfaces;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ForgeHooksClient;

public class ItemTooltipHelperForge implements IItemTooltipHelper {

    @Override
    public List<ClientTooltipComponent> getTooltipLines(Minecraft mc, ItemStack itemStack, int width, int height,
            Screen owner) {
        List<Component> textTooltip = owner.m_96555_(itemStack);
        Optional<TooltipComponent> imageTooltip = itemStack.m_150921_();
        // Width and height pass through unchanged, and with the null font argument Forge falls
        // back to mc.f_91062_.
        return ForgeHooksClient.gatherTooltipComponents(itemStack, textTooltip, imageTooltip, -8, width, height,
                null, mc.f_91062_);
    }

}
