/*
 * Body of a BoxWithConstraints that lays order items out in a full-size row as one or two weighted
 * columns. invoke builds the row node directly through the Composer. It picks a spacing from the
 * total item count, then creates or reuses the layout node and sets its measure policy,
 * composition locals, key hash and modifier. It then emits orderItemRows for the first list and,
 * when it is non-empty, for the second list. Both columns get the same colors, spacing and weight,
 * so two columns split the width evenly and a lone first column takes all of it.
 */
package app.payment.display;

import java.util.List;



import com.jalvavex.catering.data.CateringUtils;
import adapters.ComposeLayout;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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

public final class BoxWithConstraintsContent implements Function3 {
    public final List items;
    public final List firstColumnItems;
    public final long primaryColor;
    public final long secondaryColor;
    public final List secondColumnItems;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the flags masked with 17 equal 16 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs
        // and no row is emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tighter spacing when there are many items
            float spacing = 6;
            // The threshold counts the items list, not the column lists. For example, 16 items
            // keep a spacing of 6, and 17 items drop it to 4.
            if (this.items.size() > 16) {
                spacing = 4;
            }
            Modifier rowModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Children are spaced 12 apart horizontally and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
            // The key hash and composition locals are read before the node starts, so they
            // describe this position in the composition.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            // Must be closed by the endNode call at the end of this branch. Between the two calls
            // the node is created on first insertion or reused on recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            // Each set call pushes one value into the current node through the matching
            // ComposeUiNode setter.
            ComposeRuntime.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // bindStatement runs only when composer.getInserting() holds or the stored value differs from the
            // current key hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                CateringUtils.bindStatement(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeUpdate);
            }
            ComposeRuntime.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            // A weight of 1 with fill set to true makes each column take an equal share of the row
            // width.
            PaymentDisplayKt.orderItemRows(this.firstColumnItems, this.primaryColor, this.secondaryColor, spacing, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            // Matched by composer.endReplaceGroup() after the if; the two must stay paired around the
            // optional second column.
            composer.startReplaceGroup(-1514006392);
            List<Object> list = this.secondColumnItems;
            // An empty second list leaves the group empty, so the first column fills the row on
            // its own.
            if (!list.isEmpty()) {
                PaymentDisplayKt.orderItemRows(list, this.primaryColor, this.secondaryColor, spacing, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * The second column is drawn only from secondColumnItems; items is used only to choose the
     * spacing.
     */
    public BoxWithConstraintsContent(List items, List firstColumnItems, long primaryColor, long secondaryColor, List secondColumnItems) {
        this.items = items;
        this.firstColumnItems = firstColumnItems;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.secondColumnItems = secondColumnItems;
    }
}
