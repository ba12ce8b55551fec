package app.catering.ui2;

import actions.SelectionAction;
import app.catering.tasks.ProductStockUiState;
import app.catering.tasks.ProductStockViewModel;
import com.jalvavex.catering.data.MenuCategory;
import com.jalvavex.catering.data.ProductStockRow;
import stock.FillKt;
import widgets.AppWidgets;

import java.util.List;

/**
 * Per-item content for lazy lists. Kind 0 renders MenuCategory entries as selectable options. Any
 * other kind renders ProductStockRow grid cells. items must hold the type that matches the kind.
 */
public final class ListItemContent extends t3.l_2 implements s3.g_2 {
    public final int kind;
    public final List items;
    public final ProductStockViewModel viewModel;
    public final R.Y_2 selectedState;

    public ListItemContent(List list, ProductStockViewModel viewModel, R.Y_2 selectedState, int kind) {
        super(4);
        this.kind = kind;
        items = list;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
    }

    @Override
    public final Object g(Object scope, Object index, Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                z.c_2 itemScope = (z.c_2) scope;
                int position = ((Number) index).intValue();
                R.p_2 composer = (R.p_2) composerArg;
                int changedBits = ((Number) changed).intValue();
                // If the caller did not report the scope (changed & 6 == 0), the scope is
                // compared: 4 means changed, 2 means same. The index is handled the same way with
                // 32 or 16 when changed & 48 == 0.
                int dirty = (changedBits & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | changedBits : changedBits;
                // Skipping needs the masked bits to equal 146. For example, changed = 128 with an
                // unchanged scope and index gives 128|2|16 = 146, so the body skips. A changed
                // scope gives 148 & 147 = 144, so it recomposes.
                if ((((changedBits & 48) == 0 ? dirty | (composer.d(position) ? 32 : 16) : dirty) & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // position must be within items. The list is the one captured when the row was
                    // built.
                    MenuCategory category = (MenuCategory) items.get(position);
                    // This outer group is closed by the last p(false) of the branch. The inner Q/p
                    // pair wraps only the cached callback.
                    composer.Q(-1500636596);
                    // An option is selected when its id equals the state's selectedCategoryId.
                    boolean selected = ((ProductStockUiState) selectedState.getValue()).selectedCategoryId == category.getId();
                    composer.Q(-879688134);
                    ProductStockViewModel vm = viewModel;
                    // The selection callback is rebuilt when the view model or the category
                    // changes, so a reused slot does not keep an old category.
                    boolean changed1 = composer.h(vm) | composer.f(category);
                    Object action = composer.G();
                    if (changed1 || action == R.l_2.a) {
                        action = new SelectionAction(vm, 2, category);
                        composer.a0(action);
                    }
                    composer.p(false);
                    AppWidgets.SelectableOption(selected, (s3.a_2) action, Z.h_2.b(154106584, new MenuCategoryLabel(category, 0), composer), null, false, null, composer, 384, 56);
                    composer.p(false);
                }
                return f3.q_2.a;
            }
            default: {
                A.q_2 gridScope = (A.q_2) scope;
                int gridPosition = ((Number) index).intValue();
                R.p_2 gridComposer = (R.p_2) composerArg;
                int gridChangedBits = ((Number) changed).intValue();
                int gridDirty = (gridChangedBits & 6) == 0 ? (gridComposer.f(gridScope) ? 4 : 2) | gridChangedBits : gridChangedBits;
                if ((((gridChangedBits & 48) == 0 ? gridDirty | (gridComposer.d(gridPosition) ? 32 : 16) : gridDirty) & 147) == 146 && gridComposer.x()) {
                    gridComposer.L();
                } else {
                    ProductStockRow product = (ProductStockRow) items.get(gridPosition);
                    gridComposer.Q(-388582155);
                    boolean showImages = ((ProductStockUiState) selectedState.getValue()).showImages;
                    // A cell is highlighted when its id equals selectedProductId. showImages
                    // applies to every cell.
                    boolean selectedProduct = ((ProductStockUiState) selectedState.getValue()).selectedProductId == product.getId();
                    gridComposer.Q(-1813643770);
                    ProductStockViewModel vm2 = viewModel;
                    // The toggle callback is rebuilt when the view model or the product changes.
                    // It runs the siteswitch update in ProductStockAction kind 0.
                    boolean changed2 = gridComposer.h(vm2) | gridComposer.f(product);
                    Object onToggle = gridComposer.G();
                    if (changed2 || onToggle == R.l_2.a) {
                        onToggle = new ProductStockAction(vm2, 0, product);
                        gridComposer.a0(onToggle);
                    }
                    gridComposer.p(false);
                    FillKt.ProductStockRowItem(product, showImages, selectedProduct, (s3.c_2) onToggle, gridComposer, 0);
                    gridComposer.p(false);
                }
                return f3.q_2.a;
            }
        }
    }

}
