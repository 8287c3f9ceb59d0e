package xaero.common.controls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.KeyMapping;

/** The mod's key bindings, handed to the loader to register. */
public class ControlsRegister {
	public final List<KeyMapping> keybindings = new ArrayList<>();

	protected void register(KeyMapping... keys) {
		keybindings.addAll(Arrays.asList(keys));
	}
}
