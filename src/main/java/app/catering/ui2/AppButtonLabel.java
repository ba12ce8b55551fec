/*
 * Supplies the content lambda for two cart-pane buttons. When it composes, it reads one busy flag
 * from the shared OrderCartPaneState and passes the matching string resource to
 * widgets.Widgets.ButtonLabel. The flag is read each time the content runs, not when the lambda is
 * built, so the label follows whatever value the state holds at that composition.
 */
package app.catering.ui2;

import app.catering.tasks.OrderCartPaneState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.R;

/**
 * Label for the cart pane's buttons. kind 0 follows state.submittingHold, and any other kind follows
 * state.submitting.
 */
public final class AppButtonLabel implements Function3 {

    /**
     * Selects the branch in invoke. Only 0 is told apart, so 1, 2 or any other value all take the
     * submit-label path.
     */
    public final int kind;
    public final OrderCartPaneState state;

    public AppButtonLabel(OrderCartPaneState orderCartPaneState, int kind) {
        this.kind = kind;
        this.state = orderCartPaneState;
    }

    /**
     * Generic Function3 bridge. It unboxes the changed flags, delegates to the typed overload and
     * returns Unit, as a Compose content lambda must.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope buttonScope, Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$AppSuccessButton");
                // Drawing is skipped only when changed & 17 equals 16 and the composer reports it
                // may skip. For example, changed 16 can skip, while 1 or 17 always draws.
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    String label;
                    if (state.submittingHold) {
                        // The two branches use different replace-group keys so the composer keeps
                        // their slots apart when submittingHold flips. Both groups are closed by
                        // the shared endReplaceGroup below.
                        composer.startReplaceGroup(-1372905322);
                        label = StringResources_androidKt.stringResource(R.string.busy_please_wait, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1372818987);
                        label = StringResources_androidKt.stringResource(R.string.cart_hold, composer, 0);
                    }
                    composer.endReplaceGroup();
                    widgets.Widgets.ButtonLabel(label, false, composer, 0, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$AppButton");
                // Same skip rule as kind 0, here for the submit button, whose busy text depends on
                // state.submitting instead.
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    String label;
                    if (state.submitting) {
                        composer.startReplaceGroup(-1372379562);
                        label = StringResources_androidKt.stringResource(R.string.busy_please_wait, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1372293165);
                        label = StringResources_androidKt.stringResource(R.string.cart_submit, composer, 0);
                    }
                    composer.endReplaceGroup();
                    widgets.Widgets.ButtonLabel(label, false, composer, 0, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
    }
}
