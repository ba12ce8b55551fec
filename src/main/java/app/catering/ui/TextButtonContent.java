/*
 * Supplies the text content for several button kinds, chosen by kind. Kind 0 uses the shared
 * keyboard key style. Kinds 1 and 2 use the theme's labelLarge style. Kind 3 hands the text to
 * Widgets.ButtonLabel. Kind 4 and every other value draw the text at full width and centered, in
 * labelLarge. Every branch first applies the same skip test on the changed flags and the composer.
 * The branches that share a drawing differ only in the parameter name used in the null-check
 * message.
 */
package app.catering.ui;

import androidx.compose.ui.text.style.TextAlign;
import adapters.ComposeUi;
import adapters.ComposeMaterial3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements Function3 {

    /**
     * Values 0 to 4 have their own cases, and any other value takes the default, the full-width
     * centered drawing.
     */
    public final int kind;
    /**
     * The one string that every kind draws.
     */
    public final String text;
    public TextButtonContent(String text, int kind) {
        super();
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {

        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                // Throws a NullPointerException naming the receiver parameter if the scope is
                // null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // For example, changed = 0 masks to 0, which never equals 16, so the text is drawn
                // even while the composer is skipping.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle labelStyle = Keyboard.keyTextStyle;
                    // Uses the shared Keyboard.keyTextStyle, not the style read from the
                    // composer.
                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                            1572864, 65534);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppTextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The style is field m of the value read through composer.consume(TypographyKt.getLocalTypography()).
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // Kinds 1 and 2 draw identically; only the branch differs.
                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                            0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppTextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                            0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text is handed to ButtonLabel with false, and no style is chosen here.
                    Widgets.ButtonLabel(text, false, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kinds 0 to 3, the text gets a full-width modifier and the ComposeUi.textAlignCenter()
                    // alignment.
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    TextAlign alignment = ComposeUi.textAlignCenter();
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // The modifier and alignment built above are passed together with the
                    // labelLarge style.
                    ComposeMaterial3.Text(text, fullWidth, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0,
                            65020);
                }
                return Unit.INSTANCE;
            }
            // Same drawing as kind 4. It differs only in the scope name used in the null-check
            // message.
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$AppOutlinedButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    TextAlign alignment = ComposeUi.textAlignCenter();
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    ComposeMaterial3.Text(text, fullWidth, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0,
                            65020);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
