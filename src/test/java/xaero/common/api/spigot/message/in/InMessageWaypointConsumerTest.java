/*
 * Feeds waypoint messages to the consumer, runs the queued game-thread tasks, and then checks
 * world announcement, adding, replacing and removing of waypoints.
 */
package xaero.common.api.spigot.message.in;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

import xaero.common.api.spigot.ServerWaypoint;
import xaero.common.api.spigot.ServerWaypointStorage;
import xaero.common.api.spigot.message.MessageWaypoint;
import xaero.common.minimap.waypoints.WaypointWorld;

class InMessageWaypointConsumerTest {
	@Test
	void messagesAnnounceWorldsAndAddReplaceAndRemoveWaypointsOnTheGameThread() {
		Minecraft mc = new Minecraft(new Window(854, 480, 2));
		InMessageWaypointConsumer consumer = new InMessageWaypointConsumer();
		ServerWaypoint replaced = new ServerWaypoint(1, "uid");
		ServerWaypoint replacement = new ServerWaypoint(1, "uid");
		// This add comes before any 'W' message, and afterwards no world "unknown" exists.
		consumer.accept(new MessageWaypoint('A', new ServerWaypoint(2, "unknown"), 0, null, null), null);
		consumer.accept(new MessageWaypoint('W', null, 0, "uid", "World"), null);
		consumer.accept(new MessageWaypoint('A', replaced, 0, null, null), null);
		// Both waypoints have id 1, so the second replaces the first and the world keeps one
		// entry.
		consumer.accept(new MessageWaypoint('A', replacement, 0, null, null), null);
		// Nothing is applied until runAllTasks, because messages are only queued for the game
		// thread.
		assertNull(ServerWaypointStorage.autoWorldUID);
		mc.runAllTasks();
		assertEquals("uid", ServerWaypointStorage.autoWorldUID);
		assertNull(ServerWaypointStorage.getWorld("unknown"));
		WaypointWorld world = ServerWaypointStorage.getWorld("uid");
		assertSame(replacement, world.getServerWaypoints().get(1));
		assertEquals(1, world.getServerWaypoints().size());
		// An 'X' message for another world leaves this world's waypoints and the auto world uid as
		// they were.
		consumer.accept(new MessageWaypoint('X', null, 1, "other", "Other"), null);
		mc.runAllTasks();
		assertEquals(1, world.getServerWaypoints().size());
		assertEquals("uid", ServerWaypointStorage.autoWorldUID);
		// 'R' with id 1 removes the waypoint added above.
		consumer.accept(new MessageWaypoint('R', null, 1, null, null), null);
		mc.runAllTasks();
		assertTrue(world.getServerWaypoints().isEmpty());
	}
}
