/*
 * Supplies the row content drawn inside several app buttons, with kind choosing what one instance
 * draws: a backspace icon, a done label, or a close, void, remove, later, skip or cancel label.
 * Each branch first checks its RowScope receiver. It then uses the Compose changed mask and the
 * composer's skipping state to choose between drawing and skipping the group. The eight static
 * instances cover every kind once, so callers pass one of them instead of constructing new ones.
 */
package app.catering.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import adapters.ComposeUi;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.jalvavex.catering.R;

public final class ButtonVariants implements Function3 {
    public static final ButtonVariants outlinedButton = new ButtonVariants(0);
    public static final ButtonVariants appButton = new ButtonVariants(1);
    public static final ButtonVariants textButton = new ButtonVariants(2);
    public static final ButtonVariants dangerButton = new ButtonVariants(3);
    public static final ButtonVariants secondDangerButton = new ButtonVariants(4);
    public static final ButtonVariants secondTextButton = new ButtonVariants(5);
    public static final ButtonVariants plainTextButton = new ButtonVariants(6);
    public static final ButtonVariants outlinedTextButton = new ButtonVariants(7);
    /**
     * Read in invoke: 0 to 6 have explicit cases, and any other value, including 7 for
     * outlinedTextButton, draws the cancel label.
     */
    public final int kind;

    public ButtonVariants(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Skips only when the mask has bit 4 set and bit 0 clear and the composer allows
                // skipping. Example: mask 16 gives 16 & 17 = 16, so a skipping composer jumps to
                // the group end; mask 17 gives 17, and the icon is drawn.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    ImageVector icon = widgets.Widgets.backspaceIcon();
                    long tint = Keyboard.keyColor;
                    // The icon has no content description, a size of 30 and the keyboard key
                    // colour as its tint.
                    ComposeMaterial3.Icon(icon, null, ComposeLayout.size(Modifier.Companion, 30), tint, composer, 3504, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$AppButton");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The done label uses a fixed 17 sp semibold white style instead of the theme
                    // typography that the text-button branches read.
                    String label = StringResources_androidKt.stringResource(R.string.keyboard_done, composer2, 0);
                    long fontSize = TextUnitKt.getSp(17);
                    FontWeight fontWeights = FontWeight.Companion.getSemiBold();
                    long color = app.scale.ColorPalette.white;
                    ComposeMaterial3.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeUi.TextStyle(color, fontSize, fontWeights), composer2, 0, 0, 65534);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$AppTextButton");
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // Styled with labelMedium taken from the current LocalTypography, so it
                    // follows the theme in effect.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.action_close, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer3, 0, 0, 65534);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$AppDangerButton");
                if ((iIntValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // The danger-button labels go through ButtonLabel with false, the same call
                    // shape the cancel branch uses.
                    widgets.Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.action_void, composer4, 0), false, composer4, 0, 2);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$AppDangerButton");
                if ((iIntValue5 & 17) != 16 || !composer5.getSkipping()) {
                    widgets.Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.action_remove, composer5, 0), false, composer5, 0, 2);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$AppTextButton");
                if ((iIntValue6 & 17) != 16 || !composer6.getSkipping()) {
                    // Same style source as the close label: labelMedium from LocalTypography.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.action_later, composer6, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer6, 0, 0, 65534);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$AppTextButton");
                if ((iIntValue7 & 17) != 16 || !composer7.getSkipping()) {
                    // The style argument is null here, so this label does not take labelMedium as
                    // the close and later labels do.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.action_skip, composer7, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            default:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$AppOutlinedButton");
                if ((iIntValue8 & 17) != 16 || !composer8.getSkipping()) {
                    // Any kind not matched above, including 7, ends here and shows the cancel
                    // text.
                    widgets.Widgets.ButtonLabel(StringResources_androidKt.stringResource(R.string.action_cancel, composer8, 0), false, composer8, 0, 2);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks out to this point, so invoke returns Unit whether it drew or
        // skipped.
        return Unit.INSTANCE;
    }
}
