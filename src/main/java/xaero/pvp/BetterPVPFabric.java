/*
 * Fabric entry point that runs the shared loader for either the client or the dedicated server.
 * Each entry method calls the context's pre-load step, then loadCommon, then the side-specific
 * load. Each load override runs the superclass work before its matching post-load hook. A
 * throwable during loading is stored on the context as firstStageError instead of propagating.
 * Deferred loading runs only when the context's pre-check returns false.
 */
package xaero.pvp;

import java.io.IOException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.DedicatedServerModInitializer;

import xaero.common.PlatformContext;
import xaero.common.PlatformContextFabric;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.hud.pvp.module.tooltip.ItemTooltipHelperFabric;

public class BetterPVPFabric extends BetterPVP implements ClientModInitializer, DedicatedServerModInitializer {
    public static String fileLayoutID = "bpvpfair_fabric";

    /**
     * Cast assumes platformContext is the PlatformContextFabric built by createPlatformContext.
     */
    private final PlatformContextFabric platformContextFabric = (PlatformContextFabric) platformContext;

    @Override
    public void onInitializeClient() {
        platformContextFabric.preLoadClient();
        try {
            // If loadCommon throws, loadClient is skipped and only that error is recorded.
            this.loadCommon();
            this.loadClient();
        } catch (Throwable e) {
            // The error is kept instead of rethrown, so the method returns normally.
            platformContextFabric.firstStageError = e;
        }
    }

    @Override
    public void onInitializeServer() {
        platformContextFabric.preLoadServer();
        try {
            this.loadCommon();
            this.loadServer();
        } catch (Throwable e) {
            platformContextFabric.firstStageError = e;
        }
    }

    @Override
    protected void loadClient() throws IOException {
        super.loadClient();
        platformContextFabric.postLoadClient();
    }

    @Override
    protected void loadCommon() {
        super.loadCommon();
        platformContextFabric.postLoadCommon();
    }

    @Override
    public void loadServer() {
        super.loadServer();
        platformContextFabric.postLoadServer();
    }

    @Override
    public void tryLoadLater() {
        // A true result skips loadLater entirely.
        if (platformContextFabric.preTryLoadLater())
            return;
        this.loadLater();
    }

    @Override
    public void tryLoadLaterServer() {
        if (platformContextFabric.preTryLoadLaterServer())
            return;
        this.loadLaterServer();
    }

    @Override
    protected PlatformContext createPlatformContext() {
        return new PlatformContextFabric(this);
    }

    @Override
    public String getFileLayoutID() {
        return fileLayoutID;
    }

    @Override
    public IItemTooltipHelper createItemTooltipHelper() {
        return new ItemTooltipHelperFabric();
    }
}
