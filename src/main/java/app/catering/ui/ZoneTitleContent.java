/*
 * Shows the name of a captured table zone as Material 3 text. It does this inside a composable
 * lambda that takes a Composer and a change-flag int. Variant 0 uses the default text style. Every
 * other variant styles the name with labelLarge from the current theme typography, and both skip
 * the body when the flags allow it.
 */
package app.catering.ui;

import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.TableZone;

public final class ZoneTitleContent implements Function2 {
    public final int variant;
    public final TableZone $zone;

    /**
     * The zone is fixed per instance, so showing a different zone takes a new instance.
     */
    public ZoneTitleContent(TableZone tableZone, int i) {
        this.variant = i;
        this.$zone = tableZone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // The body runs unless the low two bits equal 2 and composer.getSkipping() is true. For
                // example, i = 2 with getSkipping() true skips.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    ComposeMaterial3.Text(this.$zone.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same title, styled from the current theme's typography
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // composer.consume reads LocalTypography from the composition, so a typography
                    // change provided above this point restyles the title on recomposition.
                    ComposeMaterial3.Text(this.$zone.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
