package net.fabricmc.api;

/** Stand-in for the Fabric loader (not the real thing): a dedicated-server entrypoint. */
public interface DedicatedServerModInitializer {
	void onInitializeServer();
}
