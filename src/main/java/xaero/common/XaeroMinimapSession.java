/*
 * Keeps one module session per module that was registered in the HUD when this session was built;
 * close closes each of them.
 */
package xaero.common;

import java.util.HashMap;
import java.util.Map;

import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;

/** The state of one world: a session for each registered module. */
public class XaeroMinimapSession {
	private final Map<HudModule<?>, ModuleSession<?>> moduleSessions = new HashMap<>();

	public XaeroMinimapSession(HudMod modMain) {
		for (HudModule<?> module : modMain.getHud().getModules())
			moduleSessions.put(module, module.createSession(modMain));
	}

	@SuppressWarnings("unchecked")
	public <S extends ModuleSession<S>> S getModuleSession(HudModule<S> module) {
		// Returns null for a module registered after this session was built. The cast holds
		// because each value came from that module's own createSession.
		return (S) moduleSessions.get(module);
	}

	public void close() {
		moduleSessions.values().forEach(ModuleSession::close);
	}
}
