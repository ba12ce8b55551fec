package app.catering.ui2;

import app.format.ReferenceFormatter;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.ProductStockRow;

/**
 * Card body with two layouts picked by compact. Both end in the same two-option row, and the
 * fields are read once per call.
 */
public final class ProductCard implements s3.f {
    public final boolean compact;
    public final ScaleDimens dimens;
    public final ProductStockRow product;
    public final K0.J_2 nameStyle;
    public final boolean selected;
    public final String name;
    public final K0.J_2 priceStyle;
    public final K0.J_2 stockStyle;
    public final String label;
    public final boolean editable;
    public final s3.c_2 onQuantityChange;

    public ProductCard(boolean compact, ScaleDimens dimens, ProductStockRow product, K0.J_2 nameStyle, boolean selected,
            String name, K0.J_2 priceStyle, K0.J_2 stockStyle, String label, boolean editable, s3.c_2 onQuantityChange) {
        this.compact = compact;
        this.dimens = dimens;
        this.product = product;
        this.nameStyle = nameStyle;
        this.selected = selected;
        this.name = name;
        this.priceStyle = priceStyle;
        this.stockStyle = stockStyle;
        this.label = label;
        this.editable = editable;
        this.onQuantityChange = onQuantityChange;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object changedArg) {
        y.u_2 scope = (y.u_2) receiver;
        R.p_2 composer = (R.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        t3.k_2.f(scope, "$this$AppCard");
        // The skip path runs only when the 0x11 bits of changed are exactly 0x10 and composer.x()
        // holds. Any other bit pattern rebuilds the whole card.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            d0.n_2 modifier = d0.n_2.a;
            d0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            y.d_2 top = y.j.c;
            d0.g_2 start = d0.b_2.r;
            y.t_2 columnPolicy = y.s_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            R.j0_2 columnLocals = composer.m();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
            B0.i_2 constructor = B0.j.b;
            // Every node below repeats this order: U(), then l or d0 depending on composer.O, then
            // measure policy, locals, hash and modifier.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            B0.h_2 setMeasurePolicy = B0.j.f;
            R.d_2.T(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j.e;
            R.d_2.T(composer, columnLocals, setLocals);
            B0.h_2 setHash = B0.j.g;
            // The hash is bound when composer.O is set or when the stored value differs from
            // columnHash. An equal hash on a later pass skips the bind.
            if (composer.O || !t3.k_2.a(composer.G(), columnHash)) {
                CateringUtils.bindStatement(columnHash, composer, columnHash, setHash);
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T(composer, columnMaterialized, setModifier);
            y.u_2 columnScope = y.u_2.a;
            y.Z_2 rowScope = y.Z_2.a;
            d0.h_2 rowAlignment = d0.b_2.o;
            d0.h_2 priceAlignment = d0.b_2.p;
            ProductStockRow product = this.product;
            K0.J_2 priceStyle = this.priceStyle;
            boolean compact = this.compact;
            ScaleDimens dimens = this.dimens;
            K0.J_2 nameStyle = this.nameStyle;
            boolean selected = this.selected;
            String name = this.name;
            K0.J_2 stockStyle = this.stockStyle;
            // Compact puts the image on top with the name, price and stock stacked below. The wide
            // layout puts the name and badge in one header row and price and stock in another.
            if (compact) {
                composer.Q(158769435);
                // The image box fills the width and is dimens.imageSize tall, so the image row
                // height is fixed no matter how long the name is.
                d0.q_2 imageBoxModifier = Y0.a_2.k(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0F), dimens.imageSize), ((O.Y0_2) composer.k(O.Z0_2.a)).a);
                z0.F_2 imageBoxPolicy = y.o_2.e(d0.b_2.f, false);
                int imageBoxHash = composer.P;
                R.j0_2 imageBoxLocals = composer.m();
                d0.q_2 imageBoxMaterialized = d0.a_2.d(composer, imageBoxModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, imageBoxPolicy, setMeasurePolicy);
                R.d_2.T(composer, imageBoxLocals, setLocals);
                if (composer.O || !t3.k_2.a(composer.G(), imageBoxHash)) {
                    CateringUtils.bindStatement(imageBoxHash, composer, imageBoxHash, setHash);
                }
                R.d_2.T(composer, imageBoxMaterialized, setModifier);
                t0.c_2.a(product.getImage(), androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), null, dimens.imageSize, composer, 48);
                composer.Q(-1457919292);
                // The group is opened even when selected is false, so Q and p(false) stay paired
                // on both paths.
                if (selected) {
                    // Dimmed overlay over the image showing the name text
                    d0.q_2 overlayModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                            k0.M.d(2566914048L), k0.M.a);
                    z0.F_2 overlayPolicy = y.o_2.e(d0.b_2.j, false);
                    int overlayHash = composer.P;
                    R.j0_2 overlayLocals = composer.m();
                    d0.q_2 overlayMaterialized = d0.a_2.d(composer, overlayModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, overlayPolicy, setMeasurePolicy);
                    R.d_2.T(composer, overlayLocals, setLocals);
                    if (composer.O || !t3.k_2.a(composer.G(), overlayHash)) {
                        CateringUtils.bindStatement(overlayHash, composer, overlayHash, setHash);
                    }
                    R.d_2.T(composer, overlayMaterialized, setModifier);
                    O.v1_2.b(name, null, k0.t_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((O.A1_2) composer.k(O.B1_2.a)).i, composer, 384, 0, 65530);
                    composer.p(true);
                }
                // This closes the selected group, and the next call closes the image box. Swapping
                // them would break the pairing.
                composer.p(false);
                composer.p(true);
                String cpname = product.getCpname();
                d0.q_2 nameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                // Float division. For example, spacing 10 gives 5 above the name and 5 above the
                // price row.
                float halfSpacing = dimens.spacing / 2;
                O.v1_2.b(cpname, androidx.compose.foundation.layout.a_2.k(nameModifier, 0.0F, halfSpacing, 0.0F, 0.0F, 13), 0L, 0L, null,
                        null, null, 0L, null, new V0.i_2(3), 0L, 2, false, 1, 1, null, nameStyle, composer, 0, 27696, 38396);
                d0.q_2 priceRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        0.0F, halfSpacing, 0.0F, 0.0F, 13);
                y.X_2 priceRowPolicy = y.W_2.b(y.j.d, priceAlignment, composer, 54);
                int priceRowHash = composer.P;
                R.j0_2 priceRowLocals = composer.m();
                d0.q_2 priceRowMaterialized = d0.a_2.d(composer, priceRowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, priceRowPolicy, setMeasurePolicy);
                R.d_2.T(composer, priceRowLocals, setLocals);
                if (composer.O || !t3.k_2.a(composer.G(), priceRowHash)) {
                    CateringUtils.bindStatement(priceRowHash, composer, priceRowHash, setHash);
                }
                R.d_2.T(composer, priceRowMaterialized, setModifier);
                O.v1_2.b(ReferenceFormatter.format(product.getPrice()), null, ColorPalette.gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, priceStyle, composer, 384, 0, 65530);
                // The stock line is a formatted resource string filled with the product's
                // vendibility. The wide layout builds the same text.
                String stockText = Q2.a_2.P(2131690100, new Object[]{product.getVendibility()}, composer);
                long stockColor = ColorPalette.blue;
                // Here only a start padding of dimens.gap separates stock from price. The wide
                // layout uses spaceBetween instead.
                O.v1_2.b(stockText, androidx.compose.foundation.layout.a_2.k(modifier, dimens.gap, 0.0F, 0.0F, 0.0F, 14), stockColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stockStyle, composer, 384, 0, 65528);
                composer.p(true);
                // This is added inside the outer column after the price row, before the compact
                // group is closed.
                y.c_2.b(composer, y.u_2.a(columnScope, modifier));
                composer.p(false);
            } else {
                composer.Q(161108075);
                d0.q_2 infoModifier = y.u_2.a(columnScope, modifier);
                y.t_2 infoPolicy = y.s_2.a(top, start, composer, 0);
                int infoHash = composer.P;
                R.j0_2 infoLocals = composer.m();
                d0.q_2 infoMaterialized = d0.a_2.d(composer, infoModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, infoPolicy, setMeasurePolicy);
                R.d_2.T(composer, infoLocals, setLocals);
                if (composer.O || !t3.k_2.a(composer.G(), infoHash)) {
                    CateringUtils.bindStatement(infoHash, composer, infoHash, setHash);
                }
                R.d_2.T(composer, infoMaterialized, setModifier);
                d0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                y.e_2 spaceBetween = y.j.e;
                // With spaceBetween, the name takes the remaining width by weight and the badge
                // sits at the end.
                y.X_2 headerPolicy = y.W_2.b(spaceBetween, rowAlignment, composer, 54);
                int headerHash = composer.P;
                R.j0_2 headerLocals = composer.m();
                d0.q_2 headerMaterialized = d0.a_2.d(composer, headerModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, headerPolicy, setMeasurePolicy);
                R.d_2.T(composer, headerLocals, setLocals);
                if (composer.O || !t3.k_2.a(composer.G(), headerHash)) {
                    CateringUtils.bindStatement(headerHash, composer, headerHash, setHash);
                }
                R.d_2.T(composer, headerMaterialized, setModifier);
                // The weight with fill true lets a long name shrink instead of pushing the badge
                // out of the row.
                O.v1_2.b(product.getCpname(), rowScope.a(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2,
                        null, nameStyle, composer, 0, 27696, 38908);
                composer.Q(-1024017225);
                // The badge shows only when selected, with dimens.spacing start padding from the
                // name. Compact shows the same name as an overlay instead.
                if (selected) {
                    long badgeColor = ColorPalette.pressed;
                    K0.J_2 badgeStyle = K0.J_2.a(((O.A1_2) composer.k(O.B1_2.a)).k, 0L, 0L, P0.k_2.k, null, 0L, 0L, null, null,
                            16777211);
                    O.v1_2.b(name, androidx.compose.foundation.layout.a_2.k(modifier, dimens.spacing, 0.0F, 0.0F, 0.0F, 14), badgeColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0, 65528);
                }
                composer.p(false);
                composer.p(true);
                d0.q_2 priceRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        0.0F, dimens.spacing, 0.0F, 0.0F, 13);
                y.X_2 priceRowPolicy = y.W_2.b(spaceBetween, priceAlignment, composer, 54);
                int priceRowHash = composer.P;
                R.j0_2 priceRowLocals = composer.m();
                d0.q_2 priceRowMaterialized = d0.a_2.d(composer, priceRowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                R.d_2.T(composer, priceRowPolicy, setMeasurePolicy);
                R.d_2.T(composer, priceRowLocals, setLocals);
                if (composer.O || !t3.k_2.a(composer.G(), priceRowHash)) {
                    CateringUtils.bindStatement(priceRowHash, composer, priceRowHash, setHash);
                }
                R.d_2.T(composer, priceRowMaterialized, setModifier);
                O.v1_2.b(ReferenceFormatter.format(product.getPrice()), null, ColorPalette.gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, priceStyle, composer, 384, 0, 65530);
                O.v1_2.b(Q2.a_2.P(2131690100, new Object[]{product.getVendibility()}, composer), null, ColorPalette.blue, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, stockStyle, composer, 384, 0, 65530);
                // These close priceRow, then info, then the wide-layout group, in that order.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            d0.q_2 toggleRowBase = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            // Only compact adds top padding here. For example, gap 6 gives 6 in compact and 0 in
            // the wide layout.
            float toggleTopPadding;
            if (compact) {
                toggleTopPadding = dimens.gap;
            } else {
                toggleTopPadding = 0;
            }
            d0.q_2 toggleRowModifier = androidx.compose.foundation.layout.a_2.k(toggleRowBase, 0.0F, toggleTopPadding, 0.0F, 0.0F, 13);
            // The two options are spaced by dimens.gap and each takes weight 1, so they split the
            // remaining width equally.
            y.X_2 toggleRowPolicy = y.W_2.b(y.j.g(dimens.gap), rowAlignment, composer, 0);
            int toggleRowHash = composer.P;
            R.j0_2 toggleRowLocals = composer.m();
            d0.q_2 toggleRowMaterialized = d0.a_2.d(composer, toggleRowModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            R.d_2.T(composer, toggleRowPolicy, setMeasurePolicy);
            R.d_2.T(composer, toggleRowLocals, setLocals);
            if (composer.O || !t3.k_2.a(composer.G(), toggleRowHash)) {
                CateringUtils.bindStatement(toggleRowHash, composer, toggleRowHash, setHash);
            }
            R.d_2.T(composer, toggleRowMaterialized, setModifier);
            // Two options: the label is active when not selected, the name when selected
            boolean labelSelected = !selected;
            boolean editable = this.editable;
            boolean enabled = !editable;
            composer.Q(-1457784662);
            boolean editableChanged = composer.g(editable);
            s3.c_2 onQuantityChange = this.onQuantityChange;
            // The stored callback is rebuilt only when editable or onQuantityChange changed, or
            // when nothing is stored yet. Otherwise the same instance is reused.
            boolean firstInvalid = editableChanged | composer.f(onQuantityChange);
            Object firstAction = composer.G();
            R.S_2 empty = R.l_2.a;
            if (firstInvalid || firstAction == empty) {
                // The last argument tells the two options apart: 0 for the label and 1 for the
                // name.
                firstAction = new Callback(editable, onQuantityChange, 0);
                composer.a0(firstAction);
            }
            s3.a_2 onFirstClick = (s3.a_2) firstAction;
            composer.p(false);
            d0.q_2 firstModifier = rowScope.a(1.0F, true);
            Y0.a_2.e(label, labelSelected, enabled, onFirstClick, firstModifier, composer, 0);
            composer.Q(-1457775287);
            // This uses the same rebuild rule as the first option, kept in its own group so each
            // option stores its own callback.
            boolean secondInvalid = composer.g(editable) | composer.f(onQuantityChange);
            Object secondAction = composer.G();
            if (secondInvalid || secondAction == empty) {
                secondAction = new Callback(editable, onQuantityChange, 1);
                composer.a0(secondAction);
            }
            s3.a_2 onSecondClick = (s3.a_2) secondAction;
            composer.p(false);
            Y0.a_2.e(name, selected, enabled, onSecondClick, rowScope.a(1.0F, true), composer, 0);
            composer.p(true);
            composer.p(true);
        }
        return f3.q_2.a;
    }
}
