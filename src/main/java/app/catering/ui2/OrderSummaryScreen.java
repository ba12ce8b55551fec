/*
 * Draws the body of a column-scoped screen shell for one of two screens, picked by action id. Id 0
 * shows session history: a padded spinner while loading, otherwise a row holding the session
 * summary card and the payment summary. Any other id shows the stats dashboard: an optional
 * latency label, then either a centred spinner or a column with today's stats above a weighted row
 * of kitchen and floor panels. Every layout node is built by hand in the same order: start a
 * reusable node, create or reuse it, set the measure policy, the composition locals, the key hash
 * and the modifier, add the children, then call endNode.
 */
package app.catering.ui2;

import app.scale.ScaleDimens;
import app.session.ui.SessionUiKt;
import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.FloorTabStats;
import com.jalvavex.catering.data.KitchenStatistics;
import com.jalvavex.catering.data.TodayOrderStats;
import app.catering.tasks.SessionHistoryUiState;
import app.catering.tasks.StatsDashboardUiState;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.jalvavex.catering.R;

public final class OrderSummaryScreen implements Function3 {
    /**
     * Supplies every padding and spacing value used here: contentPadding, sectionSpacing,
     * itemSpacing and labelTopPadding.
     */
    public final ScaleDimens dimens;

    /**
     * Read again at each access and cast to SessionHistoryUiState for id 0 and to
     * StatsDashboardUiState otherwise. A holder whose value does not match the id fails at that
     * cast.
     */
    public final MutableState uiState;

    public final int action;

    public OrderSummaryScreen(ScaleDimens dimens, MutableState uiState, int actionId) {
        this.action = actionId;
        this.dimens = dimens;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.action) {
            case 0:
                ColumnScope columnScope = (ColumnScope)p1;
                Composer renderer = (Composer)p2;
                // The Compose changed bitmask for this call. Only bits 0x10 and 0x01 are tested
                // below.
                int flags = ((Number)p3).intValue();
                // Throws if the column receiver is null. The name string is used only in that
                // error.
                Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenShell");
                // This path is taken only when bit 0x10 is set, bit 0x01 is clear and getSkipping() is true.
                // Flags 0x10 or 0x12 qualify; 0x11 and 0x01 do not.
                if ((flags & 0x11) == 16 && renderer.getSkipping()) {
                    // Leaves the content from the last composition as it is and draws nothing new.
                    renderer.skipToGroupEnd();
                } else if (((SessionHistoryUiState)this.uiState.getValue()).loading) {
                    // The loading and detail branches use different group keys, so switching
                    // between them replaces the group's content instead of matching one branch's
                    // slots against the other's.
                    renderer.startReplaceGroup(591181180);
                    // The trailing 30 is the default mask 0b11110. Only the first parameter, the
                    // padded modifier, is passed, and the next four take their defaults.
                    ComposeMaterial3.CircularProgressIndicator(ComposeLayout.padding(Modifier.Companion, this.dimens.contentPadding), 0L, 0.0F, 0L, 0, renderer, 0, 30);
                    renderer.endReplaceGroup();
                } else {
                    renderer.startReplaceGroup(591293896);
                    // A null detail renders nothing, but startReplaceGroup(591293896) is still closed by the
                    // endReplaceGroup() below.
                    CompletedSessionDetail session = ((SessionHistoryUiState)this.uiState.getValue()).detail;
                    if (session != null) {
                        // Fills the available space, with sectionSpacing as top padding only.
                        // Start, end and bottom padding are zero.
                        Modifier modifier = ComposeLayout.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, this.dimens.sectionSpacing, 0.0F, 0.0F);
                        // Children are spaced by itemSpacing and aligned to the top of the row.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(this.dimens.itemSpacing), Alignment.Companion.getTop(), renderer, 0);
                        // Stored on the node below, and also remembered so the next composition
                        // can tell whether it changed.
                        int compositeKeyHash = renderer.getCompoundKeyHash();
                        CompositionLocalMap composerScope = renderer.getCurrentCompositionLocalMap();
                        Modifier composable = ComposedModifierKt.materializeModifier(renderer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode here is matched by exactly one endNode() after its children.
                        // Children must stay between the two calls.
                        renderer.startReusableNode();
                        if (renderer.getInserting()) {
                            // On first insertion a new layout node is built with the constructor.
                            // On later compositions useNode picks up the existing node instead.
                            renderer.createNode(composeNodeSetter);
                        } else {
                            renderer.useNode();
                        }
                        ComposeRuntime.set(renderer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntime.set(renderer, composerScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // bindStatement runs only when getInserting() is set or rememberedValue() differs from
                        // compositeKeyHash.
                        if (renderer.getInserting() || !Intrinsics.areEqual(renderer.rememberedValue(), compositeKeyHash)) {
                            // Remembered before it is applied, so an unchanged hash on the next
                            // pass skips the apply step.
                            renderer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            renderer.apply(Integer.valueOf(compositeKeyHash), composeNodeUpdate);
                        }
                        ComposeRuntime.set(renderer, composable, ComposeUiNode.Companion.getSetModifier());
                        // The weights 1.35 and 0.65 add up to 2.0. After spacing, the summary card
                        // gets 1.35/2.0 = 67.5% of the row width and the payment summary gets
                        // 32.5%. Both fill the row's height.
                        SessionUiKt.SessionSummaryCard(session, SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.35F, true), 1.0F), renderer, 0);
                        SessionUiKt.PaymentSummary(session, SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 0.65F, true), 1.0F), renderer, 0);
                        // Closes the row node opened by startReusableNode above, after both
                        // children.
                        renderer.endNode();
                    }
                    renderer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope2 = (ColumnScope)p1;
                Composer composer2 = (Composer)p2;
                int flags2 = ((Number)p3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$ScreenShell");
                // Uses the same skip test as id 0: bit 0x10 set, bit 0x01 clear, and the composer
                // able to skip.
                if ((flags2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1776615889);
                    // The label is drawn only for a positive latency. A latency of 0 or less
                    // leaves the group empty.
                    if (((StatsDashboardUiState)this.uiState.getValue()).latencyMs > 0L) {
                        Object[] formatArgs = new Object[] { Long.valueOf(((StatsDashboardUiState)this.uiState.getValue()).latencyMs) };
                        // The latency is the only format argument, so a value of 120 is formatted
                        // into stats_latency_ms as 120.
                        String latencyLabel = StringResources_androidKt.stringResource(R.string.stats_latency_ms, formatArgs, composer2, 0);
                        ComposeMaterial3.Text(latencyLabel, ComposeLayout.padding(Modifier.Companion, 0.0F, this.dimens.labelTopPadding, 0.0F, 0.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer2, 0, 0, 65532);
                    }
                    // This closes startReplaceGroup(-1776615889) whether or not the label was drawn.
                    composer2.endReplaceGroup();
                    // The spinner shows only while loading and before any today stats exist. Once
                    // today is set, a reload keeps showing the dashboard data.
                    if (((StatsDashboardUiState)this.uiState.getValue()).loading && ((StatsDashboardUiState)this.uiState.getValue()).today == null) {
                        composer2.startReplaceGroup(759796972);
                        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        // A centred box that does not pass its minimum constraints on to the
                        // spinner.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap composerScope = composer2.getCurrentCompositionLocalMap();
                        Modifier composable = ComposedModifierKt.materializeModifier(composer2, modifier);
                        Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composeNodeSetter);
                        } else {
                            composer2.useNode();
                        }
                        ComposeRuntime.set(composer2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntime.set(composer2, composerScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer2.apply(Integer.valueOf(compositeKeyHash), composeNodeUpdate);
                        }
                        ComposeRuntime.set(composer2, composable, ComposeUiNode.Companion.getSetModifier());
                        // A mask of 31 sets all five default bits, so the null modifier and every
                        // other argument take their defaults.
                        ComposeMaterial3.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer2, 0, 31);
                        composer2.endNode();
                        // endNode() ends the box node, then endReplaceGroup() ends startReplaceGroup(759796972). The else
                        // branch must keep its own counts balanced the same way.
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(759972835);
                        Modifier modifier2 = ComposeLayout.padding(
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, this.dimens.sectionSpacing, 0.0F, 0.0F);
                        // Sections are stacked with sectionSpacing between them and aligned to the
                        // start edge.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(this.dimens.sectionSpacing), Alignment.Companion.getStart(), composer2, 0);
                        int compositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap composerScope = composer2.getCurrentCompositionLocalMap();
                        Modifier composable = ComposedModifierKt.materializeModifier(composer2, modifier2);
                        // composeNodeSetter and composeNodeUpdate come from the static fields
                        // ComposeUiNode.Companion.getConstructor() and ComposeUiNode.Companion.getSetCompositeKeyHash(), so the inner row below reuses them unchanged.
                        Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composeNodeSetter);
                        } else {
                            composer2.useNode();
                        }
                        ComposeRuntime.set(composer2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntime.set(composer2, composerScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer2.apply(Integer.valueOf(compositeKeyHash), composeNodeUpdate);
                        }
                        ComposeRuntime.set(composer2, composable, ComposeUiNode.Companion.getSetModifier());
                        ColumnScope columnScopeImpl = ColumnScopeInstance.INSTANCE;
                        // Today's stats are read here and again below. Each read is a fresh
                        // getValue on the holder.
                        TodayOrderStats orderMetrics = ((StatsDashboardUiState)this.uiState.getValue()).today;
                        // Each nullable section sits between its own startReplaceGroup and endReplaceGroup(), so the
                        // pairing holds when the value is null.
                        composer2.startReplaceGroup(1286883322);
                        if (orderMetrics != null) {
                            CateringUiUtils.TodayStatsSummary(orderMetrics, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        TodayOrderStats metrics = ((StatsDashboardUiState)this.uiState.getValue()).today;
                        composer2.startReplaceGroup(1286885085);
                        if (metrics != null) {
                            CateringUiUtils.TodayStatsBreakdown(metrics, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // The row takes the full width and, with weight 1 and fill set, all column
                        // height left after the two today sections.
                        Modifier weightedModifier = columnScopeImpl.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0f, true);
                        // Kitchen and floor panels are spaced by itemSpacing and aligned to the
                        // top.
                        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(this.dimens.itemSpacing), Alignment.Companion.getTop(), composer2, 0);
                        int hashCompositeKey = composer2.getCompoundKeyHash();
                        CompositionLocalMap composerScope2 = composer2.getCurrentCompositionLocalMap();
                        Modifier buildComposable = ComposedModifierKt.materializeModifier(composer2, weightedModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composeNodeSetter);
                        } else {
                            composer2.useNode();
                        }
                        ComposeRuntime.set(composer2, rowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntime.set(composer2, composerScope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCompositeKey)) {
                            composer2.updateRememberedValue(Integer.valueOf(hashCompositeKey));
                            composer2.apply(Integer.valueOf(hashCompositeKey), composeNodeUpdate);
                        }
                        ComposeRuntime.set(composer2, buildComposable, ComposeUiNode.Companion.getSetModifier());
                        KitchenStatistics kitchenStats = ((StatsDashboardUiState)this.uiState.getValue()).kitchen;
                        composer2.startReplaceGroup(1138482313);
                        if (kitchenStats != null) {
                            // Kitchen and floor each have weight 1, so together they split the row
                            // evenly. When only one is present, it gets all of the row's width.
                            Modifier orderButtonContainer = SizeKt.fillMaxSize(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
                            CateringUiUtils.showKitchenProgress(kitchenStats, orderButtonContainer, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        FloorTabStats floorStats = ((StatsDashboardUiState)this.uiState.getValue()).floor;
                        composer2.startReplaceGroup(1138486759);
                        if (floorStats != null) {
                            // Drawn only when floor stats exist. Its group stays empty otherwise,
                            // so the group count is the same either way.
                            CateringUiUtils.showFloorStats(floorStats, SizeKt.fillMaxSize(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F), composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // These end, innermost first, the row, the column and startReplaceGroup(759972835).
                        composer2.endNode();
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
