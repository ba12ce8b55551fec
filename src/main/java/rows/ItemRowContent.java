/*
 * Builds the content of one lazy list or grid cell from the item at the given index, with the
 * fields first and second meaning different things per kind. The three-argument constructor fixes
 * kind 0 and stores the view model and the menu pane's state. The four-argument one stores the two
 * label strings and whatever kind it is given. Every kind other than 0 draws an OrderLineRow.
 */
package rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderMenuPaneState;
import app.catering.ui2.OrderScreensKt;
import app.session.ui.SessionUiKt;
import com.jalvavex.catering.data.MenuProduct;
import com.jalvavex.catering.data.OrderLine;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a lazy grid or list, by kind. Kind 0 is a dish of the order screen's menu grid:
 * a tap adds it to the cart, and dishes cannot be tapped while the category's products reload.
 * Kind 3 is a line of a completed session, with the held and voided suffixes.
 */
public final class ItemRowContent implements Function4 {
    public final int kind;
    public final List items;
    public final Object first;
    public final Object second;

    public ItemRowContent(List products, MenuViewModel viewModel, MutableState paneState) {
        this.kind = 0;
        this.items = products;
        this.first = viewModel;
        this.second = paneState;
    }

    public ItemRowContent(List lines, String heldSuffix, String voidedSuffix, int kind) {
        this.kind = kind;
        this.items = lines;
        this.first = heldSuffix;
        this.second = voidedSuffix;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The item is fetched before the switch, so an index outside the list throws for every
        // kind.
        Object item = this.items.get(((Number) index).intValue());
        switch (this.kind) {
            case 0: {
                MenuProduct product = (MenuProduct) item;
                MenuViewModel viewModel = (MenuViewModel) this.first;
                // Reading the pane state here ties the cell to it: when loadingProducts flips, the
                // dish is redrawn enabled or disabled.
                boolean enabled = !((OrderMenuPaneState) ((MutableState) this.second).getValue()).loadingProducts;
                composer.startReplaceGroup(-1304120511);
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(product);
                Object onClick = composer.rememberedValue();
                // The click lambda is rebuilt only when the view model instance or the product has
                // changed, or when nothing is remembered yet. Otherwise the remembered lambda is
                // passed on, so renderMenuProduct receives the same callback across compositions.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> {
                        viewModel.addToCart(product);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                OrderScreensKt.renderMenuProduct(product, enabled, (Function0) onClick, composer, 0);
                return Unit.INSTANCE;
            }
            default:
                SessionUiKt.OrderLineRow((OrderLine) item, (String) this.first, (String) this.second, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
