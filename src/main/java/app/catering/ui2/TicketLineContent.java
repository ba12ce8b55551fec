/*
 * Replays PrintScreens.TicketLineRow for one TicketLine with the TextStyle and changed flags
 * captured at construction. The kind field selects a case, but all three cases make the same call,
 * with changed | 1 passed through updateChangedFlags.
 */
package app.catering.ui2;

import com.jalvavex.catering.print.TicketLine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketLineContent implements Function2 {
    public final int kind;
    public final TicketLine line;
    public final TextStyle onChange;
    public final int changed;

    /**
     * Takes the line, the style, the changed flags and then the kind; the two ints share a type,
     * so swapping them compiles and would send the kind as flags.
     */
    public TicketLineContent(TicketLine line, TextStyle onChange, int i, int i2) {
        this.kind = i2;
        this.line = line;
        this.onChange = onChange;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i;
        // Any kind value, including those outside 0 to 2, draws the same row.
        switch (kind) {
            case 0:
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrintScreens.TicketLineRow(this.line, this.onChange, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrintScreens.TicketLineRow(this.line, this.onChange, composer, i);
                return Unit.INSTANCE;
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrintScreens.TicketLineRow(this.line, this.onChange, composer, i);
                return Unit.INSTANCE;
        }
    }
}
