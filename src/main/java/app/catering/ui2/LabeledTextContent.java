/*
 * Replays one of two label-value row composables with a stored label, value and changed flags.
 * invoke casts the first argument to Composer, unboxes the second without using it, sets the low
 * bit of the flags through updateChangedFlags and dispatches on kind. Either branch returns
 * Unit.INSTANCE.
 */
package app.catering.ui2;

import app.session.ui.SessionUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws SessionUiKt.LabelValueRow and any other kind draws CateringUiUtils.showLabelValueRow,
 * each with label then value.
 */
public final class LabeledTextContent implements Function2 {
    public final int kind;
    public final String label;
    public final String value;
    public final int changed;

    /**
     * The argument order differs from the field order: flags first, then kind, then label and
     * value. Swapping str and str2 still compiles but swaps the two texts in the row.
     */
    public LabeledTextContent(int i, int i2, String str, String str2) {
        this.kind = i2;
        this.label = str;
        this.value = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SessionUiKt.LabelValueRow(this.label, this.value, composer, iX);
                return Unit.INSTANCE;
            }
            default: {
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CateringUiUtils.showLabelValueRow(this.label, this.value, composer, iX2);
                return Unit.INSTANCE;
            }
        }
    }
}
