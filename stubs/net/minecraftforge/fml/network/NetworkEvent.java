package net.minecraftforge.fml.network;

/** Stand-in for Forge (not the real thing): a network event and its context. */
public class NetworkEvent {
	public static class Context {
	}
}
