/*
 * Renders the stored integer as labelLarge text inside a composition, or leaves the previous
 * output in place when the caller's flags and the composer allow skipping.
 */
package app.catering.ui2;

import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberTextContent implements Function2 {
    public final int number;

    public NumberTextContent(int number) {
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the flags masked by 3 equal 2 and getSkipping() allows it.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // String.valueOf gives the plain decimal form, so 12 shows as "12" and -3 as "-3". The
            // style comes from the LocalTypography value the composer supplies.
            ComposeMaterial3.Text(String.valueOf(this.number), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return Unit, as the Function2 contract requires.
        return Unit.INSTANCE;
    }
}
