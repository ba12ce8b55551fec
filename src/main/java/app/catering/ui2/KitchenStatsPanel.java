package app.catering.ui2;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.KitchenStatistics;

/**
 * Panel body for kitchen progress: a title, a percent line, a progress bar and three stat cards in
 * a row.
 */
public final class KitchenStatsPanel implements s3.f {

    public final ScaleDimens colors;

    public final KitchenStatistics statistics;

    public final float progress;

    public KitchenStatsPanel(float progress, ScaleDimens colors, KitchenStatistics statistics) {
        this.progress = progress;
        this.colors = colors;
        this.statistics = statistics;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        invoke((y.u_2) scope, (R.p_2) composer, ((Number) changed).intValue());
        return f3.q_2.a;
    }

    public final void invoke(y.u_2 panelScope, R.p_2 composer, int changed) {
        t3.k_2.f(panelScope, "$this$PosPanel");
        // Skips the whole body, running only composer.L(), when changed & 17 equals 16 and
        // composer.x() holds.
        if ((17 & changed) == 16 && composer.x()) {
            composer.L();
            return;
        }
        d0.n_2 modifierCompanion = d0.n_2.a;
        d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
        y.X_2 columnPolicy = y.W_2.b(y.j.e, d0.b_2.o, composer, 6);
        int compositeKey = composer.P;
        R.j0_2 localMap = composer.m();
        d0.q_2 materialized = d0.a_2.d(composer, fillWidth);
        B0.k_2.a.getClass();
        B0.i_2 nodeFactory = B0.j.b;
        // Each node opened with composer.U() is closed by composer.p(true). This first one closes
        // after the two texts, so the bar sits outside it.
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.T(composer, columnPolicy, B0.j.f);
        R.d_2.T(composer, localMap, B0.j.e);
        B0.h_2 setCompositeKey = B0.j.g;
        if (composer.O || !t3.k_2.a(composer.G(), compositeKey)) {
            CateringUtils.bindStatement(compositeKey, composer, compositeKey, setCompositeKey);
        }
        R.d_2.T(composer, materialized, B0.j.d);
        float progress = this.progress;
        String title = Q2.a_2.O(2131690074, composer);
        R.R0_2 typographyKey = O.B1_2.a;
        O.v1_2.b(title, null, ColorPalette.blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyKey)).k, composer, 384, 0, 65530);
        // The percent is truncated, not rounded: progress 0.456 shows 45, and progress above 1
        // shows more than 100. The done count appears here and again in the third card.
        O.v1_2.b(Q2.a_2.P(2131690075, new Object[]{(int) (100 * progress), this.statistics.getDone(), this.statistics.getTotal()}, composer), null, 0L, 0L, null, P0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(typographyKey)).m, composer, 196608, 0, 65502);
        composer.p(true);
        // The Q/p(false) pair brackets the remembered provider. It is rebuilt only when
        // composer.c(progress) reports a change or the stored slot equals R.l_2.a.
        composer.Q(191200852);
        boolean progressChanged = composer.c(progress);
        Object remembered = composer.G();
        if (progressChanged || remembered == R.l_2.a) {
            // Reads the final progress field, so each provider always returns the value of the
            // panel that built it.
            s3.a_2 progressProvider = new s3.a_2() {
                @Override
                public final Object b() {
                    return Float.valueOf(KitchenStatsPanel.this.progress);
                }
            };
            composer.a0(progressProvider);
            remembered = progressProvider;
        }
        composer.p(false);
        s3.a_2 progressLambda = (s3.a_2) remembered;
        d0.q_2 barWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
        ScaleDimens scaleDimens = this.colors;
        // The bar's corner radius is half of cornerRadius, e.g. 8 gives 4.
        O.O0_2.b(progressLambda, Y0.a_2.k(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(barWidth, 0.0f, scaleDimens.spacingSmall, 0.0f, 0.0f, 13), scaleDimens.progressHeight), E.e_2.a(scaleDimens.cornerRadius / 2)), ColorPalette.successColor, ColorPalette.trackColor, 0, 0.0f, null, composer, 3456);
        d0.q_2 statsModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 0.0f, scaleDimens.spacingMedium, 0.0f, 0.0f, 13);
        y.X_2 statsPolicy = y.W_2.b(y.j.g(scaleDimens.spacingMedium), d0.b_2.o, composer, 0);
        int statsKey = composer.P;
        R.j0_2 statsLocalMap = composer.m();
        d0.q_2 statsMaterialized = d0.a_2.d(composer, statsModifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.d0();
        }
        R.d_2.T(composer, statsPolicy, B0.j.f);
        R.d_2.T(composer, statsLocalMap, B0.j.e);
        if (composer.O || !t3.k_2.a(composer.G(), statsKey)) {
            CateringUtils.bindStatement(statsKey, composer, statsKey, setCompositeKey);
        }
        R.d_2.T(composer, statsMaterialized, B0.j.d);
        y.Z_2 weightScope = y.Z_2.a;
        // All three cards get the same weightScope.a(1.0f, true) modifier, so they are laid out
        // alike.
        CateringUiUtils.StatCard(Q2.a_2.O(2131690089, composer), this.statistics.getPending(), ColorPalette.pendingColor, ColorPalette.pendingContainer, weightScope.a(1.0f, true), composer, 3456);
        CateringUiUtils.StatCard(Q2.a_2.O(2131690076, composer), this.statistics.getCooking(), ColorPalette.cookingColor, ColorPalette.cookingContainer, weightScope.a(1.0f, true), composer, 3456);
        // The done card uses successColor as its container, the same color as the bar fill.
        CateringUiUtils.StatCard(Q2.a_2.O(2131690078, composer), this.statistics.getDone(), ColorPalette.doneColor, ColorPalette.successColor, weightScope.a(1.0f, true), composer, 3456);
        composer.p(true);
    }
}
