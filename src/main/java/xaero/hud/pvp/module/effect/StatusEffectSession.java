/*
 * Holds the status effect module's state, which is the blink phase and the time it last flipped;
 * the renderer reads these and updates them. The session reports whether the module is active, its
 * size and its display options from the Better PVP settings.
 */
package xaero.hud.pvp.module.effect;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class StatusEffectSession extends BetterPVPModuleSession<StatusEffectSession> {

    /**
     * The blink phase and the time of its last flip, in milliseconds from
     * System.currentTimeMillis; both start at false and 0.
     */
    private boolean blink;
    private long lastBlink;

    public StatusEffectSession(HudMod modMain, HudModule<StatusEffectSession> module) {
        super(modMain, module);
    }

    @Override
    public boolean isActive() {
        return betterPVP.getBPVPSettings().getShowEffects();
    }

    /**
     * Size depends only on the centered option, 182 by 36 or 120 by 165, and ignores screenScale.
     */
    @Override
    public int getWidth(double screenScale) {
        return isCentered() ? 182 : 120;
    }

    @Override
    public int getHeight(double screenScale) {
        return isCentered() ? 36 : 165;
    }

    @Override
    public void close() {
        
    }

    public boolean isBlinkEnabled() {
        return betterPVP.getBPVPSettings().potionEffectsBlink;
    }

    public boolean getBlink() {
        return blink;
    }

    public void setBlink(boolean blink) {
        this.blink = blink;
    }

    public long getLastBlink() {
        return lastBlink;
    }

    public void setLastBlink(long lastBlink) {
        this.lastBlink = lastBlink;
    }

    public boolean shouldShowNames() {
        return betterPVP.getBPVPSettings().getShowEffectNames();
    }

}
