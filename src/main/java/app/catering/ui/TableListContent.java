/*
 * LazyColumn content builder. Each time it runs, it reads the current table list from state and
 * registers one lazy item per table. The key, content-type and item-content lambdas all receive
 * that same list, so their indices line up.
 */
package app.catering.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TableListContent implements Function1 {
    public final MutableState $tables$delegate;
    public final String $currencyLocale;
    public final int $max;
    public final MutableState $selectedTableId$delegate;

    public TableListContent(MutableState state, String str, int i, MutableState state2) {
        this.$tables$delegate = state;
        this.$currencyLocale = str;
        this.$max = i;
        this.$selectedTableId$delegate = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The list is read once per build, and an empty list registers zero items.
        List list = (List) $tables$delegate.getValue();
        KeyExtractor keyExtractor = new KeyExtractor(0);
        int size = list.size();
        // The key lambda wraps a KeyExtractor and the list, so each index maps to a key taken from
        // the matching table.
        DispatchingLambda dispatchingLambda = new DispatchingLambda(keyExtractor, 0, list);
        ContentTypeLambda contentTypeLambda = new ContentTypeLambda(0, list);
        TableItemContent tableItemContent = new TableItemContent(list, $currencyLocale, $max, $selectedTableId$delegate);
        // Item content is a ComposableLambdaImpl wrapping TableItemContent, which also gets the
        // currency locale, the max value and the selected-table state.
        lazyListScope.items(size, dispatchingLambda, contentTypeLambda, (Function4) new ComposableLambdaImpl(-632812321, true, tableItemContent));
        return Unit.INSTANCE;
    }
}
