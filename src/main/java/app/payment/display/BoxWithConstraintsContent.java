package app.payment.display;

import java.util.List;

import R.j0_2;

import y.W_2;
import y.X_2;
import y.Z_2;

import com.jalvavex.catering.data.CateringUtils;

public final class BoxWithConstraintsContent implements s3.f {
    public final List items;
    public final List firstColumnItems;
    public final long primaryColor;
    public final long secondaryColor;
    public final List secondColumnItems;

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        y.r_2 boxWithConstraintsScope = (y.r_2) scopeArg;
        R.p_2 composer = (R.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        t3.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the flags masked with 17 equal 16 and composer.x() holds, only composer.L() runs
        // and no row is emitted.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // Tighter spacing when there are many items
            float spacing = 6;
            // The threshold uses the full items list, not either column: 16 items keep 6, while 17
            // items drop both columns to 4.
            if (this.items.size() > 16) {
                spacing = 4;
            }
            // A full-width row with 12 between its columns, so the two lists share one line.
            d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(d0.n_2.a, 1.0f);
            X_2 rowMeasurePolicy = W_2.b(y.j.g(12), d0.b_2.o, composer, 6);
            int currentCompositeKeyHash = composer.P;
            j0_2 currentCompositionLocalScope = composer.m();
            d0.q_2 materialize = d0.a_2.d(composer, rowModifier);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeSetter = B0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(composeNodeSetter);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, rowMeasurePolicy, B0.j.f);
            R.d_2.T(composer, currentCompositionLocalScope, B0.j.e);
            B0.h_2 composeNodeUpdate = B0.j.g;
            // bindStatement runs only when composer.O holds or the stored value differs from the
            // current key hash.
            if (composer.O || !t3.k_2.a(composer.G(), Integer.valueOf(currentCompositeKeyHash))) {
                CateringUtils.bindStatement(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeUpdate);
            }
            R.d_2.T(composer, materialize, B0.j.d);
            // Both columns get the same weight, so they split the row evenly when both are
            // present.
            PaymentDisplayKt.orderItemRows(this.firstColumnItems, this.primaryColor, this.secondaryColor, spacing, Z_2.a.a(1.0f, true), composer, 0);
            // Matched by composer.p(false) after the if; the two must stay paired around the
            // optional second column.
            composer.Q(-1514006392);
            List<Object> list = this.secondColumnItems;
            // An empty second column emits nothing, and the first column is left alone in the row.
            if (!list.isEmpty()) {
                PaymentDisplayKt.orderItemRows(list, this.primaryColor, this.secondaryColor, spacing, Z_2.a.a(1.0f, true), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        return f3.q_2.a;
    }

    public BoxWithConstraintsContent(List items, List firstColumnItems, long primaryColor, long secondaryColor, List secondColumnItems) {
        this.items = items;
        this.firstColumnItems = firstColumnItems;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.secondColumnItems = secondColumnItems;
    }
}
