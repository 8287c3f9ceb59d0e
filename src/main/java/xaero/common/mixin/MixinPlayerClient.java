package xaero.common.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Declares no members, so the target class is left unchanged.
 */
@Mixin(class_1657.class)
public class MixinPlayerClient {
}
