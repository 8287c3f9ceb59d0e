package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

/** Stand-in for the Mod Menu API (not the real thing): builds a config screen over its parent. */
public interface ConfigScreenFactory<S extends Screen> {
	S create(Screen parent);
}
