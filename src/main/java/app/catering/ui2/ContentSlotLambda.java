/*
 * Captures the arguments of one of two composable render calls so that the call can be run again
 * later with a new Composer. The constructor stores everything in public final fields. invoke
 * receives a Composer and an Integer, reads kind to pick the target, casts the stored Objects to
 * the types that target takes and returns Unit.INSTANCE. Because the fields are untyped, a wrong
 * type for the chosen kind surfaces only as a ClassCastException when invoke runs.
 */
package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderHeaderPaneState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A deferred call to one of two render functions, with changed replayed into it. Kind 0 calls
 * renderBillSummary and expects slot through onTertiary to be Function0. Any other kind calls
 * renderOrderList, with slot a Modifier, content an Function2 and the three handlers Function1.
 */
public final class ContentSlotLambda implements Function2 {
    public final int kind;
    public final Object model;
    public final Object slot;
    public final Function content;
    public final Function onPrimary;
    public final Function onSecondary;
    public final Function onTertiary;
    public final int changed;

    /**
     * The flags come before kind in the argument list (i then i2), while the fields declare kind
     * first, so a caller must pass the flags seventh and the kind eighth.
     */
    public ContentSlotLambda(Object model, Object slot, Function content, Function onPrimary, Function onSecondary, Function onTertiary, int i, int i2) {
        this.kind = i2;
        this.model = model;
        this.slot = slot;
        this.content = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and ignored. The stored flags get their low bit
                // set before updateChangedFlags, so changed 4 becomes 5 and changed 5 stays 5.
                int iX = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderScreensKt.renderBillSummary((OrderHeaderPaneState) this.model, (Function0) this.slot, (Function0) this.content, (Function0) this.onPrimary, (Function0) this.onSecondary, (Function0) this.onTertiary, composer, iX);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iX2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuViewModel menuViewModel = (MenuViewModel) this.model;
                // The second and third handlers are cast into locals, and the first handler and
                // content are cast inline. All four casts happen at invoke time, not at
                // construction.
                Function1 secondCallback = (Function1) this.onSecondary;
                Function1 thirdCallback = (Function1) this.onTertiary;
                OrderScreensKt.renderOrderList(menuViewModel, (Modifier) this.slot, (Function2) this.content, (Function1) this.onPrimary, secondCallback, thirdCallback, composer2, iX2);
                return Unit.INSTANCE;
            }
        }
    }
}
