/*
 * Holds the arguments of one completed-session card and calls AppHelpers.CompletedSessionCard with
 * them again each time Compose invokes it as a restartable (Composer, Int) content block,
 * returning Unit.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.CompletedSessionRow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompletedSessionRowContent implements Function2 {
    public final CompletedSessionRow row;
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int flags;

    public CompletedSessionRowContent(CompletedSessionRow row, String label1, boolean selected, Function0 onClick, int flags) {
        this.row = row;
        label = label1;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Int is read but not used, and the saved flags are used instead. Their
        // lowest bit is set first, so saved flags of 4 pass 5 to updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AppHelpers.CompletedSessionCard(row, label, selected, onClick, $composer, changed);
        return Unit.INSTANCE;
    }
}
