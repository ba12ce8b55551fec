/*
 * Renders a header composable with a modifier and a click callback, chosen by which constructor
 * built the wrapper. The modifier-first constructor gives kind 0 and BrandHeader; the
 * callback-first one gives kind 1 and ActionHeader.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.catering.ui.ScreenUtilsKt;
import app.catering.ui2.CateringUiUtils;

public final class ComposableWrapper implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    public final int kind;

    /**
     * Argument order alone tells the two constructors apart, so swapping the first two arguments
     * at a call site changes which header is drawn.
     */
    public ComposableWrapper(Modifier modifier, Function0 onClick, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ComposableWrapper(Function0 onClick, Modifier modifier, int flags) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // The Composer comes first; the second argument is not read.
        Composer composer = (Composer) obj2;
        switch (this.kind) {
            case 0: {
                // BrandHeader takes the modifier first, then onClick, then the composer and the
                // flags.
                ScreenUtilsKt.BrandHeader(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // ActionHeader takes onClick before the modifier, the reverse of BrandHeader.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onClick = this.onClick;
                CateringUiUtils.ActionHeader(onClick, this.modifier, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
