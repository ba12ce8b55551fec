/*
 * Renders a RemarkLabel's name as Text, and $r8$classId chooses the style. Mode 0 applies the
 * theme's labelLarge typography, read from LocalTypography at this point in the composition. Any
 * other value passes no explicit style. Both modes skip when the low two flag bits equal 2 and the
 * composer is skipping, and both return Unit.
 */
package app.catering.ui;

import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.RemarkLabel;

public final class RemarkLabelText implements Function2 {
    public final int $r8$classId;
    public final RemarkLabel $label;

    public RemarkLabelText(RemarkLabel remarkLabel, int classId) {
        this.$r8$classId = classId;
        this.$label = remarkLabel;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        switch ($r8$classId) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    if ((((Number) value).intValue() & 3) == 2 && $composer.getSkipping()) {
                        // On the skip path the label is never read and the text emitted earlier
                        // stays as it is.
                        $composer.skipToGroupEnd();
                    } else {
                        ComposeMaterial3.Text($label.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), $composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    if ((((Number) value).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // Unlike mode 0, the style slot is null here, so no theme typography is
                        // consumed.
                        ComposeMaterial3.Text($label.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, $composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
