package net.minecraft.client;

/** Stand-in for Minecraft 1.20.6 (not the real game): the camera. */
public class Camera {
}
