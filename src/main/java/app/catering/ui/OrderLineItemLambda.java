/*
 * Re-runs Widgets.orderLineItem with the six values captured at construction, acting as the
 * restart body of a composable call. invoke takes the Composer and an int that it reads and
 * ignores, derives fresh changed flags from the captured ones and returns Unit.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.jalvavex.catering.data.OrderLine;

import widgets.Widgets;

/**
 * Both kind values perform the same call, so kind does not change behaviour.
 */
public final class OrderLineItemLambda implements Function2 {

    /**
     * Flags captured from the original call; invoke sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int kind;
    public final boolean isEditable;
    public final OrderLine line;
    public final boolean selected;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function3 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always set on the captured flags before RecomposeScopeImplKt.updateChangedFlags is applied. For
                // example, 6 becomes 7.
                int iX = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The captured values are passed in constructor order, followed by the Composer
                // from the first argument.
                Widgets.orderLineItem(this.isEditable, this.line, this.selected, this.onClick, this.onChange, this.content, composer, iX);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Widgets.orderLineItem(this.isEditable, this.line, this.selected, this.onClick, this.onChange, this.content, composer2, iX2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameters map by position: z to isEditable, z2 to selected, and the two callbacks to
     * onClick and onChange.
     */
    public OrderLineItemLambda(boolean z, OrderLine orderLine, boolean z2, Function0 callback, Function1 stringCallback, Function3 threeArgContent, int changedFlags, int kind) {
        this.kind = kind;
        this.isEditable = z;
        this.line = orderLine;
        this.selected = z2;
        this.onClick = callback;
        this.onChange = stringCallback;
        this.content = threeArgContent;
        this.changedFlags = changedFlags;
    }
}
