package xaero.common.minimap.waypoints;

import java.util.HashMap;
import java.util.Map;

import xaero.common.api.spigot.ServerWaypoint;

/** A world's waypoints from the server, by waypoint ID. */
public class WaypointWorld {
	private final String name;
	private final Map<Integer, ServerWaypoint> serverWaypoints = new HashMap<>();

	public WaypointWorld(String name) {
		this.name = name;
	}

	public Map<Integer, ServerWaypoint> getServerWaypoints() {
		return serverWaypoints;
	}
}
