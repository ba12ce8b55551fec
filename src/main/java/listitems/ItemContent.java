/*
 * Draws one order line for each index of the list it was built with. The held and voided labels
 * are looked up from string resources each time the row composes, then passed with the line to
 * OrderLineRow.
 */
package listitems;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.session.ui.SessionUiKt;
import com.jalvavex.catering.R;
import com.jalvavex.catering.data.OrderLine;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Item content of a lazy list of order lines (the checkout summary's list, kind 2): the line at
 * the index as an OrderLineRow, its name marked when held or voided.
 */
public final class ItemContent implements Function4 {
    public final int kind;
    public final List items;

    public ItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int i = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If the index's bits are still unset, the composer fills them in: an index equal to last
        // time adds 16, and a different one adds 32.
        if ((changed & 48) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // The row is skipped only when the mask masked by 145 equals 144 (index unchanged, 128
        // set, bit 0 clear) and the composer is skipping. For example, a changed value of 0 with
        // an unchanged index becomes 16, which fails the test, so the row still composes.
        if ((changed & 145) != 144 || !composer.getSkipping()) {
            OrderLine line = (OrderLine) this.items.get(i);
            String heldSuffix = StringResources_androidKt.stringResource(R.string.line_held_prefix, composer, 0);
            String voidedSuffix = StringResources_androidKt.stringResource(R.string.voided_prefix, composer, 0);
            SessionUiKt.OrderLineRow(line, heldSuffix, voidedSuffix, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
