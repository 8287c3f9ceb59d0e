package xaero.common.mods;

/** Checks for other mods that can't run beside this one. */
public class SupportMods {
	/** Throws when the given class of the standalone minimap is on the class path. */
	public static void checkForMinimapDuplicates(String className) {
		try {
			Class.forName(className, false, SupportMods.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			return;
		}
		throw new RuntimeException("The standalone minimap (" + className + ") is installed too: remove one of the two.");
	}
}
