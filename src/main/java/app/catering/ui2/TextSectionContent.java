/*
 * Stores every argument of a labeled amount row: title, text, their styles, a colour and an
 * enabled flag. It re-invokes CheckoutScreens.LabeledAmountRow with them, deriving the changed
 * flags from the stored ones.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSectionContent implements Function2 {

    /**
     * Holds the changed flags of the original call, not a boolean. invoke sets bit 1 before
     * updateChangedFlags.
     */
    public final int changed;
    public final boolean enabled;
    public final long color;
    public final TextStyle textStyle;
    public final TextStyle titleStyle;
    public final String text;
    public final String title;
    public final int defaultFlags;

    public TextSectionContent(String title, String text, TextStyle titleStyle, TextStyle textStyle,
            long color, boolean enabled, int changed, int defaultFlags) {
        this.title = title;
        this.text = text;
        this.titleStyle = titleStyle;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer c = (Composer) composer;
        ((Integer) changedInt).getClass();
        // Stored 0 becomes 1 here. The changedInt argument plays no part beyond the cast above.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean en = this.enabled;
        int df = this.defaultFlags;
        CheckoutScreens.LabeledAmountRow(this.title, this.text, this.titleStyle, this.textStyle,
                this.color, en, c, changed, df);
        return Unit.INSTANCE;
    }
}
