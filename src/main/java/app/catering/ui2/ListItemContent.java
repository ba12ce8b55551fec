/*
 * Draws one entry of a lazy row or a lazy grid at a given position, and kind picks which. Kind 0
 * turns a MenuCategory into a selectable chip. Any other kind turns a ProductStockRow into a stock
 * row item. Both read the current InventoryUiState from selectedState to decide which entry is
 * highlighted. Both keep their click callback in a composer slot, so a new callback object is
 * built only when the view model or the entry changes.
 */
package app.catering.ui2;

import callbacks.AdaptedCallback;
import app.catering.tasks.InventoryUiState;
import app.catering.tasks.ProductStatisticsViewModel;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.ProductStockRow;
import stock.FillKt;
import widgets.Widgets;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListItemContent extends Lambda implements Function4 {
    /**
     * 0 selects the category chip branch, and any other value selects the product grid branch.
     */
    public final int kind;
    /**
     * Indexed directly by the position argument, so it must be the same list whose size was given
     * as the item count.
     */
    public final List items;
    public final ProductStatisticsViewModel viewModel;
    /**
     * Holds an InventoryUiState. It is read on every composition of an entry, so the highlight and
     * the image flag follow the current state.
     */
    public final MutableState selectedState;

    public ListItemContent(List list, ProductStatisticsViewModel viewModel, MutableState selectedState, int kind) {
        super(4);
        this.kind = kind;
        items = list;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int position = ((Number) index).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changed).intValue();
                // Bits 6 of changed describe the scope argument. When the caller left them unset,
                // the composer is asked: 4 is added if the scope changed and 2 if it did not.
                int dirty = (changedBits & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | changedBits : changedBits;
                // The body is skipped only when the combined bits masked with 147 equal 146 and
                // the composer allows skipping. Example: changedBits 128 with scope and position
                // both unchanged gives 128|2|16 = 146, so the body is skipped. changedBits 0 gives
                // 18, so the body runs.
                if ((((changedBits & 48) == 0 ? dirty | (composer.changed(position) ? 32 : 16) : dirty) & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // position must be below items.size(). ProductListContent takes the count from
                    // this same list.
                    MenuCategory category = (MenuCategory) items.get(position);
                    // This outer group is closed by the last endReplaceGroup() of the branch. The inner startReplaceGroup/endReplaceGroup
                    // pair wraps only the cached callback.
                    composer.startReplaceGroup(-1500636596);
                    // The chip shows as selected only when the state's categoryFilterId equals
                    // this category's id.
                    boolean selected = ((InventoryUiState) selectedState.getValue()).categoryFilterId == category.getId();
                    composer.startReplaceGroup(-879688134);
                    ProductStatisticsViewModel vm = viewModel;
                    // changedInstance compares the view model by identity and changed compares the
                    // category. Either change, or an empty slot, creates a new AdaptedCallback
                    // that replaces the cached one.
                    boolean changed1 = composer.changedInstance(vm) | composer.changed(category);
                    Object action = composer.rememberedValue();
                    if (changed1 || action == Composer.Companion.getEmpty()) {
                        action = new AdaptedCallback(vm, 2, category);
                        composer.updateRememberedValue(action);
                    }
                    composer.endReplaceGroup();
                    // The chip label is a remembered composable lambda that draws the category
                    // name through MenuCategoryLabel kind 0.
                    Widgets.SelectableChip(selected, (Function0) action, ComposableLambdaKt.rememberComposableLambda(154106584, true, new MenuCategoryLabel(category, 0), composer, 54), null, false, null, composer, 384, 56);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope gridScope = (LazyGridItemScope) scope;
                int gridPosition = ((Number) index).intValue();
                Composer gridComposer = (Composer) composerArg;
                int gridChangedBits = ((Number) changed).intValue();
                // Uses the same dirty-bit computation and skip test as the category branch,
                // applied to the grid scope and position.
                int gridDirty = (gridChangedBits & 6) == 0 ? (gridComposer.changed(gridScope) ? 4 : 2) | gridChangedBits : gridChangedBits;
                if ((((gridChangedBits & 48) == 0 ? gridDirty | (gridComposer.changed(gridPosition) ? 32 : 16) : gridDirty) & 147) == 146 && gridComposer.getSkipping()) {
                    gridComposer.skipToGroupEnd();
                } else {
                    ProductStockRow product = (ProductStockRow) items.get(gridPosition);
                    gridComposer.startReplaceGroup(-388582155);
                    boolean showImages = ((InventoryUiState) selectedState.getValue()).showImages;
                    // The row is marked when updatingId equals the product id. showImages is
                    // passed through unchanged.
                    boolean selectedProduct = ((InventoryUiState) selectedState.getValue()).updatingId == product.getId();
                    gridComposer.startReplaceGroup(-1813643770);
                    ProductStatisticsViewModel vm2 = viewModel;
                    // The toggle callback is rebuilt when the view model instance or the product
                    // changes, or when the slot is empty.
                    boolean changed2 = gridComposer.changedInstance(vm2) | gridComposer.changed(product);
                    Object onToggle = gridComposer.rememberedValue();
                    if (changed2 || onToggle == Composer.Companion.getEmpty()) {
                        // ProductStockAction kind 0 receives the checked Boolean and maps true to
                        // siteswitch 2 and false to 1. It launches an update only when that value
                        // differs from the row's current siteswitch.
                        onToggle = new ProductStockAction(vm2, 0, product);
                        gridComposer.updateRememberedValue(onToggle);
                    }
                    gridComposer.endReplaceGroup();
                    FillKt.ProductStockRowItem(product, showImages, selectedProduct, (Function1) onToggle, gridComposer, 0);
                    gridComposer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
