package net.minecraft.core;

/** Stand-in for Minecraft 1.20.6 (not the real game): a registry holder. */
public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
}
