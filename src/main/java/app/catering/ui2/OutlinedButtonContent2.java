/*
 * Content for outlined buttons that places an icon followed by a label. The constructor's argument
 * order chooses the layout. Icon first gives kind 0, which emits an icon sized by theme.iconSize
 * and the label straight into the caller's RowScope. Theme first gives kind 1, which wraps an
 * 18-unit icon and the label in its own row, spaced by theme.spacingSmall and centred vertically.
 * Both kinds follow the same skip rule on the changed flags and draw the label through
 * widgets.Widgets.ButtonLabel.
 */
package app.catering.ui2;

import app.scale.ScaleDimens;
import adapters.ComposeLayout;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import adapters.ComposeMaterial3;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OutlinedButtonContent2 implements Function3 {
    /**
     * Fixed by which constructor is used. Nothing else sets it.
     */
    public final int kind;

    public final ImageVector icon;

    public final String label;

    public final ScaleDimens theme;

    /**
     * Because the parameter types differ, argument order alone picks this overload, and so kind 0.
     * Passing the theme first would select kind 1 and its extra row.
     */
    public OutlinedButtonContent2(ImageVector icon, ScaleDimens theme, String label) {
        this.kind = 0;
        this.icon = icon;
        this.theme = theme;
        this.label = label;
    }

    /**
     * Theme-first order selects kind 1.
     */
    public OutlinedButtonContent2(ScaleDimens theme, ImageVector icon, String label) {
        this.kind = 1;
        this.theme = theme;
        this.icon = icon;
        this.label = label;
    }

    /**
     * The bridge discards the Unit returned by the typed overload and returns Unit.INSTANCE
     * itself.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Always returns Unit.INSTANCE, whatever the kind or flags.
     */
    public final Unit invoke(RowScope buttonScope, Composer composer, int changed) {
        switch (kind) {
            case 0: {
                String label = this.label;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Intrinsics.checkNotNullParameter(buttonScope, "<this>");
                // Skips only when changed & 17 equals 16 and the composer may skip. For example,
                // 16 can skip, while 17 always draws.
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    // Kind 0 sizes the icon from theme.iconSize, while kind 1 uses a fixed 18.
                    Modifier iconModifier = ComposeLayout.size(modifierCompanion, this.theme.iconSize);
                    ImageVector iconVector = this.icon;
                    // A null content description marks the icon as decorative.
                    ComposeMaterial3.Icon(iconVector, null, iconModifier, 0L, composer, 48, 8);
                    widgets.Widgets.ButtonLabel(label, false, composer, 0, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                String label = this.label;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$AppOutlinedButton");
                // Kind 1 wraps the icon and label in its own row node, built from
                // theme.spacingSmall and closed by composer.endNode().
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(this.theme.spacingSmall), verticalAlignment, composer, 48);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The row's modifier is the bare Modifier.Companion, so the row takes only the
                    // size its children need.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Creates the row node on first composition and reuses it afterwards.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only when inserting or when it changed since the
                    // last pass.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    ComposeRuntime.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Fixed size, independent of theme.iconSize.
                    Modifier iconModifier = ComposeLayout.size(modifierCompanion, 18);
                    ComposeMaterial3.Icon(icon, null, iconModifier, 0L, composer, 432, 8);
                    widgets.Widgets.ButtonLabel(label, false, composer, 0, 2);
                    // Closes the row after both children, so the icon and label stay inside it.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
