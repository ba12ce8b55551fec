package app.catering.ui2;

import java.util.List;

import app.catering.tasks.MenuViewModel;
import app.scale.ScaleDimens;

public final class ListContent implements s3.c_2 {
    public final List items;
    public final ScaleDimens sheetState;
    public final MenuViewModel listViewModel;
    public final s3.c_2 onItemClick;
    public final s3.c_2 onItemLongClick;
    public final R.Y_2 listState;

    public ListContent(List list, ScaleDimens scaleDimens, MenuViewModel menuViewModel,
                       s3.c_2 stringCallback, s3.c_2 stringCallback2, R.Y_2 mutableStateHolder) {
        this.items = list;
        this.sheetState = scaleDimens;
        this.listViewModel = menuViewModel;
        this.onItemClick = stringCallback;
        this.onItemLongClick = stringCallback2;
        this.listState = mutableStateHolder;
    }

    @Override
    public final Object k(Object obj) {
        z.h_2 scope = (z.h_2) obj;
        t3.k_2.f(scope, "$this$LazyColumn");
        List list = items;
        // An empty list adds one extra entry before the items, and K is still called. So 0 items
        // give that entry alone, and 3 items give three rows and no extra entry.
        if (list.isEmpty()) {
            z.h_2.J(scope, new Z.c_2(-1775197888,
                    new ImageItemContent(sheetState, 1), true));
        }
        // Keys, content types and row content all read this same list as the row count, so they
        // must stay on one list.
        scope.K(list.size(), new app.catering.ui.DispatchingLambda(
                new app.catering.ui.KeyExtractor(13), 9, list), new app.catering.ui.ContentTypeLambda(6, list),
                new Z.c_2(-632812321, new ItemContentLambda(
                        list, listViewModel, onItemClick, onItemLongClick, listState), true));
        return f3.q_2.a;
    }
}
