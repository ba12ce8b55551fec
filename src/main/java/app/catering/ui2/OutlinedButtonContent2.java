package app.catering.ui2;

import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;

/**
 * Outlined button content with an icon and a label. The layout depends only on which constructor
 * was called.
 */
public final class OutlinedButtonContent2 implements s3.f {
    public final int kind;

    public final q0.e_2 icon;

    public final String label;

    public final ScaleDimens theme;

    /**
     * Argument order picks the kind: (icon, theme, label) gives kind 0, and (theme, icon, label)
     * gives kind 1. Swapping the first two arguments at a call site changes the layout.
     */
    public OutlinedButtonContent2(q0.e_2 icon, ScaleDimens theme, String label) {
        this.kind = 0;
        this.icon = icon;
        this.theme = theme;
        this.label = label;
    }

    public OutlinedButtonContent2(ScaleDimens theme, q0.e_2 icon, String label) {
        this.kind = 1;
        this.theme = theme;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        invoke((y.Y_2) scope, (R.p_2) composer, ((Number) changed).intValue());
        return f3.q_2.a;
    }

    /**
     * Always returns f3.q_2.a, whatever the kind or flags.
     */
    public final f3.q_2 invoke(y.Y_2 buttonScope, R.p_2 composer, int changed) {
        switch (kind) {
            case 0: {
                String label = this.label;
                d0.n_2 modifierCompanion = d0.n_2.a;
                t3.k_2.f(buttonScope, "<this>");
                // Kind 0 draws the icon and label straight into the button's scope, with the icon
                // modifier built from theme.iconSize.
                if (((changed & 17) != 16 || !composer.x())) {
                    d0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, this.theme.iconSize);
                    q0.e_2 iconVector = this.icon;
                    O.g0_2.a(iconVector, null, iconModifier, 0L, composer, 48, 8);
                    W3.l_2.p(label, false, composer, 0, 2);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            default: {
                String label = this.label;
                d0.n_2 modifierCompanion = d0.n_2.a;
                t3.k_2.f(buttonScope, "$this$AppOutlinedButton");
                // Kind 1 wraps the icon and label in its own row node, built from
                // theme.spacingSmall and closed by composer.p(true).
                if (((changed & 17) != 16 || !composer.x())) {
                    d0.h_2 verticalAlignment = d0.b_2.p;
                    y.b_2 startArrangement = y.j.a;
                    y.X_2 rowPolicy = y.W_2.b(y.j.g(this.theme.spacingSmall), verticalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    R.j0_2 localMap = composer.m();
                    d0.q_2 materialized = d0.a_2.d(composer, modifierCompanion);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.T(composer, rowPolicy, B0.j.f);
                    R.d_2.T(composer, localMap, B0.j.e);
                    B0.h_2 setCompositeKey = B0.j.g;
                    if (composer.O || !t3.k_2.a(composer.G(), compositeKey)) {
                        CateringUtils.bindStatement(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    R.d_2.T(composer, materialized, B0.j.d);
                    // This kind passes a fixed 18 to the icon modifier instead of theme.iconSize,
                    // so it does not follow the theme.
                    d0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 18);
                    O.g0_2.a(icon, null, iconModifier, 0L, composer, 432, 8);
                    W3.l_2.p(label, false, composer, 0, 2);
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
        }
        return f3.q_2.a;
    }
}
