/*
 * Registers the mod's key mappings: the settings key declared here, plus the eat, toggle-sneak and
 * nine PvP keys held on BPVPModSettings.
 */
package xaero.pvp.controls;

import net.minecraft.client.KeyMapping;

import xaero.common.controls.ControlsRegister;
import xaero.pvp.settings.BPVPModSettings;

public class BPVPControlsRegister extends ControlsRegister {
	/** Opens the settings screen; Y by default. */
	public static final KeyMapping keyBindSettings = new KeyMapping("gui.xaero_settings", 89, "Better PVP Mod");

	public BPVPControlsRegister() {
		// That makes twelve mappings in all, the count StartTest expects the key binding helper to
		// hold.
		register(keyBindSettings, BPVPModSettings.keyBindEat, BPVPModSettings.keyBindToggleSneak, BPVPModSettings.keyBindPvP1,
				BPVPModSettings.keyBindPvP2, BPVPModSettings.keyBindPvP3, BPVPModSettings.keyBindPvP4, BPVPModSettings.keyBindPvP5,
				BPVPModSettings.keyBindPvP6, BPVPModSettings.keyBindPvP7, BPVPModSettings.keyBindPvP8, BPVPModSettings.keyBindPvP9);
	}
}
