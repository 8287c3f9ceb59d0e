package com.terraformersmc.modmenu.api;

/** Stand-in for the Mod Menu API (not the real thing): a mod's entry and its config screen. */
public interface ModMenuApi {
	String getModId();

	default ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> null;
	}
}
