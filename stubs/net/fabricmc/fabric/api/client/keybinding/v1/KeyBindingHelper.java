package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

/** Stand-in for the Fabric API (not the real thing): the registered key bindings. */
public final class KeyBindingHelper {
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();

	public static KeyMapping registerKeyBinding(KeyMapping keyMapping) {
		REGISTERED.add(keyMapping);
		return keyMapping;
	}
}
