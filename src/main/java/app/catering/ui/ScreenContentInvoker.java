/*
 * Holds the arguments of one Widgets.SelectableChip call so the call can be replayed with whatever
 * Composer is passed to invoke. On each replay the flags pass through
 * RecomposeScopeImplKt.updateChangedFlags, while updateMask is passed on as captured.
 */
package app.catering.ui;

import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument needed to call Widgets.SelectableChip again.
 */
public final class ScreenContentInvoker implements Function2 {
    public final Modifier colors;
    public final SelectableChipColors typography;
    public final boolean enabled;
    public final boolean darkTheme;
    /**
     * The changed-flags value from the call being captured; it is adjusted before every replay.
     */
    public final int flags;
    public final int updateMask;
    public final Function0 onDismiss;
    public final Function2 content;

    /**
     * Parameters follow the order of the SelectableChip call, enabled, callback, content,
     * modifier, darkTheme, typography, which differs from the field order.
     */
    public ScreenContentInvoker(boolean enabled, Function0 callback, Function2 composableContent, Modifier modifier, boolean darkTheme, SelectableChipColors typography, int i, int i2) {
        this.enabled = enabled;
        this.onDismiss = callback;
        this.content = composableContent;
        this.colors = modifier;
        this.darkTheme = darkTheme;
        this.typography = typography;
        this.flags = i;
        this.updateMask = i2;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the captured flags before RecomposeScopeImplKt.updateChangedFlags. For example, 6 becomes 7 and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // updateMask is passed on exactly as it was captured.
        int i = this.updateMask;
        widgets.Widgets.SelectableChip(this.enabled, this.onDismiss, this.content, this.colors, this.darkTheme, this.typography, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
