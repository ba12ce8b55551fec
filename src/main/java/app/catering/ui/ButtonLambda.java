package app.catering.ui;

import base.Unit;
import functions.Callback;
import functions.ComposableContent;
import lambdas.ComposableLambdaImpl;
import runtime.Composer;
import runtime.Updater;
import ui.Modifier;
import widgets.ButtonKt;

/**
 * Restart block for Button that re-invokes it with the captured arguments.
 */
public final class ButtonLambda implements ComposableContent {
    public final Callback content;
    public final Modifier modifier;
    public final boolean enabled;
    public final ReservationState vm;
    public final ComposableLambdaImpl shape;
    public final int conflicts;
    public final int toastKind;

    public ButtonLambda(Callback callback, Modifier modifier, boolean z, ReservationState reservationState, ComposableLambdaImpl shape, int i, int i2) {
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
        // conflicts carries the original call's flags and is sent with bit 0 set. toastKind is
        // passed through unchanged. The int given to invoke is only type-checked.
        int updateChangedFlags = Updater.updateChangedFlags(this.conflicts | 1);
        ComposableLambdaImpl shape = this.shape;
        int toastKind = this.toastKind;
        ButtonKt.Button(this.content, this.modifier, this.enabled, this.vm, shape, composer, updateChangedFlags, toastKind);
        return Unit.INSTANCE;
    }
}
