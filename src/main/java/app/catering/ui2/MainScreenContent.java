package app.catering.ui2;

import app.catering.ui.ChoiceRowContent;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import widgets.AppWidgets;

/**
 * Kind 0 lays out a row of two options that set printerState to 58 or 80. Any other kind passes
 * printerState to ChoiceRowContent inside y.C_2.a.
 */
public final class MainScreenContent implements s3.e_2 {
    public final int kind;
    public final ScaleDimens config;
    public final R.c0_2 printerState;

    public MainScreenContent(ScaleDimens dimens, R.c0_2 printerState, int kind) {
        this.kind = kind;
        config = dimens;
        this.printerState = printerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        f3.q_2 unit = f3.q_2.a;
        R.c0_2 state = printerState;
        ScaleDimens cfg = config;
        switch (kind) {
            case 0: {
                R.p_2 composer = (R.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                // This is the inverse of the skip test: emit unless (bits & 3) == 2 and skipping
                // is allowed.
                if ((bits & 3) != 2 || !composer.x()) {
                    y.g_2 rowSpec = y.j.g(cfg.spacing);
                    d0.n_2 mod = d0.n_2.a;
                    y.X_2 colMeasure = y.W_2.b(rowSpec, d0.b_2.o, composer, 0);
                    int compKey = composer.P;
                    R.j0_2 compParent = composer.m();
                    d0.q_2 selfMod = d0.a_2.d(composer, mod);
                    B0.k_2.a.getClass();
                    B0.i_2 compInit = B0.j.b;

                    // U opens a layout node. While inserting (O is true), the node is created with
                    // compInit. Otherwise d0 reuses the existing node. The node is closed by
                    // p(true) at the end of this branch.
                    composer.U();
                    if (composer.O) {
                        composer.l(compInit);
                    } else {
                        composer.d0();
                    }

                    R.d_2.T(composer, colMeasure, B0.j.f);
                    R.d_2.T(composer, compParent, B0.j.e);

                    B0.h_2 compUpdate = B0.j.g;
                    // The composite key is rebound only on insert or when the cached value differs
                    // from compKey.
                    if (composer.O || !t3.k_2.a(composer.G(), compKey)) {
                        CateringUtils.bindStatement(compKey, composer, compKey, compUpdate);
                    }
                    R.d_2.T(composer, selfMod, B0.j.d);

                    boolean isSelected = state.f() == 58;

                    composer.Q(458233179);
                    // The setter is cached with no dependency keys. It is created once and keeps
                    // the printerState captured at that time.
                    Object select58 = composer.G();
                    R.S_2 empty = R.l_2.a;
                    if (select58 == empty) {
                        select58 = new StateValueSetter(state, 0);
                        composer.a0(select58);
                    }
                    composer.p(false);

                    AppWidgets.SelectableOption(isSelected, (s3.a_2) select58, PrintSettingsLabels.paper58Label, null, false, null, composer, 432, 56);

                    // Selection is reevaluated from the state for the second option.
                    isSelected = state.f() == 80;

                    composer.Q(458244539);
                    Object select80 = composer.G();
                    if (select80 == empty) {
                        select80 = new StateValueSetter(state, 1);
                        composer.a0(select80);
                    }
                    composer.p(false);

                    AppWidgets.SelectableOption(isSelected, (s3.a_2) select80, PrintSettingsLabels.paper80Label, null, false, null, composer, 432, 56);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                R.p_2 composer = (R.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                if ((bits & 3) != 2 || !composer.x()) {
                    y.g_2 rowSpec = y.j.g(cfg.spacing);
                    y.g_2 spacerSpec = y.j.g(cfg.spacing);
                    y.C_2.a(null, rowSpec, spacerSpec, 0, 0, null, Z.h_2.b(-1610629114, new ChoiceRowContent(2, state), composer), composer, 1572864, 57);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
