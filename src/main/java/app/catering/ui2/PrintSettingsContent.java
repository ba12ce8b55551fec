/*
 * Replays a PrintScreens.PrintConfigEditor call with the config, the UI state, two flags and four
 * callbacks captured at construction. Invoke ignores the Int it gets and passes the saved changed
 * flags, with bit 0 set, through updateChangedFlags.
 */
package app.catering.ui2;

import app.catering.tasks.PrinterSettingsUiState;
import com.jalvavex.catering.print.PrintConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrintSettingsContent implements Function2 {
    public final PrintConfig printConfig;
    public final PrinterSettingsUiState state;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 onConfirm;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int changed;

    /**
     * Stores each argument unchanged, in the order PrintConfigEditor takes them; the argument
     * named stringCallback ends up in onChange.
     */
    public PrintSettingsContent(PrintConfig printConfig, PrinterSettingsUiState state, boolean showHeader, boolean showFooter, Function0 callback, Function1 stringCallback, Function0 callback2, Function1 callback3, int i) {
        this.printConfig = printConfig;
        this.state = state;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onConfirm = callback;
        this.onChange = stringCallback;
        this.onDismiss = callback2;
        this.onSelect = callback3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both sides are positional, and onConfirm and onDismiss are both Function0, so swapping
        // them would still compile but would wire the wrong handler.
        PrintScreens.PrintConfigEditor(this.printConfig, this.state, this.showHeader, this.showFooter, this.onConfirm, this.onChange, this.onDismiss, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
