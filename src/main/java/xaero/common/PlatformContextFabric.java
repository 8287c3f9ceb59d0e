package xaero.common;

import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Joins the mod to Fabric. An error thrown while the mod initialises is kept in firstStageError and
 * reported when loading goes on later.
 */
public class PlatformContextFabric extends PlatformContext {
	private final HudMod modMain;
	public Throwable firstStageError;

	public PlatformContextFabric(HudMod modMain) {
		this.modMain = modMain;
	}

	/** Registered before loading starts, so that a first-stage error is still reported. */
	public void preLoadClient() {
		ClientLifecycleEvents.CLIENT_STARTED.register(client -> modMain.tryLoadLater());
	}

	public void preLoadServer() {
		ServerLifecycleEvents.SERVER_STARTING.register(server -> modMain.tryLoadLaterServer());
	}

	public void postLoadCommon() {
	}

	public void postLoadClient() {
		modMain.getControls().keybindings.forEach(KeyBindingHelper::registerKeyBinding);
		HudRenderCallback.EVENT.register((guiGraphics, tickDelta) -> modMain.getEvents().handleRenderGameOverlayEvent(guiGraphics, tickDelta));
		ClientTickEvents.END_CLIENT_TICK.register(client -> modMain.getEvents().handleClientTickEnd(client));
	}

	public void postLoadServer() {
	}

	/** True when the first stage failed: the error is logged and loading stops. */
	public boolean preTryLoadLater() {
		if (firstStageError == null)
			return false;
		modMain.getLogger().error(modMain.getModName() + " failed to load", firstStageError);
		return true;
	}

	public boolean preTryLoadLaterServer() {
		return preTryLoadLater();
	}

	@Override
	public Path getConfigDir() {
		return FabricLoader.getInstance().getConfigDir();
	}
}
