package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.20.6 (not the real game): the render buffers. */
public class RenderBuffers {
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

	public MultiBufferSource.BufferSource bufferSource() {
		return bufferSource;
	}
}
