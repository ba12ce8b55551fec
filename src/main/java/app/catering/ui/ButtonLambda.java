/*
 * Restart block for an outlined button. It keeps the arguments of one Widgets.AppOutlinedButton
 * call and repeats that call when it is invoked with a Composer. The Integer passed to invoke is
 * cast, but its value is not used. The stored conflicts value supplies the flags instead.
 */
package app.catering.ui;

import widgets.Widgets;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonVariant vm;
    public final ComposableLambda shape;
    public final int conflicts;
    public final int toastKind;

    public ButtonLambda(Function0 callback, Modifier modifier, boolean z, ButtonVariant reservationState, ComposableLambda shape, int i, int i2) {
        this.content = callback;
        this.modifier = modifier;
        this.enabled = z;
        this.vm = reservationState;
        this.shape = shape;
        this.conflicts = i;
        this.toastKind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest changed bit before Compose normalises the flags, so the
        // repeated call runs instead of being skipped. toastKind goes through unchanged as the
        // final argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.conflicts | 1);
        ComposableLambda shape = this.shape;
        int toastKind = this.toastKind;
        Widgets.AppOutlinedButton(this.content, this.modifier, this.enabled, this.vm, shape, composer, updateChangedFlags, toastKind);
        return Unit.INSTANCE;
    }
}
