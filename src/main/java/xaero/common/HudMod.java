/*
 * Holds the mod's shared parts and gets each one from an abstract factory method that an edition
 * fills in. loadClient sets the settings, controls, GUI helper and events listener, so their
 * getters return null until it has run; only the HUD exists from construction. The current session
 * is set from outside, by the tick handler, and is read by the render and screen code.
 */
package xaero.common;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.logging.log4j.Logger;

import xaero.common.controls.ControlsRegister;
import xaero.common.events.ClientEventsListener;
import xaero.common.gui.GuiHelper;
import xaero.common.settings.ModSettings;
import xaero.hud.Hud;

/**
 * Base of the mod: loads the common, client and server parts in stages and holds what they make,
 * with the session of the world the player is in.
 */
public abstract class HudMod implements IXaeroMinimap {
	protected final PlatformContext platformContext;
	private final Hud hud = new Hud();
	private ModSettings settings;
	private ControlsRegister controls;
	private GuiHelper guiHelper;
	private ClientEventsListener events;
	private XaeroMinimapSession currentSession;

	public HudMod() {
		// createPlatformContext runs inside the base constructor, before a subclass's own field
		// initialisers, so those fields are still null or zero when it is called.
		platformContext = createPlatformContext();
	}

	protected void loadCommon() {
	}

	/**
	 * Registers the modules and presets, puts the modules where the first preset says and then
	 * loads the settings file, whose placements win.
	 */
	protected void loadClient() throws IOException {
		// Must come before the preset line: get(0) throws IndexOutOfBoundsException when no preset
		// has been registered, so createClientOnly's load has to register at least one.
		createClientOnly().load(this);
		hud.getPresetManager().getPresets().get(0).apply();
		settings = createModSettings();
		Path configDir = platformContext.getConfigDir();
		// getOldConfigFileName's file is read only when the current file does not exist; both
		// names are resolved under the platform's config directory.
		settings.loadSettings(configDir.resolve(getConfigFileName()), configDir.resolve(getOldConfigFileName()));
		// These three are set last, so PlatformContextFabric.postLoadClient, which reads
		// getControls and getEvents, must run after loadClient.
		controls = createControlsRegister();
		guiHelper = createGuiHelper();
		events = createForgeEventHandlerListener();
	}

	protected void loadServer() {
	}

	public abstract void tryLoadLater();

	public abstract void tryLoadLaterServer();

	protected void loadLater() {
	}

	protected void loadLaterServer() {
	}

	/** The fair-play edition's id ends with "fair". */
	@Override
	public boolean isFairPlay() {
		return getModId().endsWith("fair");
	}

	@Override
	public Hud getHud() {
		return hud;
	}

	public ModSettings getSettings() {
		return settings;
	}

	public ControlsRegister getControls() {
		return controls;
	}

	public GuiHelper getGuiHelper() {
		return guiHelper;
	}

	public ClientEventsListener getEvents() {
		return events;
	}

	/**
	 * Null outside a world; ClientEventsListener replaces it whenever the client's level changes.
	 */
	public XaeroMinimapSession getCurrentSession() {
		return currentSession;
	}

	public void setCurrentSession(XaeroMinimapSession currentSession) {
		this.currentSession = currentSession;
	}

	protected abstract PlatformContext createPlatformContext();

	protected abstract String getCommonConfigFileName();

	public abstract String getModId();

	protected abstract ModSettings createModSettings();

	protected abstract GuiHelper createGuiHelper();

	protected abstract String getConfigFileName();

	protected abstract String getOldConfigFileName();

	protected abstract HudClientOnlyBase createClientOnly();

	protected abstract String getModName();

	protected abstract Logger getLogger();

	protected abstract ClientEventsListener createForgeEventHandlerListener();

	public abstract String getVersionsURL();

	public abstract String getUpdateLink();

	protected abstract ControlsRegister createControlsRegister();

	public abstract XaeroMinimapSession createSession();

	/**
	 * Typed Object here; ClientEventsListener casts it to KeyMapping.
	 */
	public abstract Object getSettingsKey();

	public abstract String getFileLayoutID();
}
