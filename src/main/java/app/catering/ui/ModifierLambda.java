/*
 * Restart block for Widgets.AppButton. It holds the full argument list of one call, including the
 * trailing content lambda and two int values, and replays the call when invoked with a Composer.
 * Both switch branches call AppButton with the same stored values. The Integer passed to invoke is
 * only unboxed.
 */
package app.catering.ui;

import widgets.Widgets;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Restart block for two button variants. classId 0 re-invokes ButtonWithContent; any other value
 * re-invokes ButtonWithLambda. That path casts itemContent to ComposableLambda, so other
 * implementations fail there.
 */
public final class ModifierLambda implements Function2 {
    /**
     * Set from the last constructor argument, i3. The value 0 passes itemContent on as the
     * Function3 it was stored as.
     */
    public final int classId;
    public final Function0 content;
    public final Function3 itemContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonVariant vm;
    public final Shape holding;
    public final ButtonColors focused;
    public final PaddingValues warning;
    /**
     * conflicts is run through updateChangedFlags with the lowest bit set, so the replayed call is
     * not skipped. toastKind is passed through unchanged as AppButton's final int.
     */
    public final int conflicts;
    public final int toastKind;

    /**
     * The trailing ints map as follows: i goes to conflicts, i2 to toastKind, and i3 to classId.
     */
    public ModifierLambda(Function0 content, Modifier modifier, boolean enabled, ButtonVariant vm, Shape holding, ButtonColors focused, PaddingValues warning, Function3 itemContent, int i, int i2, int i3) {
        this.classId = i3;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.vm = vm;
        this.holding = holding;
        this.focused = focused;
        this.warning = warning;
        this.itemContent = itemContent;
        this.conflicts = i;
        this.toastKind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.conflicts | 1);
                int i = this.toastKind;
                Widgets.AppButton(this.content, this.modifier, this.enabled, this.vm, this.holding, this.focused, this.warning, this.itemContent, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch builds the flags exactly like the case 0 branch and passes the
                // arguments in the same order.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.conflicts | 1);
                int i2 = this.toastKind;
                Widgets.AppButton(this.content, this.modifier, this.enabled, this.vm, this.holding, this.focused, this.warning, (ComposableLambda) this.itemContent, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
