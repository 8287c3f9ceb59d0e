package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.20.6 (not the real game): a shader. */
public class ShaderInstance {
}
