package app.catering.ui2;

import app.scale.ScaleDimens;
import app.session.ui.SessionUi;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.FloorTabStats;
import com.jalvavex.catering.data.KitchenStatistics;
import com.jalvavex.catering.data.TodayOrderStats;
import app.catering.tasks.SessionHistoryUiState;
import app.catering.tasks.StatsDashboardUiState;

/**
 * Column body for two screens. uiState must hold a SessionHistoryUiState for action 0 and a
 * StatsDashboardUiState for any other id, or the casts below fail.
 */
public final class OrderSummaryScreen implements s3.f {
    public final ScaleDimens dimens;

    public final R.Y_2 uiState;

    public final int action;

    public OrderSummaryScreen(ScaleDimens dimens, R.Y_2 uiState, int actionId) {
        this.action = actionId;
        this.dimens = dimens;
        this.uiState = uiState;
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        switch (this.action) {
            case 0:
                y.u_2 columnScope = (y.u_2)p1;
                R.p_2 renderer = (R.p_2)p2;
                int flags = ((Number)p3).intValue();
                t3.k_2.f(columnScope, "$this$ScreenShell");
                // This path is taken only when bit 0x10 is set, bit 0x01 is clear and x() is true.
                // Flags 0x10 or 0x12 qualify; 0x11 and 0x01 do not.
                if ((flags & 0x11) == 16 && renderer.x()) {
                    renderer.L();
                } else if (((SessionHistoryUiState)this.uiState.getValue()).loading) {
                    renderer.Q(591181180);
                    O.O0_2.a(androidx.compose.foundation.layout.a_2.h(d0.n_2.a, this.dimens.contentPadding), 0L, 0.0F, 0L, 0, renderer, 0, 30);
                    renderer.p(false);
                } else {
                    renderer.Q(591293896);
                    // A null detail renders nothing, but Q(591293896) is still closed by the
                    // p(false) below.
                    CompletedSessionDetail session = ((SessionHistoryUiState)this.uiState.getValue()).detail;
                    if (session != null) {
                        d0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(d0.n_2.a, 1.0F), 0.0F, this.dimens.sectionSpacing, 0.0F, 0.0F, 13);
                        y.X_2 rowMeasurePolicy = y.W_2.b(y.j.g(this.dimens.itemSpacing), d0.b_2.o, renderer, 0);
                        int compositeKeyHash = renderer.P;
                        R.j0_2 composerScope = renderer.m();
                        d0.q_2 composable = d0.a_2.d(renderer, modifier);
                        B0.k_2.a.getClass();
                        B0.i_2 composeNodeSetter = B0.j.b;
                        // Each U here is matched by exactly one p(true) after its children.
                        // Children must stay between the two calls.
                        renderer.U();
                        if (renderer.O) {
                            renderer.l(composeNodeSetter);
                        } else {
                            renderer.d0();
                        }
                        R.d_2.T(renderer, rowMeasurePolicy, B0.j.f);
                        R.d_2.T(renderer, composerScope, B0.j.e);
                        B0.h_2 composeNodeUpdate = B0.j.g;
                        // bindStatement runs only when O is set or G() differs from
                        // compositeKeyHash.
                        if (renderer.O || !t3.k_2.a(renderer.G(), compositeKeyHash)) {
                            CateringUtils.bindStatement(compositeKeyHash, renderer, compositeKeyHash, composeNodeUpdate);
                        }
                        R.d_2.T(renderer, composable, B0.j.d);
                        // Both cards share one row spaced by itemSpacing. They get the same second
                        // argument and differ only in 1.35F against 0.65F.
                        SessionUi.SessionSummaryCard(session, androidx.compose.foundation.layout.c_2.c(y.Z_2.a.a(1.35F, true), 1.0F), renderer, 0);
                        SessionUi.PaymentSummary(session, androidx.compose.foundation.layout.c_2.c(y.Z_2.a.a(0.65F, true), 1.0F), renderer, 0);
                        renderer.p(true);
                    }
                    renderer.p(false);
                }
                return f3.q_2.a;
            default:
                y.u_2 columnScope2 = (y.u_2)p1;
                R.p_2 composer2 = (R.p_2)p2;
                int flags2 = ((Number)p3).intValue();
                t3.k_2.f(columnScope2, "$this$ScreenShell");
                if ((flags2 & 0x11) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    composer2.Q(-1776615889);
                    // A latency of zero or below shows no label. For example, 120 is passed as the
                    // single format argument.
                    if (((StatsDashboardUiState)this.uiState.getValue()).latencyMs > 0L) {
                        Object[] formatArgs = new Object[] { Long.valueOf(((StatsDashboardUiState)this.uiState.getValue()).latencyMs) };
                        String latencyLabel = Q2.a_2.P(2131689501, formatArgs, composer2);
                        O.v1_2.b(latencyLabel, androidx.compose.foundation.layout.a_2.k(d0.n_2.a, 0.0F, this.dimens.labelTopPadding, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((O.A1_2) composer2.k(O.B1_2.a)).o, composer2, 0, 0, 65532);
                    }
                    // This closes Q(-1776615889) whether or not the label was drawn.
                    composer2.p(false);
                    // The spinner shows only while loading with no today stats yet. A reload that
                    // already has stats keeps them on screen.
                    if (((StatsDashboardUiState)this.uiState.getValue()).loading && ((StatsDashboardUiState)this.uiState.getValue()).today == null) {
                        composer2.Q(759796972);
                        d0.q_2 modifier = androidx.compose.foundation.layout.c_2.d(d0.n_2.a, 1.0F);
                        z0.F_2 boxMeasurePolicy = y.o_2.e(d0.b_2.j, false);
                        int compositeKeyHash = composer2.P;
                        R.j0_2 composerScope = composer2.m();
                        d0.q_2 composable = d0.a_2.d(composer2, modifier);
                        B0.i_2 composeNodeSetter = B0.j.b;
                        composer2.U();
                        if (composer2.O) {
                            composer2.l(composeNodeSetter);
                        } else {
                            composer2.d0();
                        }
                        R.d_2.T(composer2, boxMeasurePolicy, B0.j.f);
                        R.d_2.T(composer2, composerScope, B0.j.e);
                        B0.h_2 composeNodeUpdate = B0.j.g;
                        if (composer2.O || !t3.k_2.a(composer2.G(), compositeKeyHash)) {
                            CateringUtils.bindStatement(compositeKeyHash, composer2, compositeKeyHash, composeNodeUpdate);
                        }
                        R.d_2.T(composer2, composable, B0.j.d);
                        O.O0_2.a(null, 0L, 0.0F, 0L, 0, composer2, 0, 31);
                        composer2.p(true);
                        // p(true) ends the box node, then p(false) ends Q(759796972). The else
                        // branch must keep its own counts balanced the same way.
                        composer2.p(false);
                    } else {
                        composer2.Q(759972835);
                        d0.q_2 modifier2 = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(d0.n_2.a, 1.0F), 0.0F, this.dimens.sectionSpacing, 0.0F, 0.0F, 13);
                        y.t_2 columnMeasurePolicy = y.s_2.a(y.j.g(this.dimens.sectionSpacing), d0.b_2.r, composer2, 0);
                        int compositeKeyHash = composer2.P;
                        R.j0_2 composerScope = composer2.m();
                        d0.q_2 composable = d0.a_2.d(composer2, modifier2);
                        // composeNodeSetter and composeNodeUpdate come from the static fields
                        // B0.j.b and B0.j.g, so the inner row below reuses them unchanged.
                        B0.i_2 composeNodeSetter = B0.j.b;
                        composer2.U();
                        if (composer2.O) {
                            composer2.l(composeNodeSetter);
                        } else {
                            composer2.d0();
                        }
                        R.d_2.T(composer2, columnMeasurePolicy, B0.j.f);
                        R.d_2.T(composer2, composerScope, B0.j.e);
                        B0.h_2 composeNodeUpdate = B0.j.g;
                        if (composer2.O || !t3.k_2.a(composer2.G(), compositeKeyHash)) {
                            CateringUtils.bindStatement(compositeKeyHash, composer2, compositeKeyHash, composeNodeUpdate);
                        }
                        R.d_2.T(composer2, composable, B0.j.d);
                        y.u_2 columnScopeImpl = y.u_2.a;
                        TodayOrderStats orderMetrics = ((StatsDashboardUiState)this.uiState.getValue()).today;
                        // Each nullable section sits between its own Q and p(false), so the
                        // pairing holds when the value is null.
                        composer2.Q(1286883322);
                        if (orderMetrics != null) {
                            CateringUiUtils.showTodaySummary(orderMetrics, composer2, 0);
                        }
                        composer2.p(false);
                        TodayOrderStats metrics = ((StatsDashboardUiState)this.uiState.getValue()).today;
                        composer2.Q(1286885085);
                        if (metrics != null) {
                            CateringUiUtils.showFinancialSummary(metrics, composer2, 0);
                        }
                        composer2.p(false);
                        d0.q_2 weightedModifier = y.u_2.a(columnScopeImpl, androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0F));
                        y.X_2 rowMeasurePolicy2 = y.W_2.b(y.j.g(this.dimens.itemSpacing), d0.b_2.o, composer2, 0);
                        int hashCompositeKey = composer2.P;
                        R.j0_2 composerScope2 = composer2.m();
                        d0.q_2 buildComposable = d0.a_2.d(composer2, weightedModifier);
                        composer2.U();
                        if (composer2.O) {
                            composer2.l(composeNodeSetter);
                        } else {
                            composer2.d0();
                        }
                        R.d_2.T(composer2, rowMeasurePolicy2, B0.j.f);
                        R.d_2.T(composer2, composerScope2, B0.j.e);
                        if (composer2.O || !t3.k_2.a(composer2.G(), hashCompositeKey)) {
                            CateringUtils.bindStatement(hashCompositeKey, composer2, hashCompositeKey, composeNodeUpdate);
                        }
                        R.d_2.T(composer2, buildComposable, B0.j.d);
                        KitchenStatistics kitchenStats = ((StatsDashboardUiState)this.uiState.getValue()).kitchen;
                        composer2.Q(1138482313);
                        if (kitchenStats != null) {
                            // The kitchen and floor panels get the same (1.0F, true) arguments.
                            // Each is skipped on its own when its stats are null.
                            d0.q_2 orderButtonContainer = androidx.compose.foundation.layout.c_2.d(y.Z_2.a.a(1.0F, true), 1.0F);
                            CateringUiUtils.showKitchenProgress(kitchenStats, orderButtonContainer, composer2, 0);
                        }
                        composer2.p(false);
                        FloorTabStats floorStats = ((StatsDashboardUiState)this.uiState.getValue()).floor;
                        composer2.Q(1138486759);
                        if (floorStats != null) {
                            CateringUiUtils.showFloorStats(floorStats, androidx.compose.foundation.layout.c_2.d(y.Z_2.a.a(1.0F, true), 1.0F), composer2, 0);
                        }
                        composer2.p(false);
                        // These end, innermost first, the row, the column and Q(759972835).
                        composer2.p(true);
                        composer2.p(true);
                        composer2.p(false);
                    }
                }
                return f3.q_2.a;
        }
    }
}
