/*
 * Keeps positions and u only, and end logs their bounding box as one quad, where Minecraft fills a
 * vertex buffer.
 */
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import host.DrawLog;

/** Stand-in for Minecraft 1.20.6 (not the real game): collects one quad and logs it with the shader texture. */
public class BufferBuilder {
	private final List<Vector3f> vertices = new ArrayList<>();
	private final List<Float> us = new ArrayList<>();

	public void begin(VertexFormat.Mode mode, VertexFormat format) {
		vertices.clear();
		us.clear();
	}

	public BufferBuilder vertex(Matrix4f matrix, float x, float y, float z) {
		vertices.add(matrix.transformPosition(x, y, z, new Vector3f()));
		return this;
	}

	public BufferBuilder uv(float u, float v) {
		us.add(u);
		return this;
	}

	public void endVertex() {
	}

	void end() {
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (Vector3f v : vertices) {
			minX = Math.min(minX, v.x);
			minY = Math.min(minY, v.y);
			maxX = Math.max(maxX, v.x);
			maxY = Math.max(maxY, v.y);
		}
		boolean mirrored = us.get(0) > us.get(1);
		DrawLog.add("quad", RenderSystem.getShaderTexture(0) + (mirrored ? " mirrored" : ""), minX, minY, maxX - minX, maxY - minY);
	}
}
