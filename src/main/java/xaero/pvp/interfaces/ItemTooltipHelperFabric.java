package xaero.pvp.interfaces;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5684;

public class ItemTooltipHelperFabric implements IItemTooltipHelper {

    @Override
    public List<class_5684> getTooltipLines(class_310 mc, class_1799 itemStack, int width, int height, class_437 screen) {
        List<class_5684> textLines = screen.method_25408(itemStack).stream()
                .map(class_2561::method_30937)
                .map(class_5684::method_32662)
                .collect(Collectors.toList());
        // Insertion at index 1 needs at least one text line; on an empty list it throws
        // IndexOutOfBoundsException. The list must also be mutable.
        itemStack.method_32347().ifPresent(tooltipComponent -> {
            class_5684 renderableComponent = TooltipComponentCallback.EVENT.invoker().getComponent(tooltipComponent);
            // Null means no Fabric listener supplied a component, so the default conversion is
            // used.
            if (renderableComponent == null) {
                renderableComponent = class_5684.method_32663(tooltipComponent);
            }
            // placed right after the first line (the item name)
            textLines.add(1, renderableComponent);
        });
        return textLines;
    }
}
