/*
 * Fills a LazyVerticalGrid scope with one grid item per element of the stored list. Each call
 * builds a key function and a content-type function over that list. It wraps a SessionRowItem,
 * holding the list, the rounded shape, the select callback and the ScaleDimens value, in a
 * composable lambda, and hands all of these to LazyGridScope.items. The two variants differ only
 * in the numbers given to the key and content-type helpers and in the variant passed to
 * SessionRowItem.
 */
package app.catering.ui2;

import app.scale.ScaleDimens;
import app.catering.ui.ContentTypeLambda;
import app.catering.ui.DispatchingLambda;
import app.catering.ui.KeyExtractor;

import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

public final class GridContentLambda implements Function1 {
    public final int variant;

    @Override
    public final Object invoke(Object receiver) {
        // Variant 0 builds SessionRowItem with variant 1; every other value builds it with variant
        // 0.
        switch (variant) {


            case 0:
            { LazyGridScope scope = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
                KeyExtractor sessionIds = new KeyExtractor(21);
                final List items = this.items;
                // The count is read once per invoke call. An empty list registers no items, and a
                // later change in list size reaches the grid only when this lambda runs again.
                int itemCount = items.size();
                DispatchingLambda key = new DispatchingLambda(sessionIds, 16, items);
                ContentTypeLambda extractor = new ContentTypeLambda(13, items);
                ScaleDimens sessionCard = actionHandler;
                RoundedCornerShape currentSessionId = GridContentLambda.this.state;
                Function1 index = onSelect;
                SessionRowItem tableIds = new SessionRowItem(items, currentSessionId, index, sessionCard, 1);
                // The null argument is the span function, so each item takes the grid's default
                // span.
                scope.items(itemCount, key, null, extractor, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, tableIds));
                return Unit.INSTANCE; }
            default:
            { LazyGridScope scope = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
                KeyExtractor sessionIds = new KeyExtractor(19);
                final List items = this.items;
                int itemCount = items.size();
                DispatchingLambda key = new DispatchingLambda(sessionIds, 15, items);
                ContentTypeLambda extractor = new ContentTypeLambda(12, items);
                ScaleDimens sessionCard = actionHandler;
                RoundedCornerShape currentSessionId = GridContentLambda.this.state;
                Function1 index = onSelect;
                SessionRowItem tableIds = new SessionRowItem(items, currentSessionId, index, sessionCard, 0);
                scope.items(itemCount, key, null, extractor, (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, tableIds));
                return Unit.INSTANCE; }
        }
    }

    public final List items;
    public final RoundedCornerShape state;

    public GridContentLambda(List items, RoundedCornerShape state, Function1 onSelect, ScaleDimens actionHandler, int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
        this.actionHandler = actionHandler;
    }

    public final Function1 onSelect;
    public final ScaleDimens actionHandler;

}
