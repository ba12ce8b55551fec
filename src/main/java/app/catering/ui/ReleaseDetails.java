/*
 * Renders one release entry as Compose UI from the scale, release and isCurrent values captured at
 * construction. The outer node is a column padded by scale.padding. Inside it sit a full-width row
 * with the version name and a nested badge row, then an info line with the version code and a
 * formatted file size, and last the changelog when it is not blank. Every layout node follows the
 * same sequence: read the key hash and locals, start or reuse the node, set the measure policy,
 * locals, key hash and modifier, emit the children, then call endNode. The endNode calls must
 * close nodes in the reverse of their opening order.
 */
package app.catering.ui;

import androidx.compose.ui.text.font.FontWeight;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.AppReleaseItem;
import com.jalvavex.catering.data.CateringUtils;

import java.util.Arrays;
import java.util.Locale;
import com.jalvavex.catering.R;

/**
 * Called with a Composer and an int of change flags, and always returns Unit; the three captured
 * values are only read here.
 */
public final class ReleaseDetails implements Function2 {
    public final ScaleDimens $scale;
    public final AppReleaseItem $release;
    public final boolean $isCurrent;

    public ReleaseDetails(ScaleDimens scale, AppReleaseItem release, boolean isCurrent) {
        this.$scale = scale;
        this.$release = release;
        this.$isCurrent = isCurrent;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        Composer $composer = (Composer) composer;
        // Content is emitted unless the low two bits of the flags are exactly 2 and getSkipping() returns
        // true. In that case only skipToGroupEnd() runs.
        if ((((Number) p1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion $this$companion = Modifier.Companion;
            Modifier modifier = ComposeLayout.padding($this$companion, this.$scale.padding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(4), Alignment.Companion.getStart(), $composer, 6);
            // The key hash is read before the node starts and is compared in the key-hash check
            // further down.
            int i = $composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocal = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            // This one factory is used for the column, the title row and the badge row.
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created; on recomposition the existing node is reused
            // in place.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // The setters fetched here and just below are reused for both nested rows, so every
            // node gets the same updates in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set($composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocal = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set($composer, compositionLocal, setCompositionLocal);
            Function2 block$iv$iv2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only when getInserting() is true or the value from rememberedValue() differs from i.
            // The two nested layouts below repeat the same test.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), i)) {
                CateringUtils.bindStatement(i, $composer, i, block$iv$iv2);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set($composer, materialized, setModifier);
            // Filling the full width lets SpaceBetween push the version name to the start and the
            // badge row to the end.
            Modifier rowModifier = SizeKt.fillMaxWidth($this$companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int i4 = $composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocal2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, rowPolicy, setMeasurePolicy);
            ComposeRuntime.set($composer, compositionLocal2, setCompositionLocal);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), i4)) {
                CateringUtils.bindStatement(i4, $composer, i4, block$iv$iv2);
            }
            ComposeRuntime.set($composer, materialized2, setModifier);
            AppReleaseItem release = this.$release;
            String version_name = release.getVersion_name();
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            // The typography comes from the composition local, so the title follows the theme in
            // effect; the semi-bold weight passed below is applied on top of that style.
            TextStyle titleStyle = ((Typography) $composer.consume(localTypography)).getTitleMedium();
            ComposeMaterial3.Text(version_name, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 196608, 0, 65502);
            // The badge row spaces its children 6 apart, aligns them to the top and has no
            // modifier of its own.
            MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(6), Alignment.Companion.getTop(), $composer, 6);
            int i6 = $composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocal3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, $this$companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, badgePolicy, setMeasurePolicy);
            ComposeRuntime.set($composer, compositionLocal3, setCompositionLocal);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), i6)) {
                CateringUtils.bindStatement(i6, $composer, i6, block$iv$iv2);
            }
            ComposeRuntime.set($composer, materialized3, setModifier);
            // Each startReplaceGroup key is matched by the endReplaceGroup() after its if. That keeps the calls paired
            // whether or not the badge is emitted.
            $composer.startReplaceGroup(2142999228);
            // At most one badge shows, because recommended needs a release that is not current.
            // For example, is_recommended true and isCurrent true shows only the current badge.
            boolean is_recommended = release.is_recommended();
            boolean isCurrent = this.$isCurrent;
            if (is_recommended && !isCurrent) {
                widgets.Widgets.StatusBadge(StringResources_androidKt.stringResource(R.string.release_badge_recommended, $composer, 0), true, $composer, 48);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(2143005091);
            if (isCurrent) {
                widgets.Widgets.StatusBadge(StringResources_androidKt.stringResource(R.string.release_badge_current, $composer, 0), false, $composer, 48);
            }
            $composer.endReplaceGroup();
            // These two endNode() calls match the badge row and the title row opened above,
            // innermost first. The outer column is matched at the end.
            $composer.endNode();
            $composer.endNode();
            // The version code and byte size read here feed the single info line below.
            Integer version_code = release.getVersion_code();
            long file_size = release.getFile_size();
            // Human-readable file size, rounded to one decimal for KB and two for MB
            String text;
            // A size of zero or less shows a dash instead of a number.
            if (file_size <= 0L) {
                text = "—";
            } else if (file_size < 1048576L) {
                Object[] arr$iv = new Object[1];
                float size = MathKt.roundToInt(file_size / 1024.0F * 10) / 10.0F;
                // The default locale sets the decimal separator, so the same value prints as 1,5
                // KB in a locale that uses commas.
                Locale locale = Locale.getDefault();
                arr$iv[0] = size;
                text = String.format(locale, "%.1f KB", Arrays.copyOf(arr$iv, 1));
            } else {
                Object[] arr$iv = new Object[1];
                // At 1048576 bytes and above, 1572864 bytes gives 1.5, times 100 = 150, rounded
                // back to 1.50 and printed as 1.50 MB; exactly 1048576 prints 1.00 MB.
                float size = MathKt.roundToInt(file_size / 1.048576E06F * 100) / 100.0F;
                Locale locale = Locale.getDefault();
                arr$iv[0] = size;
                text = String.format(locale, "%.2f MB", Arrays.copyOf(arr$iv, 1));
            }
            // The version code and the size text are the two format arguments of release_info, in
            // that order.
            String info = StringResources_androidKt.stringResource(R.string.release_info, new Object[]{version_code, text}, $composer, 0);
            TextStyle bodyStyle = ((Typography) $composer.consume(localTypography)).getBodySmall();
            // The info line and the changelog share one secondary color.
            long textColor = ColorPalette.textSecondary;
            ComposeMaterial3.Text(info, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    $composer, 384, 0, 65530);
            $composer.startReplaceGroup(-978252832);
            // A blank or whitespace-only changelog emits nothing, and the surrounding replace
            // group keeps the slot layout the same in both cases.
            if (!StringsKt.isBlank(release.getChangelog())) {
                ComposeMaterial3.Text(release.getChangelog(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                        null, ((Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 384, 3072, 57338);
            }
            $composer.endReplaceGroup();
            // Closes the outer column, the last node still open.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
