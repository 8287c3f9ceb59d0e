/*
 * Abstract mod entry point that plugs the PvP HUD into the shared HUD base class by overriding
 * factory methods, which hand back its own settings, GUI helper, controls register, event
 * listener, session and client-only objects. It also supplies the mod's identity strings, config
 * file names and update addresses. The constructor stores the object in a static field so other
 * code can reach the loaded mod. Concrete subclasses must provide the item tooltip helper.
 */
package xaero.pvp;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.common.HudClientOnlyBase;
import xaero.common.HudMod;
import xaero.common.XaeroMinimapSession;
import xaero.common.controls.ControlsRegister;
import xaero.common.events.ClientEventsListener;
import xaero.common.gui.GuiHelper;
import xaero.common.mods.SupportMods;
import xaero.common.patreon.Patreon;
import xaero.common.settings.ModSettings;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.pvp.controls.BPVPControlsRegister;
import xaero.pvp.events.BPVPClientEventsListener;
import xaero.pvp.gui.BPVPGuiHelper;
import xaero.pvp.settings.BPVPModSettings;

public abstract class BetterPVP extends HudMod {
	public static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Assigned in the constructor, so it is null until a subclass is constructed and then holds
	 * the latest instance.
	 */
	public static BetterPVP instance;
	public static final String MOD_ID = "xaerobetterpvpfair";

	public BetterPVP() {
		instance = this;
	}

	@Override
	protected void loadClient() throws IOException {
		super.loadClient();
	}

	@Override
	protected void loadCommon() {
		// The duplicate check is given the minimap class by name, as a string, and runs before the
		// base class's common loading.
		SupportMods.checkForMinimapDuplicates("xaero.minimap.XaeroMinimap");
		super.loadCommon();
	}

	@Override
	protected String getCommonConfigFileName() {
		return "xaerobetterpvp-common.txt";
	}

	@Override
	public String getModId() {
		return MOD_ID;
	}

	@Override
	protected ModSettings createModSettings() {
		return new BPVPModSettings(this);
	}

	@Override
	protected GuiHelper createGuiHelper() {
		return new BPVPGuiHelper(this);
	}

	@Override
	protected String getConfigFileName() {
		return "pvpsettings.txt";
	}

	@Override
	protected String getOldConfigFileName() {
		// Same name as the current config file, so the old and new config names point at one file.
		return "pvpsettings.txt";
	}

	@Override
	protected HudClientOnlyBase createClientOnly() {
		return new BetterPVPClientOnly();
	}

	@Override
	protected String getModName() {
		return "Better PVP";
	}
	
	@Override
	protected Logger getLogger() {
		return LOGGER;
	}

	public BPVPModSettings getBPVPSettings() {
		// The cast relies on createModSettings returning BPVPModSettings; a subclass override
		// returning another type would make this throw ClassCastException.
		return (BPVPModSettings) getSettings();
	}

	@Override
	protected ClientEventsListener createForgeEventHandlerListener() {
		return new BPVPClientEventsListener(this);
	}

	public abstract IItemTooltipHelper createItemTooltipHelper();

	@Override
	public String getVersionsURL() {
		// The path segment comes from a static key getter, so the version-list address changes
		// with that key.
		return "http://data.modsite.example/Versions_" + Patreon.getKEY_VERSION2() + "/BetterPvPMod.dat";
	}

	@Override
	public String getUpdateLink() {
		return "http://modsite.example/update/bpvp.html";
	}

	@Override
	protected ControlsRegister createControlsRegister() {
		return new BPVPControlsRegister();
	}

	@Override
	public XaeroMinimapSession createSession() {
		return new BetterPVPSession(this);
	}

	@Override
	public Object getSettingsKey() {
		// The settings key binding held statically by the controls register serves as the settings
		// key.
		return BPVPControlsRegister.keyBindSettings;
	}
}
