package net.minecraft.resources;

/** Stand-in for Minecraft 1.20.6 (not the real game): a registry key, compared by identity. */
public final class ResourceKey<T> {
}
