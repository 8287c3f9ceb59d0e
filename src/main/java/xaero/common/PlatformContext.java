package xaero.common;

import java.nio.file.Path;

/** What differs between the mod loaders. */
public abstract class PlatformContext {
	public abstract Path getConfigDir();
}
