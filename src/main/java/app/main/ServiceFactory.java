package app.main;

import com.jalvavex.catering.CateringApp;

import java.io.File;

/**
 * Variant 0 returns the app's API, 1 builds i2.a_2 with b at 0.18, and any other value builds
 * d2.a_2 over the "catering_image_cache" folder in the cache directory.
 */
public final class ServiceFactory implements s3.a_2 {
    public final int variant;
    public final CateringApp app;

    public ServiceFactory(CateringApp app, int variant) {
        this.variant = variant;
        this.app = app;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                CateringApp instance = CateringApp.instance;
                return this.app.getApi();
            }
            case 1: {
                CateringApp instance = CateringApp.instance;
                i2.a_2 builder = new i2.a_2(this.app);
                builder.b = 0.18;
                return builder.a();
            }
            default: {
                CateringApp instance = CateringApp.instance;
                d2.a_2 builder = new d2.a_2();
                File cacheDir = this.app.getCacheDir();
                File cacheFile = q3.a_2.b0(cacheDir, "catering_image_cache");
                String separator = b4.z_2.g;
                builder.a = androidx.lifecycle.I_2.p(cacheFile);
                builder.c = 0.0d;
                // 256 MiB
                builder.f = 268435456L;
                return builder.a();
            }
        }
    }
}
