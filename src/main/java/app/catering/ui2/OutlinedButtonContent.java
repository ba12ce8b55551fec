/*
 * Builds the text shown inside an AppOutlinedButton's RowScope. It reads the shared pane state:
 * while firingAll is true it shows busy_please_wait, otherwise fire_all_count formatted with the
 * captured count, and the chosen text then goes to ButtonLabel.
 */
package app.catering.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.R;

public final class OutlinedButtonContent implements Function3 {
    public final int count;
    public final MutableState state;

    public OutlinedButtonContent(int i, MutableState mutableStateHolder) {
        this.count = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AppOutlinedButton");
        // Only bits 0 and 4 of changed are tested. 16 or 48 may take the skipToGroupEnd() branch when
        // composer.getSkipping() is true, while 0 or 17 always builds the label.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ProvidableCompositionLocal nowTimeLocal = OrderScreensKt.NowTimeLocal;
            String text;
            // getValue() runs during composition, so Compose records the read and recomposes this
            // content when the state is set to a new value.
            if (((app.catering.tasks.OrderOrderedPaneState) state.getValue()).firingAll) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between the busy and count texts swaps groups instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(1620930186);
                text = StringResources_androidKt.stringResource(R.string.busy_please_wait, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1621032858);
                // count fills the format argument array; with count 3 the resource is formatted
                // with the value 3.
                text = StringResources_androidKt.stringResource(R.string.fire_all_count, new Object[]{Integer.valueOf(count)}, composer, 0);
                composer.endReplaceGroup();
            }
            widgets.Widgets.ButtonLabel(text, false, composer, 0, 2);
        } else {
            // Reached only when bit 4 is set, bit 0 is clear and the composer is skipping; the
            // label from the last composition stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
