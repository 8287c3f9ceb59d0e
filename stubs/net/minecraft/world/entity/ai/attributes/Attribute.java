package net.minecraft.world.entity.ai.attributes;

/** Stand-in for Minecraft 1.20.6 (not the real game): an attribute. */
public class Attribute {
}
