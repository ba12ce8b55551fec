package app.catering.ui2;

import app.catering.orders.OrderLineItemContent;
import app.catering.ui.ContentTypeLambda;
import app.catering.ui.DispatchingLambda;
import app.catering.ui.KeyExtractor;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.PrinterSettingsUiState;
import app.catering.tasks.OrderPaneViewModel;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CartItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class serves five builders, chosen by caseId. The four Object fields change meaning per
 * case, so their runtime types must match the case or k() throws ClassCastException.
 */
public final class LazyListContent implements s3.c_2 {
    public final int caseId;
    public final Object items;
    public final Object handler;
    public final Object itemContent;
    public final Object extra;

    /**
     * General constructor, the only way to reach cases 0, 1 and 3. The caller must pass field
     * types that fit caseId.
     */
    public LazyListContent(Object items1, Object handler1, Object itemContent1, Object extra1, int caseId1) {
        caseId = caseId1;
        items = items1;
        handler = handler1;
        itemContent = itemContent1;
        extra = extra1;
    }

    @Override
    public final Object k(Object o) {
        switch (caseId) {
            case 0:
                {
                    z.h_2 LazyColumn = (z.h_2) o;
                    t3.k_2.f(LazyColumn, "$this$LazyColumn");
                    // Case 0 lists completed sessions keyed by session id. Here handler holds a
                    // payment method string and itemContent a time formatter.
                    SessionIdSelector keySelector = new SessionIdSelector();
                    List items = (List) this.items;
                    int size = items.size();
                    // The key, content-type and item lambdas all take the same list, so they index
                    // into one sequence of size items.
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keySelector, 2, items);
                    ContentTypeLambda contentType = new ContentTypeLambda(1, items);
                    ScaleDimens cd = (ScaleDimens) extra;
                    String paymentMethod = (String) this.handler;
                    s3.c_2 formatTime = (s3.c_2) this.itemContent;
                    ItemContentLambda itemContent = new ItemContentLambda(items, paymentMethod, formatTime, items, cd);
                    LazyColumn.K(size, dispatchingLambda, contentType, new Z.c_2(-1091073711, itemContent, true));
                    return f3.q_2.a;
                }
            case 1:
                {
                    // Case 1 builds no list. It copies a cart line's id, remarks and remark tags
                    // into three states, then sets the fourth to TRUE after them.
                    CartItem line = (CartItem) o;
                    t3.k_2.f(line, "item");
                    ((R.Y_2) items).setValue(line.getCart_id());
                    ((R.Y_2) handler).setValue(line.getRemarks());
                    ((R.Y_2) itemContent).setValue(line.getRemark_tags());
                    ((R.Y_2) extra).setValue(Boolean.TRUE);
                    return f3.q_2.a;
                }
            case 2:
                {
                    z.h_2 LazyColumn = (z.h_2) o;
                    t3.k_2.f(LazyColumn, "$this$LazyColumn");
                    List displayItems = (List) this.items;
                    // An empty list still gets one leading item built from ImageItemContent, so
                    // the column is never blank.
                    if (displayItems.isEmpty()) {
                        ScaleDimens itemSpacing = (ScaleDimens) extra;
                        ImageItemContent imageItemContent = new ImageItemContent(itemSpacing, 0);
                        z.h_2.J(LazyColumn, new Z.c_2(-1111100830, imageItemContent, true));
                    }
                    KeyExtractor keyExtractor = new KeyExtractor(11);
                    int size = displayItems.size();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keyExtractor, 7, displayItems);
                    ContentTypeLambda contentType = new ContentTypeLambda(4, displayItems);
                    MenuViewModel viewModel = (MenuViewModel) this.handler;
                    s3.c_2 imageUrl = (s3.c_2) this.itemContent;
                    OrderLineItemContent lineContent = new OrderLineItemContent(displayItems, imageUrl, viewModel, 1);
                    LazyColumn.K(size, dispatchingLambda, contentType, new Z.c_2(-632812321, lineContent, true));
                    return f3.q_2.a;
                }
            case 3:
                {
                    z.h_2 LazyColumn = (z.h_2) o;
                    t3.k_2.f(LazyColumn, "$this$LazyColumn");
                    R.Y_2 uiState$delegate = (R.Y_2) this.items;
                    // configs is read from the state's current value once per call; the lambdas
                    // below all see that same list.
                    List displayItems = ((PrinterSettingsUiState) uiState$delegate.getValue()).configs;
                    KeyExtractor keyExtractor = new KeyExtractor(17);
                    int size = displayItems.size();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keyExtractor, 13, displayItems);
                    ContentTypeLambda contentType = new ContentTypeLambda(10, displayItems);
                    OrderPaneViewModel viewModel = (OrderPaneViewModel) this.handler;
                    R.Y_2 expandedConfigId$delegate = (R.Y_2) this.itemContent;
                    R.Y_2 pct80 = (R.Y_2) extra;
                    ItemContentLambda itemContent = new ItemContentLambda(displayItems, viewModel, uiState$delegate, expandedConfigId$delegate, pct80);
                    LazyColumn.K(size, dispatchingLambda, contentType, new Z.c_2(-632812321, itemContent, true));
                    return f3.q_2.a;
                }
            default:
                {
                    // The default branch serves caseId 4 and any unexpected value alike. It casts
                    // o to a grid scope, so non-grid cases must not fall through to it.
                    A.j LazyVerticalGrid = (A.j) o;
                    t3.k_2.f(LazyVerticalGrid, "$this$LazyVerticalGrid");
                    KeyExtractor keyExtractor = new KeyExtractor(20);
                    List displayProducts = (List) this.items;
                    int size = displayProducts.size();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keyExtractor, 17, displayProducts);
                    ContentTypeLambda contentType = new ContentTypeLambda(14, displayProducts);
                    LinkedHashMap listState = (LinkedHashMap) extra;
                    s3.c_2 imageUrl = (s3.c_2) this.itemContent;
                    Map branchMap = (Map) this.handler;
                    GridItemContent gridItemContent = new GridItemContent(displayProducts, branchMap, listState, imageUrl, 1);
                    LazyVerticalGrid.J(size, dispatchingLambda, contentType, new Z.c_2(699646206, gridItemContent, true));
                    return f3.q_2.a;
                }
        }
    }

    /**
     * Fixes caseId to 2; extra must be the spacing used for the empty-list item.
     */
    public LazyListContent(List items1, ScaleDimens extra1, s3.c_2 itemContent1, MenuViewModel handler1) {
        caseId = 2;
        items = items1;
        extra = extra1;
        itemContent = itemContent1;
        handler = handler1;
    }

    /**
     * Fixes caseId to 4, which is served by the default branch.
     */
    public LazyListContent(List items1, Map handler1, LinkedHashMap extra1, s3.c_2 itemContent1) {
        caseId = 4;
        items = items1;
        handler = handler1;
        extra = extra1;
        itemContent = itemContent1;
    }
}
