/*
 * Holds the arguments of one TitledValueRow call so that the row can be drawn again with a new
 * Composer. invoke sets the low bit of the stored flags through updateChangedFlags and passes
 * defaults through unchanged as the last argument.
 */
package app.catering.ui2;

import app.session.ui.SessionUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays SessionUiKt.TitledValueRow with message first and title second. defaultBits is passed as
 * the color.
 */
public final class NotificationLambda implements Function2 {
    public final String message;
    public final String title;
    public final long defaultBits;
    public final int changed;
    public final int defaults;

    /**
     * j is stored as defaultBits and becomes the third argument of TitledValueRow. i holds the
     * changed flags and i2 the defaults, and the call receives them in that order.
     */
    public NotificationLambda(String str, String str2, long j, int i, int i2) {
        this.message = str;
        this.title = str2;
        this.defaultBits = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long color = this.defaultBits;
        int defaults = this.defaults;
        SessionUiKt.TitledValueRow(this.message, this.title, color, composer, iX, defaults);
        return Unit.INSTANCE;
    }
}
