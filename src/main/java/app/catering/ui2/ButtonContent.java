/*
 * Supplies the label content for app buttons as one Function3 with ten shared instances, picked by
 * an integer kind. Each call gets a RowScope receiver, the Composer and the changed flags, checks
 * the receiver for null, and then either skips the group or reads a string resource and draws it.
 * Kind 0 draws through ComposeMaterial3.Text in ColorPalette.pressed with the labelLarge style of
 * the current typography; every other kind hands the text to Widgets.ButtonLabel. ButtonSpecs,
 * ChipButtonSpecs, NavButtonSpecs and PlainButtonSpecs wrap these instances as composable lambdas.
 */
package app.catering.ui2;

import app.scale.ColorPalette;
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
 * The only state is kind, so the shared instances below can serve every caller; the receiver,
 * composer and flags arrive fresh on each invoke.
 */
public final class ButtonContent implements Function3 {
    /**
     * Kinds run 0 to 9 in field order, and the matching case in invoke fixes the label:
     * textVariant is kind 0 and draws print_manage, while dangerVariant is kind 9 and falls to the
     * default case with action_delete.
     */
    public static final ButtonContent textVariant = new ButtonContent(0);
    public static final ButtonContent outlinedVariant = new ButtonContent(1);
    public static final ButtonContent filledVariant = new ButtonContent(2);
    public static final ButtonContent tonalVariant = new ButtonContent(3);
    public static final ButtonContent iconVariant = new ButtonContent(4);
    public static final ButtonContent chipVariant = new ButtonContent(5);
    public static final ButtonContent smallVariant = new ButtonContent(6);
    public static final ButtonContent largeVariant = new ButtonContent(7);
    public static final ButtonContent navVariant = new ButtonContent(8);
    public static final ButtonContent dangerVariant = new ButtonContent(9);

    /**
     * Chooses the case in invoke; it is set once, in the constructor.
     */
    public final int kind;

    /**
     * Accepts any int; every value other than 0 to 8 reaches the default case and draws the delete
     * label.
     */
    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case reads its arguments the same way: obj is the RowScope receiver, obj2 the
        // Composer and obj3 the changed flags as a Number. A wrong type in any slot fails at its
        // cast before anything is drawn.
        switch (this.kind) {
            case 0: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                // The cases differ here only in the message string; a null receiver fails at this
                // check, before the skip test is made.
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppTextButton");
                // skip when nothing changed and the composer allows skipping
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is read from resources during composition on each draw, not stored
                    // in the instance; kind 0 is the only ButtonContent case that sets its own
                    // colour and text style.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.print_manage, composer, 0), null, ColorPalette.pressed, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 384, 0, 65530);
                }
                break;
            }
            case 1: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                // Worked example: changed 16 gives 16 & 17 = 16, so the group is skipped if the
                // composer is skipping; changed 17 gives 17 and changed 0 gives 0, so in both
                // cases the label is drawn.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every ButtonLabel case passes the text, false, the composer, 0 and 2; the
                    // cases differ only in the resource they read.
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.print_add_printer, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            case 2: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.save, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            case 3: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            case 4: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.action_back, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            case 5: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.refresh, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            case 6: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the same resource as kind 4; the two instances differ only in kind.
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.action_back, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            case 7: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.retry, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            case 8: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppOutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the same resource as kind 5.
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.refresh, composer, 0), false, composer, 0, 2);
                }
                break;
            }
            // Reached by kind 9 and by any value outside 0 to 8; it is the only case whose
            // null-check message names AppDangerButton.
            default: {
                int changed = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$AppDangerButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), false, composer, 0, 2);
                }
                break;
            }
        }
        // Returns Unit whether the group was skipped or drawn.
        return Unit.INSTANCE;
    }
}
