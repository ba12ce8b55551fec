/*
 * Renders one fixed text label in Compose, chosen by the index each instance stores; the seventeen
 * shared constants cover indices 0 to 16, and invoke maps the index to a string resource or a
 * literal plus a Typography style. Four styles are used: labelLarge for cases 0 to 4 and the
 * default branch, titleLarge for 5 and 8, labelMedium for 9, 10, 11 and 15, and a null style for
 * 6, 7, 12, 13 and 14. An instance holds nothing but its index, so one constant can be handed to
 * many composables.
 */
package app.catering.ui2;

import adapters.ComposeMaterial3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.R;

public final class LabelComposable implements Function2 {
    /**
     * Index 0 selects case 0, which draws R.string.show_all in labelLarge; each constant below
     * likewise picks the case equal to its index.
     */
    public static final LabelComposable ReceiptHeader = new LabelComposable(0);
    public static final LabelComposable ReceiptFooter = new LabelComposable(1);
    /**
     * Index 2 draws filter_all in labelLarge, the same output as index 1 and the default branch.
     */
    public static final LabelComposable ReceiptDate = new LabelComposable(2);
    public static final LabelComposable ReceiptTotal = new LabelComposable(3);
    public static final LabelComposable ReceiptItem = new LabelComposable(4);
    /**
     * Index 5 draws confirm_clear_title in titleLarge.
     */
    public static final LabelComposable ReceiptTax = new LabelComposable(5);
    /**
     * Indices 6 and 7 draw confirm_clear_message and cart_line_cancel_message with a null style.
     */
    public static final LabelComposable ReceiptPayment = new LabelComposable(6);
    public static final LabelComposable ReceiptThankYou = new LabelComposable(7);
    /**
     * Index 8 draws table_select in titleLarge, the only titleLarge case besides 5.
     */
    public static final LabelComposable ReceiptSeparator = new LabelComposable(8);
    /**
     * Index 9 shows the literal text 80mm rather than a resource, in labelMedium.
     */
    public static final LabelComposable Label80mm = new LabelComposable(9);
    /**
     * Indices 10 and 11 draw print_ip_label and print_port_label in labelMedium.
     */
    public static final LabelComposable ReceiptNote = new LabelComposable(10);
    public static final LabelComposable ReceiptServer = new LabelComposable(11);
    /**
     * Indices 12 to 14 draw print_mode_network, print_paper and print_mode_usb with a null style.
     */
    public static final LabelComposable ReceiptCustomer = new LabelComposable(12);
    public static final LabelComposable ReceiptTable = new LabelComposable(13);
    public static final LabelComposable ReceiptGuests = new LabelComposable(14);
    /**
     * Index 15 matches index 9 except for its literal, 58mm.
     */
    public static final LabelComposable Label58mm = new LabelComposable(15);
    /**
     * Index 16 has no case of its own, so it reaches default and draws filter_all in labelLarge.
     */
    public static final LabelComposable ReceiptSubtotal = new LabelComposable(16);
    /**
     * Fixed at construction and the only field invoke reads; any value outside 0 to 15 falls to
     * the default branch.
     */
    public final int index;

    /**
     * The constructor is public, so other indices can be built; -1 or 40 both end up in the
     * default branch.
     */
    public LabelComposable(int index) {
        this.index = index;
    }

    /**
     * Every branch follows one pattern: cast param1 to the composer and test param2. It then
     * either calls skipToGroupEnd() or makes one Text call with a single text.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        // Each case is its own block with its own composer local, so no variables carry over from
        // one branch to another.
        switch (index) {
            case 0: {
                // param1 must be a Composer and param2 a Number; any other type throws
                // ClassCastException before anything is drawn.
                Composer composer = (Composer) param1;
                // Only the low two bits of param2 count. 2, 6 or 10 take the skipToGroupEnd() branch when
                // composer.getSkipping() is true, while 0, 1, 3 or 7 always make the call.
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping keeps the text emitted by the previous composition, so on this path
                    // no string lookup or Typography read happens.
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0, 3 and 4 differ only in the resource id passed to stringResource.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.show_all, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                // Both paths return Unit.INSTANCE, so the Function2 result carries no information
                // for the caller.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // stringResource takes the composer, so the lookup runs inside composition
                    // against the resources it currently sees.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.filter_all, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 1, so indices 1 and 2 give the same label.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.filter_all, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.status_normal, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.status_sold_out, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Apart from the resource id, this call differs from case 0 only in reading
                    // getTitleLarge instead of getLabelLarge.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.confirm_clear_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            // Cases 6, 7, 12, 13 and 14 pass null where the others read a style from
            // composer.consume(TypographyKt.getLocalTypography()). In every case shown, a null goes with a last argument of
            // 131070, and a read style goes with 65534.
            case 6: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch makes no composer.consume call of its own; its last argument,
                    // 131070, equals 65534 + 65536, one bit above bit 15, and the null sits at
                    // argument index 16, counting the text as index 0.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.confirm_clear_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.cart_line_cancel_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.table_select, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A literal needs no stringResource call; the argument right after composer is
                    // 6 here, where the resource-based branches pass 0.
                    ComposeMaterial3.Text("80mm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses labelMedium like cases 9, 11 and 15, and differs from case 11 only in
                    // its resource id.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.print_ip_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.print_port_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as cases 6 and 7: a null style paired with 131070.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.print_mode_network, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.print_paper, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.print_mode_usb, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the literal differs from case 9, so 58mm and 80mm share style and
                    // flags.
                    ComposeMaterial3.Text("58mm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for index 16 and for any index outside 0 to 15; the call matches cases 1
                // and 2.
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.filter_all, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
