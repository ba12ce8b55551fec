/*
 * Draws the body of a kitchen statistics panel from a captured progress fraction and a
 * KitchenStatistics snapshot. It builds two layout nodes by hand. The first is a full-width row
 * that spreads a title and a percentage-with-counts line apart. After a linear progress bar comes
 * a second row of three equally weighted stat cards for pending, cooking and done. Between the two
 * rows, a remembered provider hands progress to the bar. Both rows repeat the same fixed node
 * sequence: start, create or reuse, set policy, locals, key and modifier, emit content, then end.
 */
package app.catering.ui2;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.KitchenStatistics;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import adapters.ComposeFoundation;
import com.jalvavex.catering.R;

public final class KitchenStatsPanel implements Function3 {

    /**
     * Read for spacingSmall, spacingMedium, progressHeight and cornerRadius. The colours
     * themselves come from ColorPalette.
     */
    public final ScaleDimens colors;

    public final KitchenStatistics statistics;

    /**
     * Fraction shown as a percentage by truncating 100 * progress to an int, so 0.456 shows as 45
     * and a value above 1 shows more than 100.
     */
    public final float progress;

    public KitchenStatsPanel(float progress, ScaleDimens colors, KitchenStatistics statistics) {
        this.progress = progress;
        this.colors = colors;
        this.statistics = statistics;
    }

    /**
     * Bridge that unboxes the changed flags, calls the typed overload and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope panelScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(panelScope, "$this$PosPanel");
        // Skips the whole body, running only composer.skipToGroupEnd(), when changed & 17 equals 16 and
        // composer.getSkipping() holds.
        if ((17 & changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The outer row spans the full width and uses space-between, which pushes the title to the
        // start and the detail text to the end.
        Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
        // Read before the node starts. These values are written onto the node after it is created
        // or reused.
        int compositeKey = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Each node opened with composer.startReusableNode() is closed by composer.endNode(). This first one closes
        // after the two texts, so the bar sits outside it.
        composer.startReusableNode();
        // A new node is created only while inserting. On recomposition, the existing node at this
        // slot is reused instead.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeRuntime.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value, so an unchanged key costs no apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            composer.updateRememberedValue(Integer.valueOf(compositeKey));
            composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
        }
        ComposeRuntime.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
        // Copied once so the percentage text and the changed() check below see the same value.
        float progress = this.progress;
        String title = StringResources_androidKt.stringResource(R.string.stat_kitchen_progress, composer, 0);
        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
        ComposeMaterial3.Text(title, null, ColorPalette.blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 384, 0, 65530);
        // For progress 0.75 with done 15 and total 20, the detail arguments are 75, 15 and 20.
        ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.stat_progress_detail, new Object[]{(int) (100 * progress), this.statistics.getDone(), this.statistics.getTotal()}, composer, 0), null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getLabelLarge(), composer, 196608, 0, 65502);
        composer.endNode();
        // The startReplaceGroup/endReplaceGroup pair brackets the remembered provider. It is rebuilt only when
        // composer.changed(progress) reports a change or the stored slot equals Composer.Companion.getEmpty().
        composer.startReplaceGroup(191200852);
        boolean progressChanged = composer.changed(progress);
        Object remembered = composer.rememberedValue();
        if (progressChanged || remembered == Composer.Companion.getEmpty()) {
            // The provider returns the panel's progress field boxed as a Float. Since that field
            // is final, it yields the value this panel was built with.
            Function0 progressProvider = new Function0() {
                @Override
                public final Object invoke() {
                    return Float.valueOf(KitchenStatsPanel.this.progress);
                }
            };
            composer.updateRememberedValue(progressProvider);
            remembered = progressProvider;
        }
        composer.endReplaceGroup();
        Function0 progressLambda = (Function0) remembered;
        Modifier barWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        ScaleDimens scaleDimens = this.colors;
        // The bar gets a padding of spacingSmall, a height of progressHeight, and is then clipped
        // to a rounded shape whose radius is half of cornerRadius; a radius of 12 becomes 6.
        ComposeMaterial3.LinearProgressIndicator(progressLambda, ClipKt.clip(ComposeLayout.height(ComposeLayout.padding(barWidth, 0.0f, scaleDimens.spacingSmall, 0.0f, 0.0f), scaleDimens.progressHeight), ComposeFoundation.RoundedCornerShape(scaleDimens.cornerRadius / 2)), ColorPalette.successColor, ColorPalette.trackColor, composer, 3456);
        // The stats row is set off from the bar by a spacingMedium padding and spaces its cards by
        // spacingMedium.
        Modifier statsModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, scaleDimens.spacingMedium, 0.0f, 0.0f);
        MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(scaleDimens.spacingMedium), Alignment.Companion.getTop(), composer, 0);
        int statsKey = composer.getCompoundKeyHash();
        CompositionLocalMap statsLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsModifier);
        // The second node reuses the nodeFactory and setCompositeKey captured for the first row,
        // and runs the same create-or-reuse step.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeRuntime.set(composer, statsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntime.set(composer, statsLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // Same rebinding rule as the first row, now compared against statsKey.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKey)) {
            composer.updateRememberedValue(Integer.valueOf(statsKey));
            composer.apply(Integer.valueOf(statsKey), setCompositeKey);
        }
        ComposeRuntime.set(composer, statsMaterialized, ComposeUiNode.Companion.getSetModifier());
        RowScopeInstance weightScope = RowScopeInstance.INSTANCE;
        // All three cards get the same weightScope.weight(Modifier.Companion, 1.0f, true) modifier, so they are laid out
        // alike.
        CateringUiUtils.StatCard(StringResources_androidKt.stringResource(R.string.stat_pending, composer, 0), this.statistics.getPending(), ColorPalette.pendingColor, ColorPalette.pendingContainer, weightScope.weight(Modifier.Companion, 1.0f, true), composer, 3456);
        CateringUiUtils.StatCard(StringResources_androidKt.stringResource(R.string.stat_cooking, composer, 0), this.statistics.getCooking(), ColorPalette.cookingColor, ColorPalette.cookingContainer, weightScope.weight(Modifier.Companion, 1.0f, true), composer, 3456);
        // The done card uses successColor as its container, the same colour the progress bar fills
        // with.
        CateringUiUtils.StatCard(StringResources_androidKt.stringResource(R.string.stat_done, composer, 0), this.statistics.getDone(), ColorPalette.doneColor, ColorPalette.successColor, weightScope.weight(Modifier.Companion, 1.0f, true), composer, 3456);
        // Closes the stats row. The three cards above are its children.
        composer.endNode();
    }
}
