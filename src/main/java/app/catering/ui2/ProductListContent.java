/*
 * Fills lazy containers from the inventory state. Kind 0 fills a LazyRow with a header item
 * followed by one chip per category. Kind 1 fills a LazyVerticalGrid with one row per product. In
 * both, the list is read once from the state, and that same list object supplies the item count,
 * the key and content-type lambdas and the ListItemContent body. This keeps the positions passed
 * to the body within that list.
 */
package app.catering.ui2;

import app.catering.tasks.InventoryUiState;
import app.catering.tasks.ProductStatisticsViewModel;
import app.catering.ui.DispatchingLambda;
import app.catering.ui.ContentTypeLambda;
import app.catering.ui.KeyExtractor;
import app.catering.ui.PosScreenLambda;
import app.catering.ui.StateSetter;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * 商品列表视图构建器实现。
 */
public final class ProductListContent implements Function1 {
    public final int kind;
    public final MutableState listState;
    public final ProductStatisticsViewModel viewModel;

    /**
     * Argument order picks the kind: state first gives the grid (kind 1).
     */
    public ProductListContent(MutableState listState, ProductStatisticsViewModel viewModel) {
        kind = 1;
        this.listState = listState;
        this.viewModel = viewModel;
    }

    /**
     * View model first gives the category row (kind 0).
     */
    public ProductListContent(ProductStatisticsViewModel viewModel, MutableState listState) {
        kind = 0;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0: {
                LazyListScope rowScope = (LazyListScope) scope;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                ProductStatisticsViewModel vm = viewModel;
                MutableState state = listState;
                // The header item is built from PosScreenLambda with the view model, the tag 2 and
                // the state, and it comes before all category items.
                PosScreenLambda header = new PosScreenLambda(vm, 2, state);
                rowScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1288808511, true, header));
                List categories = ((InventoryUiState) state.getValue()).categories;
                rowScope.items(categories.size(), new DispatchingLambda(new KeyExtractor(9), 4, categories), new ContentTypeLambda(3, categories), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(categories, vm, state, 0)));
                return Unit.INSTANCE;
            }
            default: {
                LazyGridScope gridScope = (LazyGridScope) scope;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                MutableState gridState = listState;
                List products = ((InventoryUiState) gridState.getValue()).items;
                // The arguments are the count, the keys, no span, a content-type lambda built on
                // StateSetter, and the ListItemContent body with kind 1.
                gridScope.items(products.size(), new DispatchingLambda(new KeyExtractor(10), 5, products), null, new DispatchingLambda(new StateSetter(18, gridState), 6, products), (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new ListItemContent(products, viewModel, gridState, 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
