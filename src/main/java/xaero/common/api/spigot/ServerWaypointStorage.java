package xaero.common.api.spigot;

import java.util.HashMap;
import java.util.Map;

import xaero.common.minimap.waypoints.WaypointWorld;

/** The worlds a server announced, by UID, with their waypoints. */
public class ServerWaypointStorage {
	private static final Map<String, WaypointWorld> WORLDS = new HashMap<>();
	/** The world the server last announced. */
	public static String autoWorldUID;

	public static WaypointWorld getWorld(String worldUID) {
		return WORLDS.get(worldUID);
	}

	/** A world announced again keeps its waypoints. */
	public static void addWorld(String worldUID, String worldName) {
		WORLDS.computeIfAbsent(worldUID, uid -> new WaypointWorld(worldName));
	}

	public static void removeWaypoint(int waypointID) {
		for (WaypointWorld world : WORLDS.values())
			world.getServerWaypoints().remove(waypointID);
	}
}
