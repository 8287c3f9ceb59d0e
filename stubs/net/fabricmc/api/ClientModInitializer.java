package net.fabricmc.api;

/** Stand-in for the Fabric loader (not the real thing): a client entrypoint. */
public interface ClientModInitializer {
	void onInitializeClient();
}
