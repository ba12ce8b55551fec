package app.catering.ui;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import app.scale.StyleDefaults;
import checks.ComparisonUtils;
import collections.ArrayListKt;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.RegionalFormat;
import draw.FillKt;
import format.PhoneFormatter;
import graphics.ColorFactory;
import graphics.ColorStop;
import layout.ColumnDefaults;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowLayoutHelper;
import layout.RowMeasurePolicy;
import material.TextComposable;
import material.ThemeTypography;
import node.ComposeNodeHolder;
import node.ComposeNodeKt;
import node.ComposeNodeSetter;
import node.ComposeNodeUpdate;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerScope;
import runtime.RecomposeScope;
import runtime.Updater;
import strings.StringsKt;
import text.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.Vertical;

/**
 * Member summary row: a badge, then a column with the name and a phone/score/balance line.
 * selected enlarges the padding and badge and switches both texts to emphasis styles.
 */
public abstract class MemberCard {
    public static final void renderMember(MemberSnapshot memberSnapshot, boolean selected, Composer composer, int changed) {
        ComparisonUtils.checkNotNullParameter(memberSnapshot, "member");
        composer.startRestartGroup(-1162341891);
        int dirty = changed;
        // The member is compared only when the caller's flags leave its slot undecided. A change
        // sets 4, no change sets 2. selected uses the next slot the same way with 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(memberSnapshot) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the "unchanged" bit of each slot. 18 means both slots reported
        // unchanged (2 and 16) and bit 0 is clear; only in that case may the body be skipped.
        if ((dirty & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaleDimens dims = StyleDefaults.currentStyle(composer);
            Modifier surfaceModifier = FillKt.fillColor(ModifierCompanion.INSTANCE, ThemeTypography.colors(composer).surface);
            // The background gradient runs from the success colour to the tint colour.
            ColorStop[] colorStops = new ColorStop[2];
            colorStops[0] = new ColorStop(ColorPalette.success);
            colorStops[1] = new ColorStop(ColorPalette.tint);
            // Padding is added after the gradient, so the gradient also covers the padded area.
            // Selected rows get medium padding, others tight.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(surfaceModifier, androidx.lifecycle.I_2.q(ArrayListKt.listOf(colorStops)), null, 6), selected ? dims.medium : dims.tight);
            Vertical centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy measurePolicy = RowLayoutHelper.measurePolicy(ColumnDefaults.horizontalArrangement, centerVertically, composer, 48);
            int compositeKeyHash = composer.compoundKeyHash;
            ComposerScope currentScope = composer.currentScope();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeSetter constructor = ComposeNodeKt.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.skipCurrentGroup();
            }
            ComposeNodeUpdate setMeasurePolicy = ComposeNodeKt.SetMeasurePolicy;
            Updater.set(composer, measurePolicy, setMeasurePolicy);
            ComposeNodeUpdate setRecomposeScope = ComposeNodeKt.SetRecomposeScope;
            Updater.set(composer, currentScope, setRecomposeScope);
            ComposeNodeUpdate setBlock = ComposeNodeKt.SetBlock;
            if (composer.inserting || !ComparisonUtils.isEqual(composer.rememberedValue(), compositeKeyHash)) {
                CateringUtils.bindStatement(compositeKeyHash, composer, compositeKeyHash, setBlock);
            }
            ComposeNodeUpdate setModifier = ComposeNodeKt.SetModifier;
            Updater.set(composer, materializedModifier, setModifier);
            String str = "VIP";
            // Both numeric badge arguments switch with selected: medium and half of small when
            // selected, avatarSize and avatarSmall otherwise.
            Modifier badgeModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(FillKt.fillColor(ModifierCompanion.INSTANCE, ThemeTypography.colors(composer).surface), ColorPalette.info, ColorFactory.RectangleShape), selected ? dims.medium : dims.avatarSize, selected ? dims.small / 2 : dims.avatarSmall);
            long color = ColorStop.UNSPECIFIED;
            TextStyle badgeStyle;
            // Each style branch opens its own group key, so toggling selected swaps groups instead
            // of reusing the other branch's slots.
            if (selected) {
                composer.startReplaceableGroup(-1708712869);
                badgeStyle = ThemeTypography.typography(composer).emphasisLabelStyle;
            } else {
                composer.startReplaceableGroup(-1708711556);
                badgeStyle = ThemeTypography.typography(composer).labelStyle;
            }
            composer.endGroup(false);
            TextComposable.Text(str, badgeModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 390, 0, 65528);
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, dims.medium, 0.0f, 0.0f, 0.0f, 14);
            ColumnMeasurePolicy measurePolicy2 = ColumnKt.measurePolicy(ColumnDefaults.verticalArrangement, Alignment.Start, composer, 0);
            int compositeKeyHash2 = composer.compoundKeyHash;
            ComposerScope currentScope2 = composer.currentScope();
            Modifier materializedModifier2 = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.skipCurrentGroup();
            }
            Updater.set(composer, measurePolicy2, setMeasurePolicy);
            Updater.set(composer, currentScope2, setRecomposeScope);
            if (composer.inserting || !ComparisonUtils.isEqual(composer.rememberedValue(), compositeKeyHash2)) {
                CateringUtils.bindStatement(compositeKeyHash2, composer, compositeKeyHash2, setBlock);
            }
            Updater.set(composer, materializedModifier2, setModifier);
            composer.startReplaceableGroup(2096755028);
            // A blank member name falls back to a placeholder string resource.
            String name = StringsKt.isBlank(memberSnapshot.getName()) ? StringResources.getString(2131689845, composer) : memberSnapshot.getName();
            composer.endGroup(false);
            TextStyle nameStyle;
            if (selected) {
                composer.startReplaceableGroup(2096762170);
                nameStyle = ThemeTypography.typography(composer).emphasisTitleStyle;
            } else {
                composer.startReplaceableGroup(2096763483);
                nameStyle = ThemeTypography.typography(composer).titleStyle;
            }
            composer.endGroup(false);
            TextComposable.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534);
            String level_name = memberSnapshot.getLevel_name();
            composer.startReplaceableGroup(2096766927);
            // Missing or blank level names give an empty level text; otherwise it is formatted.
            // The result is handed to the phone formatter together with the phone.
            String formatString = level_name == null || StringsKt.isBlank(level_name) ? "" : StringResources.formatString(2131689761, new Object[]{level_name}, composer);
            composer.endGroup(false);
            // Balance is formatted with the default regional format, not a per-member one.
            TextComposable.Text(StringResources.formatString(2131690005, new Object[]{PhoneFormatter.formatPhone(memberSnapshot.getPhone(), formatString), memberSnapshot.getScore(), RegionalFormat.Companion.getDEFAULT().formatAmount(memberSnapshot.getBalance())}, composer), null, ColorPalette.blue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTypography.typography(composer).bodyStyle, composer, 384, 0, 65530);
            // These two calls close the inner column first, then the outer row; swapping them
            // would unbalance the node tree.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // When a restart scope exists, it re-runs this function with the same member, the same
        // selected value and the original caller flags.
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RestartLambda(memberSnapshot, selected, changed, 2);
        }
    }
}
