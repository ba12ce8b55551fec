/*
 * Click callback that changes one cart line's quantity through the view model's store, keyed by
 * the item's cart id. Kind 0 subtracts one, and any other kind adds one.
 */
package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import com.jalvavex.catering.data.CartItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartItemQuantityAction implements Function0 {
    public final int kind;
    public final MenuViewModel viewModel;
    public final CartItem item;

    public CartItemQuantityAction(MenuViewModel menuViewModel, CartItem cartItem, int kind) {
        this.kind = kind;
        this.viewModel = menuViewModel;
        this.item = cartItem;
    }

    @Override
    public final Object invoke() {
        // No bound is checked here, so the delta of -1 or +1 goes to changeQuantity unchanged.
        switch (this.kind) {
            case 0:
                this.viewModel.store.changeQuantity(this.item.getCart_id(), -1);
                return Unit.INSTANCE;
            default:
                this.viewModel.store.changeQuantity(this.item.getCart_id(), 1);
                return Unit.INSTANCE;
        }
    }
}
