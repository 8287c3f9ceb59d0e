/*
 * Exposes a fixed key-version string through a static getter.
 */
package xaero.common.patreon;

public class Patreon {
	private static final String KEY_VERSION2 = "2";

	public static String getKEY_VERSION2() {
		return KEY_VERSION2;
	}
}
