package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.20.6 (not the real game): the buffers an entity draws into. */
public interface MultiBufferSource {
	class BufferSource implements MultiBufferSource {
		public void endBatch() {
		}
	}
}
