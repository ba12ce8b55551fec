package app.catering.ui2;

import app.catering.tasks.ProductStockUiState;
import app.catering.tasks.ProductStockViewModel;
import app.catering.ui.IndexedItemLambda;
import app.catering.ui.ItemContentTypeLambda;
import app.catering.ui.ItemKeySelector;
import app.catering.ui.LeadingItemContent;
import app.catering.ui.StateBoundLambda;

import java.util.List;

/**
 * 商品列表视图构建器实现。
 */
public final class ProductListContent implements s3.c_2 {
    /**
     * Kind 0 fills a LazyRow. Any other kind fills a LazyVerticalGrid. The constructor's argument
     * order is what selects the kind.
     */
    public final int kind;
    public final R.Y_2 listState;
    public final ProductStockViewModel viewModel;

    /**
     * (listState, viewModel) order gives kind 1, the product grid.
     */
    public ProductListContent(R.Y_2 listState, ProductStockViewModel viewModel) {
        kind = 1;
        this.listState = listState;
        this.viewModel = viewModel;
    }

    /**
     * (viewModel, listState) order gives kind 0, the category row.
     */
    public ProductListContent(ProductStockViewModel viewModel, R.Y_2 listState) {
        kind = 0;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Object k(Object scope) {
        switch (kind) {
            case 0: {
                z.h_2 rowScope = (z.h_2) scope;
                t3.k_2.f(rowScope, "$this$LazyRow");
                ProductStockViewModel vm = viewModel;
                R.Y_2 state = listState;
                LeadingItemContent header = new LeadingItemContent(vm, 2, state);
                // The category row always starts with a header item, so an empty category list
                // still shows that header.
                z.h_2.J(rowScope, new Z.c_2(-1288808511, header, true));
                // The count and the items come from the state at build time. Each item reads the
                // same list by index.
                List categories = ((ProductStockUiState) state.getValue()).categories;
                rowScope.K(categories.size(), new IndexedItemLambda(new ItemKeySelector(9), 4, categories), new ItemContentTypeLambda(3, categories), new Z.c_2(-632812321, new ListItemContent(categories, vm, state, 0), true));
                return f3.q_2.a;
            }
            default: {
                A.j gridScope = (A.j) scope;
                t3.k_2.f(gridScope, "$this$LazyVerticalGrid");
                R.Y_2 gridState = listState;
                List products = ((ProductStockUiState) gridState.getValue()).products;
                // The grid has no header, so an empty product list yields no cells.
                gridScope.J(products.size(), new IndexedItemLambda(new ItemKeySelector(10), 5, products), new IndexedItemLambda(new StateBoundLambda(18, gridState), 6, products), new Z.c_2(699646206, new ListItemContent(products, viewModel, gridState, 1), true));
                return f3.q_2.a;
            }
        }
    }
}
