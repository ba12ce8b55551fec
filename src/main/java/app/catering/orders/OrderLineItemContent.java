/*
 * Draws one row of a Compose lazy cart list. Compose calls invoke with the item scope, the row
 * index, the composer and its change flags, and the row is skipped when scope and index count as
 * unchanged and skipping is allowed. Otherwise the cart line at that index is read from items, its
 * three callbacks are kept in the composer's remembered slot, and renderCartLine draws the row.
 */
package app.catering.orders;

import app.catering.tasks.MenuViewModel;
import app.catering.ui2.CartItemQuantityAction;
import app.catering.ui2.OrderScreensKt;
import callbacks.AdaptedCallback;
import com.jalvavex.catering.data.CartItem;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Item content of the cart list: the cart line at the index, a tap on it handed to onItemClick,
 * and its quantity stepped through the view model. Every kind draws the same row.
 */
public final class OrderLineItemContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;
    public final MenuViewModel viewModel;

    public OrderLineItemContent(List list, Function1 function1, MenuViewModel menuViewModel, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.onItemClick = function1;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller's flags leave open whether scope changed (bits 0x6 clear), the composer
        // is asked: 4 marks it changed, 2 unchanged.
        int dirty = (changed & 0x6) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed;
        // The index gets the same check, with 32 for changed and 16 for unchanged. The row is
        // skipped only when the masked flags equal 146 and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // This return comes before startReplaceGroup, so there is no group to end.
            return Unit.INSTANCE;
        }
        // The index must lie within items, or List.get throws.
        CartItem item = (CartItem) this.items.get(index);
        composer.startReplaceGroup(-1249781210);
        // The three callbacks are rebuilt only for another line, handler or view model.
        boolean invalid = composer.changed(item) | composer.changed(this.onItemClick) | composer.changedInstance(this.viewModel);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0[]{new AdaptedCallback(this.onItemClick, 8, item), new CartItemQuantityAction(this.viewModel, item, 0), new CartItemQuantityAction(this.viewModel, item, 1)};
            composer.updateRememberedValue(remembered);
        }
        // The slot order matters: the tap handler, then the quantity actions of kind 0 and 1, in
        // the order renderCartLine takes them.
        Function0[] callbacks = (Function0[]) remembered;
        OrderScreensKt.renderCartLine(item, callbacks[0], callbacks[1], callbacks[2], composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
