/*
 * Empty mixin targeting Player; it adds or changes nothing.
 */
package xaero.common.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Player.class)
public class MixinPlayerClient {
}
