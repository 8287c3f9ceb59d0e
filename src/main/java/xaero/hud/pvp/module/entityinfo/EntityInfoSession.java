/*
 * Holds the entity-info panel's state between frames: the targeted entity (client and singleplayer
 * server copies), the last detection time, the effect blink flag and its timer, and the ray-cast
 * detector. Every setting getter reads the current settings at call time, so changes apply on the
 * next frame. The panel is 148x70 at any screen scale and is active only while the entity-info
 * setting is on.
 */
package xaero.hud.pvp.module.entityinfo;

import net.minecraft.world.entity.LivingEntity;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class EntityInfoSession extends BetterPVPModuleSession<EntityInfoSession> {

    /**
     * Never cleared here, so the last target is kept until replaced; the renderer hides it once
     * the stay time runs out.
     */
    private LivingEntity displayedEntity;
    /**
     * Stays null outside singleplayer, which keeps effects hidden there.
     */
    private LivingEntity displayedServerEntity;
    /**
     * Milliseconds from System.currentTimeMillis, compared against the stay time.
     */
    private long lastDetection;
    private final EntityInfoDetector detector;
    /**
     * Toggled by the renderer every 500 ms; while false, expiring effects are faded.
     */
    private boolean effectBlink;
    private long lastEffectBlink;
    
    public EntityInfoSession(HudMod modMain, HudModule<EntityInfoSession> module) {
        super(modMain, module);
        this.displayedEntity = null;
        this.displayedServerEntity = null;
        this.lastDetection = 0;
        // A single detector is kept for the whole session and reused every frame.
        this.detector = new EntityInfoDetector();
    }

    @Override
    public boolean isActive() {
        return betterPVP.getBPVPSettings().getEntityInfo();
    }

    @Override
    public int getWidth(double screenScale) {
        // Fixed size that the layout offsets in the renderer depend on.
        return 148;
    }

    @Override
    public int getHeight(double screenScale) {
        return 70;
    }

    @Override
    public void close() {
    }

    public boolean getEffectBlink() {
        return effectBlink;
    }

    public void setEffectBlink(boolean blink) {
        this.effectBlink = blink;
    }

    public long getLastEffectBlink() {
        return lastEffectBlink;
    }

    public void setLastEffectBlink(long lastBlink) {
        this.lastEffectBlink = lastBlink;
    }
    
    public LivingEntity getDisplayedEntity() {
        return displayedEntity;
    }
    
    public void setDisplayedEntity(LivingEntity displayedEntity) {
        this.displayedEntity = displayedEntity;
    }

    public LivingEntity getDisplayedServerEntity() {
        return displayedServerEntity;
    }

    public void setDisplayedServerEntity(LivingEntity displayedServerEntity) {
        this.displayedServerEntity = displayedServerEntity;
    }

    public long getLastDetection() {
        return lastDetection;
    }

    public void setLastDetection(long lastDetection) {
        this.lastDetection = lastDetection;
    }

    public EntityInfoDetector getDetector() {
        return detector;
    }

    /**
     * Maximum ray-cast distance handed to the detector.
     */
    public double getEntityInfoDistance() {
        return betterPVP.getBPVPSettings().entityInfoDistance;
    }
    
    /**
     * In seconds; the renderer multiplies it by 1000 to compare with the millisecond timestamps.
     */
    public int getEntityInfoStay() {
        return betterPVP.getBPVPSettings().entityInfoStay;
    }
    
    public boolean getEntityInfoShowEntityModel() {
        return betterPVP.getBPVPSettings().entityInfoShowEntityModel;
    }

    public boolean getEntityInfoEffects() {
        return betterPVP.getBPVPSettings().entityInfoEffects;
    }

    public boolean getEntityInfoShowArmour() {
        return betterPVP.getBPVPSettings().entityInfoShowArmour;
    }

    /**
     * Combined with the screen scale and auto UI scale to get the effect icons' pixel size.
     */
    public int getEntityInfoEffectsScale() {
        return betterPVP.getBPVPSettings().entityInfoEffectsScale;
    }

    public double getAutoUIScale() {
        return betterPVP.getBPVPSettings().getAutoUIScale();
    }
    
    public boolean getEntityInfoHealthNumbers() {
        return betterPVP.getBPVPSettings().entityInfoHealthNumbers;
    }

    /**
     * In whole hearts; the renderer doubles it into a half-heart limit for both normal and
     * absorption hearts.
     */
    public int getEntityInfoMaxHearts() {
        return betterPVP.getBPVPSettings().entityInfoMaxHearts;
    }
    
    public boolean getEntityInfoArmourNumbers() {
        return betterPVP.getBPVPSettings().entityInfoArmourNumbers;
    }

}
