package xaero.common.api.spigot.message;

import xaero.common.api.spigot.ServerWaypoint;

/**
 * A waypoint message from the server: 'W' announces a world, 'A' adds a waypoint and 'R' removes
 * one.
 */
public class MessageWaypoint {
	private final char packetID;
	private final ServerWaypoint waypoint;
	private final int waypointID;
	private final String worldUID;
	private final String worldName;

	public MessageWaypoint(char packetID, ServerWaypoint waypoint, int waypointID, String worldUID, String worldName) {
		this.packetID = packetID;
		this.waypoint = waypoint;
		this.waypointID = waypointID;
		this.worldUID = worldUID;
		this.worldName = worldName;
	}

	public char getPacketID() {
		return packetID;
	}

	public ServerWaypoint getWaypoint() {
		return waypoint;
	}

	public int getWaypointID() {
		return waypointID;
	}

	public String getWorldUID() {
		return worldUID;
	}

	public String getWorldName() {
		return worldName;
	}
}
