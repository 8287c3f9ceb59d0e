package xaero.hud.module;

/**
 * A module's placement: x from the left, from the right or from the screen's centre, y from the top
 * or the bottom, and whether its content is mirrored.
 */
public class ModuleTransform {
	public int x;
	public int y;
	public boolean centered;
	public boolean fromRight;
	public boolean fromBottom;
	public boolean flippedHor;
	public boolean flippedVer;

	public ModuleTransform(int x, int y, boolean centered, boolean fromRight, boolean fromBottom, boolean flippedHor, boolean flippedVer) {
		this.x = x;
		this.y = y;
		this.centered = centered;
		this.fromRight = fromRight;
		this.fromBottom = fromBottom;
		this.flippedHor = flippedHor;
		this.flippedVer = flippedVer;
	}

	public ModuleTransform copy() {
		return new ModuleTransform(x, y, centered, fromRight, fromBottom, flippedHor, flippedVer);
	}

	/** Moves the box by screen pixels, whichever edge it is measured from. */
	public void move(int dx, int dy) {
		x += fromRight && !centered ? -dx : dx;
		y += fromBottom ? -dy : dy;
	}
}
