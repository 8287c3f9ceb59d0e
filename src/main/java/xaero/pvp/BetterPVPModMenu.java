/*
 * Gives a MinimapModMenu subclass its own fixed mod id.
 */
package xaero.pvp;

import xaero.common.MinimapModMenu;

public class BetterPVPModMenu extends MinimapModMenu{

    @Override
    public String getModId() {
        // The literal ends with "_fair", so this always returns "xaerobetterpvpfair".
        return "xaerobetterpvp"+("1.14.4_21.9.0.1_fabric_fair".endsWith("_fair") ? "fair" : "");
    }
}
