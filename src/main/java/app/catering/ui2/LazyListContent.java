/*
 * Builds the rows of two lazy lists and a lazy grid, and in one case records a picked cart item
 * into four state holders. Cases 0, 2 and 3 fill a LazyColumn by calling items with the list size,
 * a key callback, a content-type callback and a composable item block that wraps the captured
 * values. Case 2 first adds a single placeholder item when its list is empty. The default case
 * does the same for a LazyVerticalGrid. The two typed constructors fix caseId at 2 and 4, while
 * the general constructor accepts any caseId.
 */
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
 * One class serves five builders, chosen by caseId. The four Object fields change meaning per
 * case, so their runtime types must match the case or invoke throws ClassCastException.
 */
public final class LazyListContent implements Function1 {
    /**
     * Any value other than 0 to 3 reaches the default grid branch, so 4 (set by the grid
     * constructor) and any larger value behave alike.
     */
    public final int caseId;
    /**
     * In case 0, items is the row list, handler is the payment-method String, itemContent is the
     * time formatter and extra is a ScaleDimens. The other cases give these fields the roles shown
     * in their branches.
     */
    public final Object items;
    public final Object handler;
    public final Object itemContent;
    public final Object extra;

    public LazyListContent(Object items1, Object handler1, Object itemContent1, Object extra1, int caseId1) {
        caseId = caseId1;
        items = items1;
        handler = handler1;
        itemContent = itemContent1;
        extra = extra1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseId) {
            case 0:
                {
                    // A null receiver makes checkNotNullParameter throw before any row is added.
                    LazyListScope LazyColumn = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    SessionIdSelector keySelector = new SessionIdSelector();
                    // The local items hides the field of the same name, and this one list is
                    // passed to ItemContentLambda as both its first and its fourth argument.
                    List items = (List) this.items;
                    // The row count is the list size at the moment this builder runs, so an empty
                    // list adds no rows in this case.
                    int size = items.size();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keySelector, 2, items);
                    ContentTypeLambda contentType = new ContentTypeLambda(1, items);
                    ScaleDimens cd = (ScaleDimens) extra;
                    String paymentMethod = (String) this.handler;
                    Function1 formatTime = (Function1) this.itemContent;
                    ItemContentLambda itemContent = new ItemContentLambda(items, paymentMethod, formatTime, items, cd);
                    // The item block gets a fixed key and has tracking turned on, so Compose keeps
                    // one group identity for it across recompositions.
                    LazyColumn.items(size, dispatchingLambda, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1 handles a selection rather than building a list. It copies the
                    // CartItem's cart id, remarks and remark tags into the first three states and
                    // then sets the fourth state to true.
                    CartItem line = (CartItem) o;
                    Intrinsics.checkNotNullParameter(line, "item");
                    ((MutableState) items).setValue(line.getCart_id());
                    ((MutableState) handler).setValue(line.getRemarks());
                    ((MutableState) itemContent).setValue(line.getRemark_tags());
                    ((MutableState) extra).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyListScope LazyColumn = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    List displayItems = (List) this.items;
                    // When displayItems is empty, one keyless item holding ImageItemContent is
                    // added before the items call, so an empty list still shows one row. A list of
                    // three shows its three rows and no extra item.
                    if (displayItems.isEmpty()) {
                        ScaleDimens itemSpacing = (ScaleDimens) extra;
                        ImageItemContent imageItemContent = new ImageItemContent(itemSpacing, 0);
                        // Passing null for both key and content type leaves both to LazyColumn's
                        // defaults.
                        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1111100830, true, imageItemContent));
                    }
                    KeyExtractor keyExtractor = new KeyExtractor(11);
                    int size = displayItems.size();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keyExtractor, 7, displayItems);
                    ContentTypeLambda contentType = new ContentTypeLambda(4, displayItems);
                    MenuViewModel viewModel = (MenuViewModel) this.handler;
                    Function1 imageUrl = (Function1) this.itemContent;
                    OrderLineItemContent lineContent = new OrderLineItemContent(displayItems, imageUrl, viewModel, 1);
                    LazyColumn.items(size, dispatchingLambda, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, lineContent));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyListScope LazyColumn = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // The configs list is taken from the current value of the state when this
                    // builder runs.
                    MutableState uiState$delegate = (MutableState) this.items;
                    List displayItems = ((PrinterSettingsUiState) uiState$delegate.getValue()).configs;
                    KeyExtractor keyExtractor = new KeyExtractor(17);
                    int size = displayItems.size();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keyExtractor, 13, displayItems);
                    ContentTypeLambda contentType = new ContentTypeLambda(10, displayItems);
                    OrderPaneViewModel viewModel = (OrderPaneViewModel) this.handler;
                    MutableState expandedConfigId$delegate = (MutableState) this.itemContent;
                    MutableState pct80 = (MutableState) extra;
                    // ItemContentLambda receives the state holder itself, not just its configs
                    // list, together with the expanded-id state and the pct80 state.
                    ItemContentLambda itemContent = new ItemContentLambda(displayItems, viewModel, uiState$delegate, expandedConfigId$delegate, pct80);
                    LazyColumn.items(size, dispatchingLambda, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default case builds grid cells instead, so its receiver must be a
                    // LazyGridScope.
                    LazyGridScope LazyVerticalGrid = (LazyGridScope) o;
                    Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                    KeyExtractor keyExtractor = new KeyExtractor(20);
                    List displayProducts = (List) this.items;
                    int size = displayProducts.size();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(keyExtractor, 17, displayProducts);
                    ContentTypeLambda contentType = new ContentTypeLambda(14, displayProducts);
                    // The grid constructor declares extra as a LinkedHashMap, which matches this
                    // cast.
                    LinkedHashMap listState = (LinkedHashMap) extra;
                    Function1 imageUrl = (Function1) this.itemContent;
                    Map branchMap = (Map) this.handler;
                    GridItemContent gridItemContent = new GridItemContent(displayProducts, branchMap, listState, imageUrl, 1);
                    // The grid's items call also takes a span argument. It is passed as null here,
                    // which keeps the grid's default span of one cell per item.
                    LazyVerticalGrid.items(size, dispatchingLambda, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, gridItemContent));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds case 2. The parameters come in the order list, spacing, image-url function, view
     * model, which differs from the field order.
     */
    public LazyListContent(List items1, ScaleDimens extra1, Function1 itemContent1, MenuViewModel handler1) {
        caseId = 2;
        items = items1;
        extra = extra1;
        itemContent = itemContent1;
        handler = handler1;
    }

    /**
     * Builds the grid case with caseId 4, which the switch handles in its default branch.
     */
    public LazyListContent(List items1, Map handler1, LinkedHashMap extra1, Function1 itemContent1) {
        caseId = 4;
        items = items1;
        handler = handler1;
        extra = extra1;
        itemContent = itemContent1;
    }
}
