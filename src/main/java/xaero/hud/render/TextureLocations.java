/*
 * Holds the location of the GUI texture sheet in the mod's resource namespace.
 */
package xaero.hud.render;

import net.minecraft.resources.ResourceLocation;

public class TextureLocations {
	public static final ResourceLocation GUI_TEXTURES = new ResourceLocation("xaerobetterpvpfair", "gui/guis.png");
}
