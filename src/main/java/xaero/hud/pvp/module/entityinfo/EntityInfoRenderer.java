/*
 * Draws a HUD panel about the living entity under the crosshair: an optional 3D model, its active
 * effects, an armour bar, a heart bar and its name. render runs each frame. It refreshes the
 * target through the session's detector and keeps showing the last target for the configured stay
 * time. It also toggles a 500 ms blink flag that fades effects which are about to expire. Effects
 * are read from the integrated server's copy of the entity, so they appear only in singleplayer.
 * The context's flip flags mirror every offset, and when no model is drawn the width of the effect
 * columns pushes the bars sideways.
 */
package xaero.hud.pvp.module.entityinfo;

import com.google.common.collect.Ordering;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Collection;
import java.util.Random;

import net.minecraft.client.GraphicsStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.EntityHitResult;

import org.joml.Matrix4f;

import xaero.common.misc.Misc;
import xaero.common.misc.OptimizedMath;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.pvp.BetterPVP;

public class EntityInfoRenderer implements IModuleRenderer<EntityInfoSession> {

    /**
     * Sprite ids resolved through the GUI sprite atlas; the blinking container is drawn behind
     * every heart slot.
     */
    public static final ResourceLocation HEART_CONTAINER = new ResourceLocation("hud/heart/container_blinking");
    public static final ResourceLocation NORMAL_HEART_FULL = new ResourceLocation("hud/heart/full");
    public static final ResourceLocation NORMAL_HEART_HALF = new ResourceLocation("hud/heart/half");
    public static final ResourceLocation ABSORBING_HEART_FULL = new ResourceLocation("hud/heart/absorbing_full");
    public static final ResourceLocation ABSORBING_HEART_HALF = new ResourceLocation("hud/heart/absorbing_half");
    public static final ResourceLocation ARMOR_EMPTY = new ResourceLocation("hud/armor_empty");
    public static final ResourceLocation ARMOR_HALF = new ResourceLocation("hud/armor_half");
    public static final ResourceLocation ARMOR_FULL = new ResourceLocation("hud/armor_full");
    
    /**
     * Source of the one-pixel vertical jitter applied to hearts when health is low.
     */
    private final Random random = new Random();
    
    /**
     * Per-frame entry point; the target, detection time and blink state live in the session so
     * they carry across frames.
     */
    @Override
    public void render(EntityInfoSession session, ModuleRenderContext c, GuiGraphics guiGraphics, float partialTicks) {
        Minecraft mc = Minecraft.getInstance();
        long time = System.currentTimeMillis();
        // Ray-casts up to the configured distance; a null result or a non-living hit leaves the
        // previous target in place.
        EntityHitResult objectMouseOver = session.getDetector().getMouseOver(mc, mc.level, session.getEntityInfoDistance(), partialTicks);
        if (objectMouseOver != null && objectMouseOver.getEntity() instanceof LivingEntity) {
            session.setDisplayedEntity((LivingEntity)objectMouseOver.getEntity());
            // In singleplayer the server-side entity is found by UUID in the same dimension; only
            // this copy is passed to drawPotionEffects.
            if (mc.getSingleplayerServer() != null) {
                ServerLevel serverWorld = mc.getSingleplayerServer().getLevel(mc.level.dimension());
                if (serverWorld != null)
                    session.setDisplayedServerEntity((LivingEntity)serverWorld.getEntity(objectMouseOver.getEntity().getUUID()));
            }
            // Updated only on a hit, so the stay timer counts from the last frame the entity was
            // actually targeted.
            session.setLastDetection(time);
        }    
        LivingEntity displayedEntity = session.getDisplayedEntity();
        if (displayedEntity == null)
            return;

            // Stay is in seconds: with a stay of 3 the panel hides once 3000 ms pass without a
            // detection.
            if (time - session.getLastDetection() > 1000L*session.getEntityInfoStay())
                return;
        // Flips the blink flag at most every 500 ms, giving roughly 500 ms on and 500 ms off.
        if (System.currentTimeMillis() - session.getLastEffectBlink() > 500) {
            session.setLastEffectBlink(System.currentTimeMillis());
            session.setEffectBlink(!session.getEffectBlink());
        }
            
        PoseStack matrixStack = guiGraphics.pose();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        try { 
            boolean flippedVer = c.flippedVertically;
            boolean flippedHor = c.flippedHorizontally; 
            // Scale divisor for the model: at least 1, the box width, or half the box height. A
            // 0.6x1.8 entity keeps 1 (scale 30); a box 4 high gives 2 (scale 15).
            float resize = 1.0F;
            if (displayedEntity.getBbWidth() > resize)
                resize = displayedEntity.getBbWidth();
            if (displayedEntity.getBbHeight() > resize*2.0F)
                resize = displayedEntity.getBbHeight()/2.0F;
            if (session.getEntityInfoShowEntityModel()) {
                // The model is drawn 500 units further back with depth testing, and the shift is
                // undone afterwards so later 2D draws keep their depth.
                matrixStack.translate(0.0F, 0.0F, -500.0F);
                RenderSystem.enableDepthTest();
                drawEntityOnScreen(mc, matrixStack, c.x + (flippedHor?c.w - 25:25), c.y + 35, (int)(30.0F/resize), displayedEntity, flippedHor);
                RenderSystem.disableDepthTest();
                matrixStack.translate(0.0F, 0.0F, 500.0F);
            }
            LivingEntity displayedServerEntity = session.getDisplayedServerEntity();
            // Horizontal offset of bars and name from the panel edge: 55 leaves room for the
            // model, 5 does not.
            int healthOff = session.getEntityInfoShowEntityModel() ? 55 : 5;
            if (mc.getSingleplayerServer() != null && session.getEntityInfoEffects() && displayedServerEntity != null) {
                // Effects start 3 px in from the near corner. The available height is the space
                // from the panel top to the screen bottom, or from the screen top to the panel
                // bottom when flipped vertically. -1 means nothing was drawn.
                int effectsOffset = (int) drawPotionEffects(mc, guiGraphics, session, displayedServerEntity, c.x + (flippedHor?c.w - 3:3), c.y + (flippedVer?c.h - 5:5), flippedVer ? c.y + c.h : c.screenHeight - c.y, flippedHor, flippedVer, c.screenScale);
                // With no model, the effect columns occupy the bars' start, so the bars shift by
                // the columns' width plus 3.
                if (!session.getEntityInfoShowEntityModel() && effectsOffset != -1)
                    healthOff += 3 + effectsOffset;
            }
            // Armour sits 15 px below the top, or 46 px when flipped vertically; the result says
            // whether anything was drawn.
            boolean renderedArmor = session.getEntityInfoShowArmour() && drawArmourBar(mc, guiGraphics, session, displayedEntity, c.x + (flippedHor?c.w-healthOff:healthOff), c.y + 15 + (flippedVer?31:0), flippedHor);
            // When armour was drawn the hearts move 10 px further from it, upward if flipped
            // vertically.
            drawHealthBar(mc, guiGraphics, session, displayedEntity, c.x + (flippedHor?c.w-healthOff:healthOff), c.y + 15 + (flippedVer?31:0) + (renderedArmor?10:0) * (flippedVer ? -1 : 1), flippedHor, flippedVer);
            Component component = Misc.getFixedDisplayName(displayedEntity);
            if (component != null) {
                String name = component.getString();
                // When flipped horizontally the name is right-aligned against the same offset.
                int xCoord = c.x + (flippedHor?c.w-healthOff-mc.font.width(name):healthOff);
                guiGraphics.drawString(mc.font, name, xCoord, c.y + 5 + (flippedVer?52:0), 0x00FFFFFF);
            }
        } catch(Exception e) {
            BetterPVP.LOGGER.error("Please report this to ModMaker on PlanetMinecraft/MinecraftForums/CurseForge!", e);
        }
        // Resets the colour in case an exception left an effect icon faded.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
    
    /**
     * Renders the entity with a fixed yaw and tilt at (x, y). Its rotations and the client options
     * it overrides are restored in the finally block even if rendering throws.
     */
    public void drawEntityOnScreen(Minecraft mc, PoseStack matrixStack, int x, int y, int scale, LivingEntity entity, boolean flip) {
        if (entity == null)
            return;
        EntityRenderDispatcher rendermanager = mc.getEntityRenderDispatcher();
        // Without a camera the dispatcher cannot render, so nothing is drawn.
        if (rendermanager.camera == null)
            return;
        float yBodyRotBU = entity.yBodyRot;
        float yRotBU = entity.getYRot();
        float yHeadRotBU = entity.yHeadRot;
        entity.yBodyRot = 0.0F;
        entity.setYRot(0.0F);
        // Body and yaw are zeroed but the head keeps its turn relative to the body.
        entity.yHeadRot = yHeadRotBU - yBodyRotBU;
        matrixStack.pushPose();
        matrixStack.translate(x, y, 50.0F);
        // Negative x scale plus the 180° Z turn flips the model upright for GUI coordinates, where
        // y grows downward.
        matrixStack.scale(-scale, scale, scale);
        OptimizedMath.rotatePose(matrixStack, 180.0F, OptimizedMath.ZP);
        float dist = 30.0F;
        // Tilts the model 30° about X to view it slightly from above.
        OptimizedMath.rotatePose(matrixStack, dist, OptimizedMath.XP);
        // Yaw is derived from a width ratio clamped to at least 1. From render, scale is 30/resize
        // truncated and resize is at least the box width, so the ratio never exceeds 1. That gives
        // cos √2/2, a rotation of 45°, and a final yaw of 45° (or -45° when flipped).
        float width = entity.getBbWidth()*scale/dist;
        if (width < 1)
            width = 1;
        double cos = (Math.sqrt(2)/2)/width;
        if (cos > 1)
            cos = 1;
        float rotation = (float) Math.toDegrees(Math.acos(cos));
        OptimizedMath.rotatePose(matrixStack, (flip ? 0 : 90) - rotation, OptimizedMath.YP);
        // Moves the model down by half its box height so it is centred vertically on (x, y).
        matrixStack.translate(0.0F, -entity.getBbHeight()/2.0F, 0.0F);
        rendermanager.setRenderShadow(false);
        Lighting.setupFor3DItems();
        // hideGui and the graphics mode are overridden only for this draw and restored in the
        // finally block.
        boolean hideGUIBU = mc.options.hideGui;
        mc.options.hideGui = true;
        GraphicsStatus graphicsModeBU = mc.options.graphicsMode().get();
        try {
            MultiBufferSource.BufferSource bufferSource = Minecraft.getInstance().renderBuffers().bufferSource();
            mc.options.graphicsMode().set(GraphicsStatus.FANCY);
            rendermanager.render(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrixStack, bufferSource, 15728880);
            // Flushes the buffered geometry now, while the pose and the overridden options still
            // apply.
            bufferSource.endBatch();
        } finally {
            mc.options.graphicsMode().set(graphicsModeBU);
            mc.options.hideGui = hideGUIBU;
            rendermanager.setRenderShadow(true);
            RenderSystem.disableBlend();
            entity.yBodyRot = yBodyRotBU;
            entity.setYRot(yRotBU);
            entity.yHeadRot = yHeadRotBU;
            matrixStack.popPose();
        }
    }
    
    /**
     * Each icon covers 2 armour points. With armour 7, icons 0-2 are full (1, 3, 5 < 7), icon 3 is
     * half (7) and icons 4-9 are empty. With armour 0 nothing is drawn and false is returned.
     */
    public boolean drawArmourBar(Minecraft mc, GuiGraphics guiGraphics, EntityInfoSession session, LivingEntity e, int x, int y, boolean flip) {
        int armorValue = e.getArmorValue();
        if (armorValue > 0) {
            if (session.getEntityInfoArmourNumbers()) {
                // Numbers mode draws a single icon and the value over 20; when flipped, text and
                // icon extend leftward from x.
                guiGraphics.blitSprite(ARMOR_FULL, x - (flip ? 8 : 0), y, 9, 9);
                guiGraphics.drawString(mc.font, armorValue + "/20", x + (flip?-11-mc.font.width(armorValue + "/20"):11), y, 0x00FFFFFF);
            } else {
                for(int iconIndex = 0; iconIndex < 10; ++iconIndex) {
                    int iconX = x + (flip ? -8 - iconIndex*8 : iconIndex*8);
                    if (iconIndex*2 + 1 < armorValue)
                        guiGraphics.blitSprite(ARMOR_FULL, iconX, y, 9, 9);
                    else if (iconIndex*2 + 1 == armorValue)
                        guiGraphics.blitSprite(ARMOR_HALF, iconX, y, 9, 9);
                    else if (iconIndex*2 + 1 > armorValue)
                        guiGraphics.blitSprite(ARMOR_EMPTY, iconX, y, 9, 9);
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * Draws hearts in rows of 10 slots 8 px apart, with absorption hearts after the normal ones.
     * Rows grow downward, or upward when vertFlipped.
     */
    public void drawHealthBar(Minecraft mc, GuiGraphics guiGraphics, EntityInfoSession session, LivingEntity e, int x, int y, boolean flip, boolean vertFlipped) {
        PoseStack matrixStack = guiGraphics.pose();
        int health = Mth.ceil(e.getHealth());
        float maxHealth = Mth.ceil(e.getAttributeValue(Attributes.MAX_HEALTH));
        float absorptionAmount = Mth.ceil(e.getAbsorptionAmount());
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // In numbers mode the text carries the values, and the bar is cut to one absorbing heart
        // when absorption exists, otherwise one full normal heart.
        if (session.getEntityInfoHealthNumbers()) {
            String text = health + "/" + (int) maxHealth;
            if (absorptionAmount > 0.0F) {
                text = text + "+" + (int) absorptionAmount;
                health = 0;
                maxHealth = 0.0F;
                absorptionAmount = 2.0F;
            } else {
                health = 2;
                maxHealth = 2;
                absorptionAmount = 0.0F;
            }
            guiGraphics.drawString(mc.font, text, x + (flip?-11-mc.font.width(text):11), y, -1);
        }
        RenderSystem.enableBlend();
        // Max health is rounded up to whole hearts in halves: 19 gives 20 halves, or 10 hearts.
        int regularHalvesToRender = ((int)(maxHealth + 1.0F)/2)*2;
        int regularFilledHalves = health;
        int absorptionHalvesToRender = ((int)(absorptionAmount + 1.0F)/2)*2;
        int absorptionFilledHalves = (int) absorptionAmount;
        int limit = session.getEntityInfoMaxHearts()*2;
        // With a limit of 20 halves, max 40 and health 30, the filled halves scale to
        // round(30*20/40) = 15.
        if (regularHalvesToRender > limit) {
            regularHalvesToRender = limit;
            regularFilledHalves = maxHealth == 0 ? 0 : Math.round(health*regularHalvesToRender/maxHealth);
        }
        if (absorptionHalvesToRender > limit) {
            absorptionFilledHalves = limit;
            absorptionHalvesToRender = limit;
        }
        int totalHalvesToRender = regularHalvesToRender+absorptionHalvesToRender;
        int rows = Mth.ceil((float)totalHalvesToRender/20.0F);
        // Rows squeeze together as they multiply: 2 rows step 10 px, 3 rows step 9, and the step
        // never drops below 3.
        int rowStep = Math.max(10 - (rows - 2), 3);
        // Hearts jitter while health is at most 40% of max. Numbers mode always sets health and
        // max equal, so the single heart never shakes.
        boolean shake = maxHealth != 0 && health <= maxHealth*0.4;
        int absorptionLeft = absorptionFilledHalves;

        Matrix4f modelMatrix = matrixStack.last().pose();
        // Iterates from the last heart down, so the absorption hearts, which are used up first,
        // take the highest slots after the normal ones.
        for(int heartIndex = (totalHalvesToRender/2)-1; heartIndex >= 0; --heartIndex) {
            int rowIndex = (int)Math.ceil((heartIndex + 1)/10.0) - 1;
            int xcoord = heartIndex%10*8;
            int heartX = x + (flip ? -xcoord - 9 : xcoord);
            int heartY = y + rowIndex*rowStep * (vertFlipped ? -1 : 1);
            if (shake)
                heartY += this.random.nextInt(2);

            blitFlippable(mc, modelMatrix, HEART_CONTAINER, heartX, heartY, 9, 9, flip);

            if (absorptionLeft > 0) {
                // Only the first absorption slot drawn (the highest) can be a half heart, and only
                // when the absorption count is odd.
                if (absorptionLeft == absorptionFilledHalves && absorptionFilledHalves % 2 == 1)
                    blitFlippable(mc, modelMatrix, ABSORBING_HEART_HALF, heartX, heartY, 9, 9, flip);
                else
                    blitFlippable(mc, modelMatrix, ABSORBING_HEART_FULL, heartX, heartY, 9, 9, flip);

                absorptionLeft -= 2;
            } else {
                // Slot i is full when 2i+1 is below the filled halves and half when equal: 7
                // halves give slots 0-2 full and slot 3 half.
                if (heartIndex*2 + 1 < regularFilledHalves)
                    blitFlippable(mc, modelMatrix, NORMAL_HEART_FULL, heartX, heartY, 9, 9, flip);

                if (heartIndex*2 + 1 == regularFilledHalves)
                    blitFlippable(mc, modelMatrix, NORMAL_HEART_HALF, heartX, heartY, 9, 9, flip);
            }
        }
        RenderSystem.disableBlend();
    }
    
    /**
     * Lays effect icons out column by column from the anchor and returns the width of the columns,
     * or -1 when there are no effects.
     */
    public double drawPotionEffects(Minecraft mc, GuiGraphics guiGraphics, EntityInfoSession session, LivingEntity e, int x, int y, int h, boolean flippedHor, boolean flippedVer, double scale) {
        Collection<MobEffectInstance> effects = e.getActiveEffects();
        if (effects.isEmpty()) {
            return -1;
        } else {
            // Sorted by the effect instances' natural ordering so the layout is stable between
            // frames.
            effects = Ordering.natural().sortedCopy(effects);
            PoseStack matrixStack = guiGraphics.pose();
            matrixStack.pushPose();
            matrixStack.translate(x, y, 0.0F);
            RenderSystem.enableBlend();
            MobEffectTextureManager effectSprites = mc.getMobEffectTextures();
            // One layout unit in screen pixels. With effect scale 2, screen scale 2 and auto UI
            // scale 1 it is 0.5, so each 25-unit slot is 12.5 px and a 100 px height fits 8 per
            // column.
            double pixelSize = session.getEntityInfoEffectsScale() / scale * session.getAutoUIScale() / 2.0;
            double effectSize = 25*pixelSize;
            int perColumn = (int) (h/effectSize);
            int place = 0;
            for(MobEffectInstance pe : effects) {
                if (pe == null)
                    continue;
                TextureAtlasSprite sprite = effectSprites.get(pe.getEffect());
                if (sprite == null)
                    continue;
                matrixStack.pushPose();
                matrixStack.scale((float) pixelSize, (float) pixelSize, 1.0F);
                int column = place / perColumn;
                int row = place%perColumn;
                // Slots are 25 units apart with 18-unit icons; when flipped, the -18 makes the
                // icon end at the anchor instead of starting there.
                matrixStack.translate((float) (flippedHor ? -18 - 25*column : 25 * column), flippedVer ? (float) (-18 - 25 * row) : 25*row, 0.0F);
        
                // Non-infinite effects with at most 200 ticks left are drawn at 0.4 alpha while
                // the blink flag is off.
                if (!pe.isInfiniteDuration() && pe.getDuration() <= 200) {
                    if (!session.getEffectBlink())
                        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F,0.4F);
                }
                guiGraphics.blit(0, 0, 0, 18, 18, sprite);
                
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                ++place;
                matrixStack.popPose();
            }
            matrixStack.popPose();
            // Counts columns over all effects, including any skipped entries. The trailing 7 units
            // are the gap left after the last icon in a 25-unit slot.
            int rows = (effects.size()+perColumn-1)/perColumn;
            return effectSize*rows-7*pixelSize;
        }
    }

    /**
     * Draws one GUI-atlas sprite as a quad using the current shader colour; when flip is set, U0
     * and U1 swap to mirror it horizontally.
     */
    public void blitFlippable(Minecraft mc, Matrix4f matrix, ResourceLocation sprite, int x, int y, int width, int height, boolean flip) {
        TextureAtlasSprite textureAtlasSprite = mc.getGuiSprites().getSprite(sprite);
        RenderSystem.setShaderTexture(0, textureAtlasSprite.atlasLocation());
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        Tesselator tessellator = Tesselator.getInstance();
        BufferBuilder vertexbuffer = tessellator.getBuilder();
        vertexbuffer.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
        vertexbuffer.vertex(matrix, x + 0, y + height, 0.0F).uv(flip ? textureAtlasSprite.getU1() : textureAtlasSprite.getU0(), textureAtlasSprite.getV1()).endVertex();
        vertexbuffer.vertex(matrix, x + width, y + height, 0.0F).uv(flip ? textureAtlasSprite.getU0() : textureAtlasSprite.getU1(), textureAtlasSprite.getV1()).endVertex();
        vertexbuffer.vertex(matrix, x + width, y + 0, 0.0F).uv(flip ? textureAtlasSprite.getU0() : textureAtlasSprite.getU1(), textureAtlasSprite.getV0()).endVertex();
        vertexbuffer.vertex(matrix, x + 0, y + 0, 0.0F).uv(flip ? textureAtlasSprite.getU1() : textureAtlasSprite.getU0(), textureAtlasSprite.getV0()).endVertex();
        // Ends the batch, drawing the quad immediately.
        tessellator.end();
    }
}
