/*
 * Draws one OrderLine's heading as a titleLarge Text in a Compose composition, with getCpname() as
 * the format argument. kind 0 uses the line-edit title and any other kind uses the cancel title.
 * invoke takes the Composer and an int of change flags. It returns Unit whether it draws or skips.
 */
package app.catering.ui;

import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.R;

public final class OrderLinePrinter implements Function2 {
    public final int kind;
    public final OrderLine line;

    /**
     * Only kind 0 has its own branch in invoke; 1, 5 or any other value all give the cancel title.
     */
    public OrderLinePrinter(OrderLine orderLine, int kind) {
        this.kind = kind;
        this.line = orderLine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of obj2 equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd()
                // runs and no text is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // titleLarge is read from LocalTypography on each call, so a theme change
                    // reaches this text. The trailing integer arguments differ from the cancel
                    // call and belong with this call's other arguments.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.line_edit_title, new Object[]{this.line.getCpname()}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 3120, 55294);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Same skip test as kind 0. The string resource and trailing integers differ,
                    // and the text style matches.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.cart_line_cancel_title, new Object[]{this.line.getCpname()}, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
        // Reached after the break; every path returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
