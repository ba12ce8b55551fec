package app.catering.ui;

import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.PayDisplayPayload;
import theme.AppColorPalette;

/**
 * Payment status card: logo, title, optional reference and the current payment state.
 */
public final class PaymentStatusScreen implements s3.e_2 {

    public final String reference;
    public final String label;
    public final boolean processing;
    public final boolean showError;
    public final PayDisplayPayload payload;
    public final s3.a_2 onAction;

    public PaymentStatusScreen(
        String reference,
        String label,
        boolean processing,
        boolean showError,
        PayDisplayPayload payload,
        s3.a_2 onAction
    ) {
        this.reference = reference;
        this.label = label;
        this.processing = processing;
        this.showError = showError;
        this.payload = payload;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        R.p_2 $composer = (R.p_2) composer;
        // Skip recomposition when nothing changed
        if ((((Number) changed).intValue() & 0b11) == 0b10 && $composer.x()) {
            $composer.L();
        } else {
            d0.n_2 modifier = d0.n_2.a;
            float gap16 = 16;
            d0.q_2 clipped = Y0.a_2.k(modifier, E.e_2.a(gap16));
            // Two-colour gradient card background
            k0.t_2[] colorStops = new k0.t_2[2];
            long firstColor = k0.M.d(4293916415L);
            colorStops[0] = new k0.t_2(firstColor);
            long secondColor = k0.M.d(4294507260L);
            colorStops[1] = new k0.t_2(secondColor);
            d0.q_2 background = androidx.compose.foundation.a_2.a(clipped, androidx.lifecycle.I_2.q(g3.m_2.Z(colorStops)), null, 6);
            z0.F_2 boxMeasurePolicy = y.o_2.e(d0.b_2.f, false);
            int currentCompositeKeyHash = $composer.P;
            R.j0_2 localMap = $composer.m();
            d0.q_2 materializedModifier = d0.a_2.d($composer, background);
            B0.i_2 constructor = B0.j.b;
            // Opens the box node and must be matched by one of the two p(true) calls at the end. A
            // node is built with constructor only when $composer.O is set.
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            B0.h_2 setMeasurePolicy = B0.j.f;
            R.d_2.T($composer, boxMeasurePolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j.e;
            R.d_2.T($composer, localMap, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j.g;
            // The key hash is written only on a fresh node or when the stored value differs, which
            // avoids a redundant write on every pass.
            if ($composer.O || !t3.k_2.a($composer.G(), currentCompositeKeyHash)) {
                CateringUtils.bindStatement(
                    currentCompositeKeyHash,
                    $composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                );
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T($composer, materializedModifier, setModifier);
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            float gap20 = 20;
            d0.q_2 padding = androidx.compose.foundation.layout.a_2.i(fillWidth, gap20, 18);
            d0.g_2 horizontalAlignment = d0.b_2.s;
            // The column reuses the box's constructor and setters and is opened inside the box, so
            // it must be closed first.
            y.t_2 columnMeasurePolicy = y.s_2.a(y.j.c, horizontalAlignment, $composer, 48);
            int currentCompositeKeyHash2 = $composer.P;
            R.j0_2 localMap2 = $composer.m();
            d0.q_2 materializedModifier2 = d0.a_2.d($composer, padding);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            R.d_2.T($composer, columnMeasurePolicy, setMeasurePolicy);
            R.d_2.T($composer, localMap2, setLocalMap);
            if ($composer.O || !t3.k_2.a($composer.G(), currentCompositeKeyHash2)) {
                CateringUtils.bindStatement(
                    currentCompositeKeyHash2,
                    $composer,
                    currentCompositeKeyHash2,
                    setCompositeKeyHash
                );
            }
            R.d_2.T($composer, materializedModifier2, setModifier);
            b2.r_2.b(
                "file:///android_asset/brand/jalvavex-color.svg",
                null,
                androidx.compose.foundation.layout.c_2.l(modifier, 72),
                z0.i_2.b,
                $composer,
                1573302
            );
            float gap12 = 12;
            y.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifier, gap12));
            String title = Q2.a_2.O(2131689790, $composer);
            R.R0_2 localTypography = O.B1_2.a;
            K0.J_2 typography = ((O.A1_2) $composer.k(localTypography)).h;
            P0.k_2 fontWeight = P0.k_2.k;
            O.v1_2.b(title, null, AppColorPalette.titleText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, typography, $composer, 196992, 0, 65498);
            // This group and p(false) bracket the optional reference block, so the group structure
            // stays the same whether or not the reference is drawn.
            $composer.Q(-1582003022);
            String reference = this.reference;
            if (!C3.f.n0(reference)) {
                y.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                String label = this.label;
                // With a label, the two are joined by a space, so "Order" and "A12" give "Order
                // A12". Without one, only the converted reference is shown.
                String ref = !C3.f.n0(label) ? label + " " + reference : c3.c_2.a(reference);
                K0.J_2 typography2 = ((O.A1_2) $composer.k(localTypography)).f;
                O.v1_2.b(ref, null, AppColorPalette.accent, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, typography2, $composer, 196992, 0, 65498);
            }
            $composer.p(false);
            y.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifier, gap16));
            // Processing takes precedence over showError. While processing, no action button is
            // drawn and onAction cannot fire.
            if (processing) {
                $composer.Q(-1796951131);
                O.v1_2.b(Q2.a_2.O(2131689789, $composer), null, AppColorPalette.accent, 0L, null, P0.k_2.j, null, 0L, null,
                    new V0.i_2(3), 0L, 0, false, 0, 0, null, null, $composer, 196992, 0, 130522);
                $composer.p(false);
            } else {
                boolean showError = this.showError;
                s3.a_2 onAction = this.onAction;
                if (showError) {
                    $composer.Q(-1796588555);
                    PayDisplayPayload payload = this.payload;
                    // Blank or missing payload messages fall back to the default error text
                    String messageError;
                    // Assigning inside the condition means getMessage() is called only when
                    // payload is non-null.
                    if (payload == null || (messageError = payload.getMessage()) == null || C3.f.n0(messageError)) {
                        messageError = null;
                    }
                    // A separate group wraps the string lookup so it stays balanced whichever text
                    // is chosen.
                    $composer.Q(-1581973713);
                    String errorText = messageError == null ? Q2.a_2.O(2131689787, $composer) : messageError;
                    $composer.p(false);
                    O.v1_2.b(errorText, null, ((O.A_2) $composer.k(O.C_2.a)).w, 0L, null, null, null, 0L, null,
                        new V0.i_2(3), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 130554);
                    y.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifier, gap16));
                    // The error and waiting branches share the same onAction and differ only in
                    // the button content passed.
                    W3.l_2.c(
                        onAction,
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        false,
                        null,
                        ButtonLabels.errorActionContent,
                        $composer,
                        24624,
                        12
                    );
                    $composer.p(false);
                } else {
                    $composer.Q(-1795932812);
                    O.O0_2.a(null, AppColorPalette.accent, 0.0F, 0L, 0, $composer, 48, 29);
                    y.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifier, gap12));
                    O.v1_2.b(Q2.a_2.O(2131689788, $composer), null, AppColorPalette.secondaryText, 0L, null, null, null, 0L,
                        null, new V0.i_2(3), 0L, 0, false, 0, 0, null, ((O.A1_2) $composer.k(localTypography)).k,
                        $composer, 384, 0, 65018);
                    y.c_2.b($composer, androidx.compose.foundation.layout.c_2.f(modifier, gap20));
                    W3.l_2.c(
                        onAction,
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        false,
                        null,
                        ButtonLabels.waitingActionContent,
                        $composer,
                        24624,
                        12
                    );
                    $composer.p(false);
                }
            }
            // The first p(true) closes the column and the second closes the box, matching the two
            // U() openings in reverse order.
            $composer.p(true);
            $composer.p(true);
        }
        return f3.q_2.a;
    }

}
