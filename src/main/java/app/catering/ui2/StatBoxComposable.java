/*
 * Deferred render call that draws one stat card through CateringUiUtils.StatCard. It uses a stored
 * label, an integer count, two colours and a modifier.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatBoxComposable implements Function2 {
    public final int count;

    public final Modifier modifier;

    public final String text;

    public final long valueColor;

    public final long labelColor;

    public final int changedFlags;

    public StatBoxComposable(String label, int count, long labelColor, long valueColor, Modifier modifier, int changedBits) {
        this.text = label;
        this.count = count;
        this.valueColor = labelColor;
        this.labelColor = valueColor;
        this.modifier = modifier;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // The second argument is unboxed but not used. A stored changedFlags of 0x6 reaches
        // updateChangedFlags as 0x7.
        CateringUiUtils.StatCard(this.text, this.count, this.valueColor, this.labelColor, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
