package net.minecraft.resources;

/** Stand-in for Minecraft 1.20.6 (not the real game): a namespaced path. */
public final class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String path) {
		this("minecraft", path);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
