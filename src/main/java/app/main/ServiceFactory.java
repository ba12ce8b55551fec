/*
 * Supplies the app's API client and its Coil image caches on demand. Each invoke builds a new
 * cache for variant 1 and every other non-zero variant, so sharing one cache is up to whoever
 * keeps the returned object.
 */
package app.main;

import com.jalvavex.catering.CateringApp;

import java.io.File;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import kotlin.io.FilesKt;
import okio.Path;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 returns the app's API, 1 builds a MemoryCache at 18% of memory, and any other value builds
 * a DiskCache over the "catering_image_cache" folder in the cache directory.
 */
public final class ServiceFactory implements Function0 {
    public final int variant;
    public final CateringApp app;

    public ServiceFactory(CateringApp app, int variant) {
        this.variant = variant;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CateringApp instance = CateringApp.instance;
                // Returns whatever getApi gives on each call; nothing is built here.
                return this.app.getApi();
            }
            case 1: {
                CateringApp instance = CateringApp.instance;
                MemoryCache.Builder builder = new MemoryCache.Builder(this.app);
                // A fraction of the app's available memory: with 200 MB available the cache may
                // hold about 36 MB.
                builder.maxSizePercent(0.18);
                return builder.build();
            }
            default: {
                CateringApp instance = CateringApp.instance;
                DiskCache.Builder builder = new DiskCache.Builder();
                File cacheDir = this.app.getCacheDir();
                // The folder is cacheDir/catering_image_cache, so it sits with the app's other
                // cache files that the platform may clear.
                File cacheFile = FilesKt.resolve(cacheDir, "catering_image_cache");
                String separator = Path.DIRECTORY_SEPARATOR;
                builder.directory(cacheFile);
                // 256 MiB
                builder.maxSizeBytes(268435456L);
                return builder.build();
            }
        }
    }
}
