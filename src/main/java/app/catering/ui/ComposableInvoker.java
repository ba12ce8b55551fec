/*
 * Renders one of five small composables around a single callback, chosen by kind: 0 a back button,
 * 1 an action icon, 2 an action link, 3 an action bar, and any other value an action row. invoke
 * reads only its first argument, the Composer. Each branch passes content and the adjusted flags
 * straight to its composable.
 */
package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;
import app.catering.ui2.CateringUiUtils;
import app.catering.ui.ScreenUtilsKt;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Function0 content;
    /**
     * Changed flags captured when the invoker was created; every call recomputes from these rather
     * than from anything the caller passes.
     */
    public final int flags;

    public ComposableInvoker(Function0 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low bit is set on the stored flags for every kind before they are passed
                // through RecomposeScopeImplKt.updateChangedFlags.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Widgets.BackButton(this.content, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Widgets.ActionIcon(this.content, composer2, i2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Widgets.ActionLink(this.content, composer3, i3);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenUtilsKt.ActionBar(this.content, composer4, i4);
                return Unit.INSTANCE;
            }
            // Negative kinds and kinds above 3 also land here.
            default: {
                Composer composer5 = (Composer) obj;
                int i5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CateringUiUtils.ActionRow(this.content, composer5, i5);
                return Unit.INSTANCE;
            }
        }
    }
}
