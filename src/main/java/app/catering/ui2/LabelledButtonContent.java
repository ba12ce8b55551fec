/*
 * Draws button labels whose text depends on a boolean fixed at construction, for three kinds of
 * button. Each invoke gets a RowScope receiver, the Composer and the changed flags, checks the
 * receiver and skips when the flags and the composer allow. Otherwise it reads one of two string
 * resources inside its own replace group and draws it. Kind 0 shows busy_please_wait or
 * fire_course through ComposeMaterial3.Text, kind 1 shows print_printing or print_test_page, and
 * any other kind shows print_testing or print_test; those last two go through Widgets.ButtonLabel.
 */
package app.catering.ui2;

import widgets.Widgets;
import adapters.ComposeMaterial3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.R;

/**
 * Unlike ButtonContent it has no shared instances; each caller builds one with its own kind and
 * flag.
 */
public final class LabelledButtonContent implements Function3 {
    public final int kind;
    /**
     * True picks the first resource of each pair and false the second.
     */
    public final boolean primary;

    public LabelledButtonContent(int i, boolean z) {
        this.kind = i;
        this.primary = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any kind other than 0 or 1 takes the default case.
        switch (this.kind) {
            case 0: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // group key and string resource of the label
                    int key;
                    int resId;
                    // Each branch uses its own group key, so the composer sees a different group
                    // when primary changes.
                    if (this.primary) {
                        key = -146932794;
                        resId = R.string.busy_please_wait;
                    } else {
                        key = -146931545;
                        resId = R.string.fire_course;
                    }
                    // Only kind 0 draws through Text, with default colours and flags 0. The
                    // other kinds use ButtonTextKt.button.
                    composer.startReplaceGroup(key);
                    String label = StringResources_androidKt.stringResource(resId, composer, 0);
                    composer.endReplaceGroup();
                    ComposeMaterial3.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label;
                    if (this.primary) {
                        // Here each branch opens its own group, and the single endReplaceGroup
                        // after the if closes whichever one was opened; a new branch must also
                        // open a group, or the start and end calls no longer pair.
                        composer.startReplaceGroup(1778265418);
                        label = StringResources_androidKt.stringResource(R.string.print_printing, composer, 0);
                    } else {
                        composer.startReplaceGroup(1778375592);
                        label = StringResources_androidKt.stringResource(R.string.print_test_page, composer, 0);
                    }
                    composer.endReplaceGroup();
                    Widgets.ButtonLabel(label, false, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            // Has the same shape as kind 0, but the label goes to Widgets.ButtonLabel.
            default: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int key;
                    int resId;
                    if (this.primary) {
                        key = -416553689;
                        resId = R.string.print_testing;
                    } else {
                        key = -416552220;
                        resId = R.string.print_test;
                    }
                    composer.startReplaceGroup(key);
                    String label = StringResources_androidKt.stringResource(resId, composer, 0);
                    composer.endReplaceGroup();
                    Widgets.ButtonLabel(label, false, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
