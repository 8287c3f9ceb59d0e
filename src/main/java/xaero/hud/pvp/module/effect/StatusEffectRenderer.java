/*
 * Draws the player's active status effects as icons with their level and remaining time, either as
 * a centered horizontal strip or as a vertical list of rows. render resets the shader color and
 * stops early when no effects are active. renderEffects anchors flipped layouts, sorts the effects
 * and advances the blink timer kept in the session, then picks renderCentered or renderNormal from
 * the session's centered option. Both layouts dim nearly expired effects during the off phase of
 * the blink and step the drawing position once per effect.
 */
package xaero.hud.pvp.module.effect;

import com.google.common.collect.Ordering;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;

import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class StatusEffectRenderer implements IModuleRenderer<StatusEffectSession> {

    @Override
    public void render(StatusEffectSession session, ModuleRenderContext c, GuiGraphics guiGraphics, float partialTicks) {
        Minecraft mc = Minecraft.getInstance();

        // Color is reset here and again at the end, so any tint set earlier does not reach the
        // icons and the dimmed alpha of the last effect does not reach later rendering.
        RenderSystem.setShaderColor(1, 1, 1, 1);

        if (mc.player.getActiveEffects().isEmpty()) {
            return;
        }

        renderEffects(session, guiGraphics, c, mc);

        RenderSystem.setShaderColor(1, 1, 1, 1);
    }

    private void renderEffects(StatusEffectSession session, GuiGraphics guiGraphics, ModuleRenderContext c, Minecraft mc) {
        
        // When flipped vertically, rows grow upward, so the start moves to the top of a 30-pixel
        // row at the bottom of the box; this writes into the context itself.
        if (c.flippedVertically) {
            c.y = c.y + c.h - 30;
        }

        Collection<MobEffectInstance> effects = mc.player.getActiveEffects();

        if (effects.isEmpty()) {
            return;
        }

        // The sorted copy uses the natural order of effect instances, which keeps the display
        // order stable between frames and leaves the player's collection untouched.
        effects = Ordering.natural().sortedCopy(effects);

        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();

        // Flips the blink phase at most once per 500 ms; the phase is kept in the session so it
        // persists across frames.
        if (session.isBlinkEnabled() && System.currentTimeMillis() - session.getLastBlink() > 500L) {
            session.setLastBlink(System.currentTimeMillis());
            session.setBlink(!session.getBlink());
        }


        if (session.isCentered()) {
            renderCentered(session, guiGraphics, c, mc, effects);
            return;
        }
        renderNormal(session, guiGraphics, c, mc, effects);
    }

    private void renderCentered(StatusEffectSession session, GuiGraphics guiGraphics, ModuleRenderContext c, Minecraft mc, Collection<MobEffectInstance> effects) {
        MobEffectTextureManager effectTextures = mc.getMobEffectTextures();

        int columnWidth = 27;
        // 182 matches the centered width from the session, so 27-pixel columns fit six effects;
        // more effects shrink the columns, e.g. 8 effects give 182 / 8 = 22 pixels each.
        int defaultEffectAmount = 182 / columnWidth;
        if (effects.size() > defaultEffectAmount) {
            columnWidth = 182 / effects.size();
        }

        int totalSize = effects.size() * columnWidth;

        // Centers the strip on the box: 8 effects span 176 pixels, so the first column starts 88
        // pixels left of center; when flipped horizontally it starts one column in from the right
        // end and later steps leftward.
        int firstColumn = c.x + c.w / 2 + (totalSize / 2) * (c.flippedHorizontally ? 1 : -1);
        if (c.flippedHorizontally) {
            firstColumn -= columnWidth;
        }
        
        // Centers the 18-pixel icon inside its column.
        int currentX = firstColumn + (columnWidth - 18) / 2;
        int currentY = c.y + 7;

        for (MobEffectInstance effectInstance : effects) {
            int duration = effectInstance.getDuration();

            // A finite effect with 200 ticks or less left is drawn at 0.2 alpha during the off
            // phase, which makes it blink.
            if (!effectInstance.isInfiniteDuration() && duration <= 200 && !session.getBlink() && session.isBlinkEnabled()) {
                RenderSystem.setShaderColor(1, 1, 1, 0.2f);
            } else {
                RenderSystem.setShaderColor(1, 1, 1, 1);
            }

            Holder<MobEffect> effect = effectInstance.getEffect();
            TextureAtlasSprite effectSprite = effectTextures.get(effect);

            if (effectSprite != null) {
                RenderSystem.setShaderTexture(0, effectSprite.atlasLocation());

                guiGraphics.blit(currentX, currentY, 0, 18, 18, effectSprite);
            }

            Component durationString = MobEffectUtil.formatDuration(effectInstance, 1, mc.level.tickRateManager().tickrate());
            
            int amplifier = effectInstance.getAmplifier();
            String levelString = amplifier > 0 ? "" + (amplifier + 1) : "";

            guiGraphics.drawString(mc.font, levelString, currentX, currentY, 0xFFFFFF);
            guiGraphics.drawString(mc.font, durationString, currentX + 10 - mc.font.width(durationString) / 2, currentY + 15, 0xFFFFFF);

            RenderSystem.enableBlend();
            currentX += columnWidth * (c.flippedHorizontally ? -1 : 1);
        }
    }

    private void renderNormal(StatusEffectSession session, GuiGraphics guiGraphics, ModuleRenderContext c, Minecraft mc, Collection<MobEffectInstance> effects) {
        
        int rowHeight = 25;
        // Up to six rows use 25 pixels each; more are squeezed so the first and last row are 135
        // pixels apart, leaving 30 pixels for the last row within the 165-pixel height, e.g. 8
        // effects give 135 / 7 = 19.
        if (effects.size() > 6) {
            rowHeight = 135 / (effects.size() - 1);
        }

        MobEffectTextureManager effectTextures = mc.getMobEffectTextures();

        for (MobEffectInstance effectInstance : effects) {
            int duration = effectInstance.getDuration();

            if (!effectInstance.isInfiniteDuration() && duration <= 200 && !session.getBlink() && session.isBlinkEnabled()) {
                RenderSystem.setShaderColor(1, 1, 1, 0.2f);
            } else {
                RenderSystem.setShaderColor(1, 1, 1, 1);
            }

            Holder<MobEffect> effect = effectInstance.getEffect();
            TextureAtlasSprite effectSprite = effectTextures.get(effect);

            if (effectSprite != null) {
                RenderSystem.setShaderTexture(0, effectSprite.atlasLocation());

                guiGraphics.blit(c.flippedHorizontally ? c.x + c.w - 24 : c.x + 6, c.y + 7, 0, 18, 18, effectSprite);
            }

            Component durationString = MobEffectUtil.formatDuration(effectInstance, 1, mc.level.tickRateManager().tickrate());
            Component potionName;
            // Without names, the duration takes the first line and no second line is drawn.
            if (!session.shouldShowNames()) {
                potionName = durationString;
                durationString = null;
            } else {
                potionName = Component.translatable(effect.value().getDescriptionId());
                
                // Only amplifiers 1 to 9 get a translated level suffix, meaning levels 2 to 10.
                if (effectInstance.getAmplifier() >= 1 && effectInstance.getAmplifier() <= 9) {
                    potionName.getSiblings().add(Component.literal(" "));
                    potionName.getSiblings().add(Component.translatable("enchantment.level." + (effectInstance.getAmplifier() + 1)));
                }
            }
            
            int amplifier = effectInstance.getAmplifier();
            String levelString = amplifier > 0 ? "" + (amplifier + 1) : "";

            // The bare level number overlaps the icon's top-left corner; with horizontal flip, the
            // icon and text align to the box's right edge instead.
            guiGraphics.drawString(mc.font, levelString, c.flippedHorizontally ? c.x + c.w - 24 : c.x + 6, c.y + 7, 0xFFFFFF);
            guiGraphics.drawString(mc.font, potionName, c.flippedHorizontally ? c.x + c.w - 28 - mc.font.width(potionName) : c.x + 10 + 18, c.y + 7, 0xFFFFFF);

            if (durationString != null) {
                guiGraphics.drawString(mc.font, durationString, c.flippedHorizontally ? c.x + c.w - 28 - mc.font.width(durationString) : c.x + 10 + 18, c.y + 7 + 10, 0xFFFFFF);
            }

            RenderSystem.enableBlend();
            // Moves the context's y by one row, upward when flipped, changing the context in
            // place.
            c.y += c.flippedVertically ? -rowHeight : rowHeight;
        }
    }
}
