package app.catering.ui2;

import app.catering.ui.ReservationState;
import app.catering.widgets.AppWidgets;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.ComposeHelpers;
import com.jalvavex.catering.print.PrintConfig;
import com.jalvavex.catering.print.PrintTicketType;

/**
 * Body of the print-config card: a title, a meta line, an optional dish-target line, then a row of
 * action buttons. All values are fixed at construction, so a new instance is needed for changed
 * data.
 */
public final class PrintConfigCard implements s3.f {
    public final PrintConfig printConfig;
    public final String staffName;
    public final String timeLabel;
    public final ScaleDimens cardSpacing;
    public final s3.a_2 dishesContent;
    public final s3.a_2 drinksContent;
    public final boolean isEnabled;
    public final s3.a_2 footerContent;
    public final s3.a_2 extraContent;

    public PrintConfigCard(PrintConfig printConfig, String staffName, String timeLabel1, ScaleDimens cardSpacing1, s3.a_2 dishesContent, s3.a_2 drinksContent, boolean isEnabled, s3.a_2 footerContent, s3.a_2 extraContent1) {
        this.printConfig = printConfig;
        this.staffName = staffName;
        timeLabel = timeLabel1;
        cardSpacing = cardSpacing1;
        this.dishesContent = dishesContent;
        this.drinksContent = drinksContent;
        this.isEnabled = isEnabled;
        this.footerContent = footerContent;
        extraContent = extraContent1;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        // The three arguments are cast in this order, and o2 must be a Number or the cast throws.
        y.u_2 AppCard = (y.u_2) o;
        R.p_2 $composer = (R.p_2) o1;
        int $dirty = ((Number) o2).intValue();
        t3.k_2.f(AppCard, "$this$AppCard");
        // The body is skipped only when the 0x11 bits of $dirty are exactly 16 (0x10 set, 0x01
        // clear) and x() also returns true.
        if (($dirty & 0x11) == 16 && $composer.x()) {
            $composer.L();
        } else {
            $composer.Q(927968060);
            PrintConfig printConfig = this.printConfig;
            String resolvedName = printConfig.getName();
            // A blank config name is replaced by a fixed resource string, so the title line never
            // shows empty text.
            boolean nameBlank = C3.f.n0(resolvedName);
            if (nameBlank) {
                resolvedName = Q2.a_2.O(2131689988, $composer);
            }
            $composer.p(false);
            O.v1_2.b(resolvedName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) $composer.k(O.B1_2.a)).g, $composer, 0, 0, 65534);
            // The order of these arguments must match the placeholders of the format string:
            // staff, copies, paper width in mm, then time label.
            Object[] args = {this.staffName, printConfig.getCopies(), printConfig.getPaperWidthMm(), this.timeLabel};
            String metaText = Q2.a_2.P(2131689942, args, $composer);
            AppWidgets.BodyText(metaText, androidx.compose.foundation.layout.a_2.k(d0.n_2.a, 0.0F, this.cardSpacing.textSpacing, 0.0F, 0.0F, 13), $composer, 0, 0);
            $composer.Q(927979301);
            int printTypeEnum = printConfig.getPrintType();
            // The dish-target line is shown only for DISH configs. A count of zero uses its own
            // message instead of formatting the number 0.
            if (printTypeEnum == PrintTicketType.DISH.getCode()) {
                int targetCount = printConfig.getDishProductIds().size();
                String dishText;
                if (targetCount == 0) {
                    dishText = B.u_2.h($composer, -1297271410, 2131689952, $composer, false);
                } else {
                    // This Q call is closed by the p(false) below; both branches must leave the
                    // same nesting.
                    $composer.Q(-1297182874);
                    dishText = Q2.a_2.P(2131689953, new Object[]{targetCount}, $composer);
                    $composer.p(false);
                }
                AppWidgets.BodyText(dishText, null, $composer, 0, 2);
            }
            $composer.p(false);
            // Row holding the action buttons
            d0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(d0.n_2.a, 0.0F, this.cardSpacing.sectionSpacing, 0.0F, 0.0F, 13);
            y.b_2 arrangement = y.j.a;
            y.X_2 measurePolicy = y.W_2.b(y.j.g(this.cardSpacing.buttonSpacing), d0.b_2.o, $composer, 0);
            int compositeKeyHash = $composer.P;
            R.j0_2 localMap = $composer.m();
            d0.q_2 materializedModifier = d0.a_2.d($composer, rowModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.d0();
            }
            R.d_2.T($composer, measurePolicy, B0.j.f);
            R.d_2.T($composer, localMap, B0.j.e);
            B0.h_2 setKeyHash = B0.j.g;
            // The key hash is written only while O is true or when the stored value differs from
            // compositeKeyHash.
            if ($composer.O || !t3.k_2.a($composer.G(), compositeKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            R.d_2.T($composer, materializedModifier, B0.j.d);
            AppWidgets.StyledButton(this.dishesContent, null, false, ReservationState.Secondary, null, null, null, ButtonSpecs.tertiaryButton, $composer, 12585984, 118);
            Z.c_2 drinksLabel = Z.h_2.b(883439143, new LabelledButtonContent(2, this.isEnabled), $composer);
            AppWidgets.StyledButton(this.drinksContent, null, !this.isEnabled, ReservationState.Secondary, null, null, null, drinksLabel, $composer, 12585984, 114);
            AppWidgets.PlainButton(this.footerContent, null, false, null, null, null, ButtonSpecs.textButton, $composer, 1572864, 62);
            $composer.Q(1957174181);
            // The extra button uses the same DISH check as the target line above, so both appear
            // or neither does.
            if (printConfig.getPrintType() == PrintTicketType.DISH.getCode()) {
                AppWidgets.StyledButton(this.extraContent, null, false, ReservationState.Secondary, null, null, null, ButtonSpecs.outlinedButton, $composer, 12585984, 118);
            }
            $composer.p(false);
            // p(true) closes the block opened by U() above; it must come after the last button.
            $composer.p(true);
        }
        return f3.q_2.a;
    }
}
