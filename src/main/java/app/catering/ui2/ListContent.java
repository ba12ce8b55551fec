/*
 * Fills a LazyColumn: invoke receives the LazyListScope, adds a placeholder row from
 * ImageItemContent when the list is empty, then registers one row per element. The key, content
 * type and row body come from lambdas that each capture the same list. The row body,
 * ItemContentLambda, also receives the view model, both click callbacks and the shared
 * MutableState, so all of these are passed through to each row.
 */
package app.catering.ui2;

import java.util.List;

import app.catering.tasks.MenuViewModel;
import app.scale.ScaleDimens;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListContent implements Function1 {
    public final List items;
    /**
     * Used only by the empty-list placeholder, ImageItemContent built with mode 1.
     */
    public final ScaleDimens sheetState;
    public final MenuViewModel listViewModel;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * One MutableState instance is passed to every row body.
     */
    public final MutableState listState;

    public ListContent(List list, ScaleDimens scaleDimens, MenuViewModel menuViewModel,
                       Function1 stringCallback, Function1 stringCallback2, MutableState mutableStateHolder) {
        this.items = list;
        this.sheetState = scaleDimens;
        this.listViewModel = menuViewModel;
        this.onItemClick = stringCallback;
        this.onItemLongClick = stringCallback2;
        this.listState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Read once, so the empty check and the row count both work on the same list reference.
        List list = items;
        // An empty list adds one extra entry before the items, and items is still called. So 0 items
        // give that entry alone, and 3 items give three rows and no extra entry.
        if (list.isEmpty()) {
            // The placeholder row gets a null key and a null content type, and its lambda is
            // created with tracking on.
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1775197888, true,
                    new ImageItemContent(sheetState, 1)));
        }
        // Rows number list.size(), and the key, content-type and body lambdas all capture this
        // list, so index i refers to the same element in all three.
        scope.items(list.size(), new app.catering.ui.DispatchingLambda(
                new app.catering.ui.KeyExtractor(13), 9, list), new app.catering.ui.ContentTypeLambda(6, list), (Function4)
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentLambda(
                        list, listViewModel, onItemClick, onItemLongClick, listState)));
        return Unit.INSTANCE;
    }
}
