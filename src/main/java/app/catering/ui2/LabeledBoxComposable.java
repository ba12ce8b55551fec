/*
 * Deferred render call that draws one stat row through CateringUiUtils.showStatRow. It uses a
 * stored value, label, two colours and a modifier, and passes changedFlags with bit 0x1 ORed in.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledBoxComposable implements Function2 {
    public final Modifier modifier;

    public final String value;

    public final String label;

    public final long valueColor;

    public final long labelColor;

    public final int changedFlags;

    public LabeledBoxComposable(String value, String label, long labelColor, long valueColor, Modifier modifier, int changedBits) {
        this.value = value;
        this.label = label;
        this.valueColor = labelColor;
        this.labelColor = valueColor;
        this.modifier = modifier;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // The second argument is unboxed but not used. A stored changedFlags of 0x2 reaches
        // updateChangedFlags as 0x3.
        CateringUiUtils.showStatRow(this.value, this.label, this.valueColor, this.labelColor, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
