/*
 * Draws a member summary card in Compose: a row with a two-colour vertical gradient, a VIP badge,
 * and then a column with the member's name and a one-line summary of phone, level, score and
 * balance. The selected flag enlarges the padding and the text styles throughout. renderMember
 * follows the restart-group protocol. It compares its two arguments with the previous composition
 * and skips the whole body when neither changed. Otherwise it emits the row node, the badge and
 * the nested column node, closes both nodes in reverse order, and then registers a
 * ComposableCallLambda with the recompose scope.
 */
package app.catering.ui;

import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import adapters.ComposeUi;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import app.scale.StyleDefaults;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RegionalFormat;
import format.PhoneFormatter;
import com.jalvavex.catering.R;

public abstract class MemberCard {
    public static final void renderMember(MemberSnapshot memberSnapshot, boolean selected, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(memberSnapshot, "member");
        composer.startRestartGroup(-1162341891);
        int dirty = changed;
        // When the caller left the member bits (mask 6) at zero, the composer is asked whether the
        // value changed: 4 marks it changed, 2 marks it the same as last time. A null member was
        // already rejected above.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(memberSnapshot) ? 4 : 2;
        }
        // The same check for selected uses bits 4 and 5: 32 means changed, 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // Mask 19 keeps the lowest (force) bit plus one bit from each argument's pair, and 18
        // means neither argument changed and nothing was forced. Example: both unchanged gives
        // 2|16 = 18, and 18 & 19 = 18, so an idle recomposition skips. A changed member gives 4|16
        // = 20, and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaleDimens dims = StyleDefaults.currentStyle(composer);
            // The theme's surface colour goes down first as a rectangle, and the gradient is
            // layered over it on the next line.
            Modifier surfaceModifier = ComposeFoundation.background(Modifier.Companion, ComposeMaterial3.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), RectangleShapeKt.getRectangleShape());
            Color[] colorStops = new Color[2];
            colorStops[0] = ComposeUi.box(ColorPalette.success);
            colorStops[1] = ComposeUi.box(ColorPalette.tint);
            // The success-to-tint gradient is drawn at full alpha over the surface. The outer
            // padding grows from dims.tight to dims.medium when the card is selected.
            Modifier rowModifier = ComposeLayout.padding(BackgroundKt.background(surfaceModifier, ComposeUi.verticalGradient(CollectionsKt.listOf(colorStops)), RectangleShapeKt.getRectangleShape(), 1.0F), selected ? dims.medium : dims.tight);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Row children start at the leading edge and are centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The layout node is created on first insertion and reused afterwards. Measure policy,
            // composition locals, key hash and modifier are then pushed into it in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setRecomposeScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, currentScope, setRecomposeScope);
            Function2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one, which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setBlock);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materializedModifier, setModifier);
            String str = "VIP";
            // The badge stacks the info colour over the surface colour. Its two padding values
            // depend on selected: dims.medium and half of dims.small when selected,
            // dims.avatarSize and dims.avatarSmall otherwise.
            Modifier badgeModifier = ComposeLayout.padding(ComposeFoundation.background(ComposeFoundation.background(Modifier.Companion, ComposeMaterial3.surface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), RectangleShapeKt.getRectangleShape()), ColorPalette.info, RectangleShapeKt.getRectangleShape()), selected ? dims.medium : dims.avatarSize, selected ? dims.small / 2 : dims.avatarSmall);
            long color = ComposeUi.unspecified();
            TextStyle badgeStyle;
            // Each branch opens a replace group with its own key, so the two style lookups occupy
            // distinct slot groups. The endReplaceGroup after the if closes whichever one was
            // opened.
            if (selected) {
                composer.startReplaceGroup(-1708712869);
                badgeStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
            } else {
                composer.startReplaceGroup(-1708711556);
                badgeStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
            }
            composer.endReplaceGroup();
            ComposeMaterial3.Text(str, badgeModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 390, 0, 65528);
            // Only the first of the four padding values is set, to dims.medium.
            Modifier columnModifier = ComposeLayout.padding(Modifier.Companion, dims.medium, 0.0f, 0.0f, 0.0f);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The column node reuses the constructor and setter functions fetched for the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, measurePolicy2, setMeasurePolicy);
            ComposeRuntime.set(composer, currentScope2, setRecomposeScope);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                CateringUtils.bindStatement(compositeKeyHash2, composer, compositeKeyHash2, setBlock);
            }
            ComposeRuntime.set(composer, materializedModifier2, setModifier);
            composer.startReplaceGroup(2096755028);
            // A blank name, whether empty or whitespace only, falls back to the placeholder string
            // resource.
            String name = StringsKt.isBlank(memberSnapshot.getName()) ? StringResources_androidKt.stringResource(R.string.placeholder_member_name, composer, 0) : memberSnapshot.getName();
            composer.endReplaceGroup();
            TextStyle nameStyle;
            if (selected) {
                composer.startReplaceGroup(2096762170);
                nameStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            } else {
                composer.startReplaceGroup(2096763483);
                nameStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            }
            composer.endReplaceGroup();
            ComposeMaterial3.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534);
            String level_name = memberSnapshot.getLevel_name();
            composer.startReplaceGroup(2096766927);
            // A null or blank level yields an empty prefix. Otherwise the level name fills the
            // member_level_prefix resource.
            String formatString = level_name == null || StringsKt.isBlank(level_name) ? "" : StringResources_androidKt.stringResource(R.string.member_level_prefix, new Object[]{level_name}, composer, 0);
            composer.endReplaceGroup();
            // The summary resource gets three arguments in this order: the phone formatted
            // together with the level prefix, the raw score, and the balance formatted by
            // RegionalFormat's default instance.
            ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.reservation_member_summary, new Object[]{PhoneFormatter.formatPhone(memberSnapshot.getPhone(), formatString), memberSnapshot.getScore(), RegionalFormat.Companion.getDEFAULT().formatAmount(memberSnapshot.getBalance())}, composer, 0), null, ColorPalette.blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 384, 0, 65530);
            // The first endNode closes the column and the second closes the outer row.
            composer.endNode();
            composer.endNode();
        }
        // When endRestartGroup returns a scope, it receives a ComposableCallLambda built from the
        // original member, the selected value and the unmodified changed flags.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableCallLambda(memberSnapshot, selected, changed, 2));
        }
    }
}
