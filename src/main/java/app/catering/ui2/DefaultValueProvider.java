/*
 * Returns a fixed default value picked by action id: a medium component size, the default style, a
 * new OkHttpClient, or Unit. Id 1 and any unknown id return null.
 */
package app.catering.ui2;

import app.scale.ComponentSize;
import app.scale.StyleDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class DefaultValueProvider implements Function0 {
    public final int action;

    public DefaultValueProvider(int actionId) {
        this.action = actionId;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 4:
                return ComponentSize.Medium;
            case 3:
                return StyleDefaults.defaultStyle();
            case 2:
                // Each call builds a separate client from a fresh builder, so two calls never
                // return the same instance.
                return new OkHttpClient(new OkHttpClient.Builder());
            case 1:
                ProvidableCompositionLocal nowTimeLocal = OrderScreensKt.NowTimeLocal;
                return null;
            case 0:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
