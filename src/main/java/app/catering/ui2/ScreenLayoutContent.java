/*
 * Holds the seven slot callbacks and changed flags of a main-screen call, and passes them to
 * AppHelpers.MainScreen in the same order when invoked. content is the only slot typed as a
 * one-argument function; the others take no arguments.
 */
package app.catering.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLayoutContent implements Function2 {

    public final Function0 actions;
    public final Function0 fab;
    public final Function0 footer;
    public final Function0 header;
    public final Function1 content;
    public final Function0 leading;
    public final Function0 trailing;
    public final int changedFlags;

    public ScreenLayoutContent(Function0 header, Function1 content, Function0 footer, Function0 leading,
            Function0 trailing, Function0 actions, Function0 fab, int changedFlags) {
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.actions = actions;
        this.fab = fab;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer c = (Composer) composer;
        ((Integer) changedInt).intValue();
        // The changed argument is ignored. The stored flags with bit 1 set go through
        // updateChangedFlags, so 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppHelpers.MainScreen(this.header, this.content, this.footer, this.leading, this.trailing,
                this.actions, this.fab, c, changed);
        return Unit.INSTANCE;
    }
}
