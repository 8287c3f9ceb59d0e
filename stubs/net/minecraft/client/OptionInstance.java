package net.minecraft.client;

/** Stand-in for Minecraft 1.20.6 (not the real game): one option value. */
public class OptionInstance<T> {
	private T value;

	public OptionInstance(T value) {
		this.value = value;
	}

	public T get() {
		return value;
	}

	public void set(T value) {
		this.value = value;
	}
}
