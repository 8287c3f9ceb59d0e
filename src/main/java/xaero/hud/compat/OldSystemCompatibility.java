package xaero.hud.compat;

import xaero.hud.module.ModuleTransform;

/**
 * The settings file's "interface" lines: interface:module:x:y:centered:fromRight:fromBottom:
 * flippedHor:flippedVer.
 */
public class OldSystemCompatibility {
	/** args[0] and args[1] are the key and the module's name. */
	public ModuleTransform loadOldTransform(String[] args) {
		return new ModuleTransform(Integer.parseInt(args[2]), Integer.parseInt(args[3]), Boolean.parseBoolean(args[4]),
				Boolean.parseBoolean(args[5]), Boolean.parseBoolean(args[6]), Boolean.parseBoolean(args[7]), Boolean.parseBoolean(args[8]));
	}

	/** The part of the line after the module's name. */
	public String saveOldTransform(ModuleTransform t) {
		return t.x + ":" + t.y + ":" + t.centered + ":" + t.fromRight + ":" + t.fromBottom + ":" + t.flippedHor + ":" + t.flippedVer;
	}
}
