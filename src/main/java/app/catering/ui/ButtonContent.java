/*
 * Supplies the label content for three kinds of button, picked by the kind field. Kind 0 draws a
 * one-letter text in the shared keyboard key style. Kind 1 draws a lowercase or uppercase string
 * resource through Widgets.ButtonLabel. Any other kind draws either a busy label or a fire label.
 * Each branch reads enabledState and casts its value: kinds 0 and 1 cast it to Boolean, and the
 * rest cast it to OrderOrderedPaneState, so a state of any other type fails with a
 * ClassCastException. Before drawing, each branch checks the changed flags and the composer and
 * may skip its body.
 */
package app.catering.ui;

import adapters.ComposeMaterial3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import app.catering.tasks.OrderOrderedPaneState;
import app.catering.ui2.OrderScreensKt;
import widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.R;

public final class ButtonContent implements Function3 {

    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, and every other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Read on every pass that is not skipped. The expected type of its value depends on kind.
     */
    public final MutableState enabledState;

    public ButtonContent(int kind, MutableState enabledState) {
        super();
        this.kind = kind;
        this.enabledState = enabledState;
    }
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        State state = this.enabledState;
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // With changed = 16, (16 & 0x11) == 16 holds, and if composer.getSkipping() is also true
                // then composer.skipToGroupEnd() runs instead of the label. With changed = 17 the result is 17,
                // so the label is always drawn.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle labelStyle = Keyboard.keyTextStyle;
                    // The label is the literal "a" while the state is true and "A" while it is
                    // false. It is not a string resource, so it stays the same in every locale.
                    ComposeMaterial3.Text(((Boolean) state.getValue()).booleanValue() ? "a" : "A", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 1572864, 65534);
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label;
                    // Each outcome opens a replace group with its own key, so the composer keeps
                    // the two stringResource calls apart when the flag flips. The single
                    // endReplaceGroup below closes whichever group was opened.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer.startReplaceGroup(2017168437);
                        label = StringResources_androidKt.stringResource(R.string.letter_case_lower, composer, 0);
                    } else {
                        composer.startReplaceGroup(2017275542);
                        label = StringResources_androidKt.stringResource(R.string.letter_case_upper, composer, 0);
                    }
                    composer.endReplaceGroup();
                    Widgets.ButtonLabel(label, true, composer, 48, 0);
                }
                return unit;
            }
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocal compositionLocal = OrderScreensKt.NowTimeLocal;
                    String label;
                    // firingAll true shows the busy_please_wait text. Otherwise the fire_ordered
                    // text is shown.
                    if (((OrderOrderedPaneState) state.getValue()).firingAll) {
                        composer.startReplaceGroup(1620306218);
                        label = StringResources_androidKt.stringResource(R.string.busy_please_wait, composer, 0);
                    } else {
                        composer.startReplaceGroup(1620408642);
                        label = StringResources_androidKt.stringResource(R.string.fire_ordered, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Unlike kind 1, this passes false and flags 0, 2 to ButtonLabel.
                    Widgets.ButtonLabel(label, false, composer, 0, 2);
                }
                return unit;
            }
        }
    }
}
