/*
 * Shows a status message as small label text padded 8 and 2, in the primary color when highlighted
 * and in the muted color otherwise.
 */
package app.catering.ui;

import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.scale.ColorPalette;

public final class StatusText implements Function2 {
    public final boolean $highlighted;
    public final String $message;

    public StatusText(String message, boolean highlighted) {
        this.$highlighted = highlighted;
        this.$message = message;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // This is the same skip test as the other content blocks: the low flag bits equal 2 and
        // getSkipping() returns true.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier m = ComposeLayout.padding(Modifier.Companion, 8, 2);
            // The style is read from the theme's typography at this point in the composition, so
            // it follows any local theme override.
            TextStyle style = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            // The highlighted flag only picks the color; the text, the padding and the labelSmall
            // style stay the same in both cases.
            long textMuted = this.$highlighted ? ColorPalette.primary : ColorPalette.textMuted;
            ComposeMaterial3.Text(this.$message, m, textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, $composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
