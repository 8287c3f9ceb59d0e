/*
 * Handles server-sent waypoint messages by queuing work onto the Minecraft client thread and
 * switching on a one-character packet ID: 'A' stores a waypoint in its world, 'R' removes one by
 * ID, 'W' registers a world and makes it the automatic world, and any other ID is ignored.
 */
package xaero.common.api.spigot.message.in;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.network.NetworkEvent;

import xaero.common.api.spigot.ServerWaypoint;
import xaero.common.api.spigot.ServerWaypointStorage;
import xaero.common.api.spigot.message.MessageWaypoint;
import xaero.common.minimap.waypoints.WaypointWorld;

/**
 * 服务器转发给客户端的相关信息
 */
public class InMessageWaypointConsumer implements BiConsumer<MessageWaypoint, Supplier<NetworkEvent.Context>> {

    @Override
    public void accept(MessageWaypoint msg, Supplier<NetworkEvent.Context> context) {
        // The switch runs later on the client thread, not on the network thread that called
        // accept.
        Minecraft.getInstance().execute(() -> {
            switch (msg.getPacketID()) {
                case 'A':
                    ServerWaypoint wp = msg.getWaypoint();
                    if (wp != null) {
                        WaypointWorld world = ServerWaypointStorage.getWorld(wp.getWorldUID());
                        // A waypoint whose world UID is not registered is dropped; an existing
                        // waypoint with the same ID is replaced by put.
                        if(world != null){
                            world.getServerWaypoints().put(wp.getID(), wp);
                        }
                    }
                    break;
                case 'R':
                    ServerWaypointStorage.removeWaypoint(msg.getWaypointID());
                    break;
                case 'W':
                    // The world is registered before its UID becomes the automatic one.
                    ServerWaypointStorage.addWorld(msg.getWorldUID(), msg.getWorldName());
                    ServerWaypointStorage.autoWorldUID = msg.getWorldUID();
                    break;
                default:
                    break;
            }
        });
    }

}
