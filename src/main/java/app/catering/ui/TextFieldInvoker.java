/*
 * Re-calls RemoteImage with a captured string, Modifier, ContentScale and alpha; both kinds make
 * the same call.
 */
package app.catering.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.ContentScale;

public final class TextFieldInvoker implements Function2 {
    public final int kind;
    public final String label;
    /**
     * Holds the Modifier passed to RemoteImage, while the ContentScale is kept in the field named
     * modifier.
     */
    public final Modifier state;
    public final ContentScale modifier;
    public final float alpha;
    public final int changed;

    public TextFieldInvoker(String str, Modifier modifier, ContentScale scaling, float alpha, int i, int kind) {
        this.kind = kind;
        this.label = str;
        this.state = modifier;
        this.modifier = scaling;
        this.alpha = alpha;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored mask before updateChangedFlags, so 2 becomes 3; the
                // Integer argument is only dereferenced through getClass, and its value is not
                // used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentScale scaling = this.modifier;
                widgets.Widgets.RemoteImage(this.label, this.state, scaling, this.alpha, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentScale scaling2 = this.modifier;
                widgets.Widgets.RemoteImage(this.label, this.state, scaling2, this.alpha, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
