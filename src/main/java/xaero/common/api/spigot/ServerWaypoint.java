package xaero.common.api.spigot;

/** A waypoint a server sent, in the world with the given UID. */
public class ServerWaypoint {
	private final int id;
	private final String worldUID;

	public ServerWaypoint(int id, String worldUID) {
		this.id = id;
		this.worldUID = worldUID;
	}

	public int getID() {
		return id;
	}

	public String getWorldUID() {
		return worldUID;
	}
}
