package app.catering.ui2;

import app.scale.ScaleDimens;
import app.catering.ui.ContentTypeLambda;
import app.catering.ui.DispatchingLambda;
import app.catering.ui.KeyExtractor;
import Z.c_2;
import A.j;
import E.d_2;

import java.util.List;

/**
 * Fills a lazy vertical grid with session rows; the two variants differ only in their key, content
 * type codes and the last SessionRowItem argument.
 */
public final class GridContentLambda implements s3.c_2 {
    public final int variant;

    @Override
    public final Object k(Object receiver) {
        switch (variant) {


            case 0:
            { j scope = (j) receiver;
                t3.k_2.f(scope, "$this$LazyVerticalGrid");
                KeyExtractor sessionIds = new KeyExtractor(21);
                final List items = this.items;
                // The count, keys and content types all come from the same list, so they stay in
                // step.
                int itemCount = items.size();
                DispatchingLambda key = new DispatchingLambda(sessionIds, 16, items);
                ContentTypeLambda extractor = new ContentTypeLambda(13, items);
                ScaleDimens sessionCard = actionHandler;
                d_2 currentSessionId = GridContentLambda.this.state;
                s3.c_2 index = onSelect;
                // Variant 0 passes 1 to SessionRowItem, while the default passes 0.
                SessionRowItem tableIds = new SessionRowItem(items, currentSessionId, index, sessionCard, 1);
                scope.J(itemCount, key, extractor, new c_2(699646206, tableIds, true));
                return f3.q_2.a; }
            default:
            { j scope = (j) receiver;
                t3.k_2.f(scope, "$this$LazyVerticalGrid");
                KeyExtractor sessionIds = new KeyExtractor(19);
                final List items = this.items;
                int itemCount = items.size();
                DispatchingLambda key = new DispatchingLambda(sessionIds, 15, items);
                ContentTypeLambda extractor = new ContentTypeLambda(12, items);
                ScaleDimens sessionCard = actionHandler;
                d_2 currentSessionId = GridContentLambda.this.state;
                s3.c_2 index = onSelect;
                // Apart from this final argument, the construction matches variant 0.
                SessionRowItem tableIds = new SessionRowItem(items, currentSessionId, index, sessionCard, 0);
                scope.J(itemCount, key, extractor, new c_2(699646206, tableIds, true));
                return f3.q_2.a; }
        }
    }

    public final List items;
    public final d_2 state;

    public GridContentLambda(List items, d_2 state, s3.c_2 onSelect, ScaleDimens actionHandler, int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
        this.actionHandler = actionHandler;
    }

    public final s3.c_2 onSelect;
    public final ScaleDimens actionHandler;

}
