package xaero.common;

import xaero.hud.Hud;

/** What the settings see of the mod. */
public interface IXaeroMinimap {
	boolean isFairPlay();

	Hud getHud();
}
