/*
 * Restart block for Widgets.ButtonLabel and PrintScreens.CopiesPicker. invoke replays whichever
 * target the constructor chose, passing the stored message or callback, the boolean flag, and
 * flags with the lowest bit forced on. In both branches the Integer passed to invoke is cast but
 * otherwise unused.
 */
package app.catering.ui;

import widgets.Widgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.catering.ui2.PrintScreens;

/**
 * Each constructor fixes classId. The String one targets ButtonLabel and the Function1 one
 * targets CopiesPicker, so $msg always matches the cast in invoke.
 */
public final class TextLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    /**
     * Its role depends on classId. For ButtonLabel it is the final int argument. For CopiesPicker
     * it holds the changed flags, OR-ed with 1 before normalising.
     */
    public final int $$default;
    public final Object $msg;
    public final boolean $type;

    public TextLambda(int i, int i2, String str, boolean z) {
        this.classId = 0;
        this.$msg = str;
        this.$type = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    public TextLambda(int i, Function1 stringCallback, boolean z, int i2) {
        this.classId = 1;
        this.$msg = stringCallback;
        this.$type = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored $$changed value, with its force bit set, becomes ButtonLabel's flags.
                Widgets.ButtonLabel((String) this.$msg, this.$type, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For CopiesPicker, $$changed is passed as the leading int argument, while
                // $$default supplies the normalised flags.
                PrintScreens.CopiesPicker(this.$$changed, (Function1) this.$msg, this.$type, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
                return Unit.INSTANCE;
        }
    }
}
