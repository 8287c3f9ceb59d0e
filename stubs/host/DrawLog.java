package host;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

/** Part of the stand-in host: the one log of every draw, printed by the launcher and read by tests. */
public final class DrawLog {
	public static final List<String> LINES = new ArrayList<>();

	/** Records a draw with its kind, content, box and, when it is not 1, the shader alpha. */
	public static void add(String kind, Object what, float x, float y, float w, float h) {
		float alpha = RenderSystem.getShaderColor()[3];
		LINES.add(kind + " " + what + " @" + Math.round(x) + "," + Math.round(y) + " " + Math.round(w) + "x" + Math.round(h) + (alpha < 1 ? " alpha=" + alpha : ""));
	}
}
