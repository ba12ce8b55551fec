/*
 * Implements one-argument UI callbacks, with kind choosing which behaviour invoke runs and the
 * three Object fields holding whatever that behaviour captured. Some kinds update Compose state
 * from a focus change or a phone entry. Some launch a coroutine in a view model's scope to void an
 * order line, save print configuration or look up a member. Others fill a lazy grid or column with
 * item rows. Each constructor stores its arguments into different fields, so the kind passed must
 * match both the constructor used and the casts in its invoke branch.
 */
package app.catering.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.jalvavex.catering.data.CompletedSessionDetail;
import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.print.PrintConfig;

import app.catering.ui2.GridItemContent;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.PrinterSettingsUiState;

import java.util.List;

public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 6 have their own cases, and any other value runs
     * the phone-lookup branch.
     */
    public final int kind;
    public final Object stateOrField;
    public final Object context;
    public final Object extra;

    /**
     * Note the field order: the String goes to context and the second object goes to extra. Kind 0
     * reads context as the text to look up and extra as the lookup callback.
     */
    public ActionLambda(int i, Object obj, Object obj2, String str) {
        this.kind = i;
        this.stateOrField = obj;
        this.context = str;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusState toggleState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(toggleState, "state");
                MutableState mutableStateHolder = (MutableState) this.stateOrField;
                // Calls lookupNow only on a focus loss, when the stored flag says the field was
                // focused and the new state says it no longer is. Example: stored true and
                // isFocused false runs the lookup; a stored false never does.
                if (((Boolean) mutableStateHolder.getValue()).booleanValue() && !toggleState.isFocused()) {
                    widgets.Widgets.lookupNow((String) this.context, (Function1) this.extra);
                }
                // Written after the check, so the comparison above sees the previous focus rather
                // than the new one.
                mutableStateHolder.setValue(Boolean.valueOf(toggleState.isFocused()));
                return Unit.INSTANCE;
            case 1:
                OrderLine orderLine = (OrderLine) obj;
                Intrinsics.checkNotNullParameter(orderLine, "line");
                long id = orderLine.getId();
                // The reason text is trimmed before use, so ' no stock ' is sent as 'no stock'.
                String reason = StringsKt.trim((String) ((MutableState) this.stateOrField).getValue()).toString();
                MenuViewModel menuViewModel = (MenuViewModel) this.context;
                Intrinsics.checkNotNullParameter(reason, "reason");
                // Launched in the view model's scope, so the void runs asynchronously and outlives
                // this call; the state in extra is cleared right after, without waiting for the
                // job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.catering.tasks.VoidOrderLineAction(menuViewModel, id, reason, null));
                ((MutableState) this.extra).setValue(null);
                return Unit.INSTANCE;
            case 2:
                LazyGridScope gridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                KeyExtractor itemKey = new KeyExtractor(12);
                // The size, key function, content type and row content all read this one list, so
                // every index the grid passes falls within it.
                List list = (List) this.context;
                int size = list.size();
                DispatchingLambda indexedKey = new DispatchingLambda(itemKey, 8, list);
                ContentTypeLambda contentType = new ContentTypeLambda(5, list);
                rows.ItemRowContent itemRow = new rows.ItemRowContent(list, (MenuViewModel) this.extra, (MutableState) this.stateOrField);
                // Null is passed in the span slot, so grid items use the default span.
                gridScope.items(size, indexedKey, null, contentType, (Function4) new ComposableLambdaImpl(699646206, true, itemRow));
                return Unit.INSTANCE;
            case 3:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "ids");
                // The reset action is handed to the save job rather than run here; this branch
                // changes no state itself.
                app.catering.ui2.StateResetAction stateResetAction = new app.catering.ui2.StateResetAction(2, (MutableState) this.stateOrField);
                app.catering.tasks.OrderPaneViewModel orderPaneViewModel = (app.catering.tasks.OrderPaneViewModel) this.context;
                PrintConfig printConfig = (PrintConfig) this.extra;
                BuildersKt.launch(ViewModelKt.getViewModelScope(orderPaneViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.catering.tasks.PrintConfigListSaver(orderPaneViewModel, printConfig, list2, stateResetAction, null));
                return Unit.INSTANCE;
            case 4:
                PrintConfig printConfig2 = (PrintConfig) obj;
                Intrinsics.checkNotNullParameter(printConfig2, "cfg");
                // Both state holders are wrapped in the reset action that goes to the save job
                // along with the chosen config.
                ToggleResetActions toggleResetActions = new ToggleResetActions((MutableState) this.stateOrField, (MutableState) this.extra, 2);
                app.catering.tasks.OrderPaneViewModel orderPaneViewModel2 = (app.catering.tasks.OrderPaneViewModel) this.context;
                BuildersKt.launch(ViewModelKt.getViewModelScope(orderPaneViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.catering.tasks.PrintConfigSaver(orderPaneViewModel2, printConfig2, toggleResetActions, null));
                return Unit.INSTANCE;
            case 5:
                LazyListScope columnScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$LazyColumn");
                PrinterSettingsUiState printerSettingsUiState = (PrinterSettingsUiState) this.context;
                // Rows come from the ui state's categories; the size is read once here, at the
                // time this builder runs.
                List list3 = printerSettingsUiState.categories;
                KeyExtractor itemKey2 = new KeyExtractor(14);
                int size2 = list3.size();
                DispatchingLambda indexedKey2 = new DispatchingLambda(itemKey2, 10, list3);
                ContentTypeLambda contentType2 = new ContentTypeLambda(7, list3);
                GridItemContent gridItemContent = new GridItemContent(list3, printerSettingsUiState, (MutableState) this.stateOrField, (State) this.extra, 0);
                columnScope.items(size2, indexedKey2, contentType2, (Function4) new ComposableLambdaImpl(-632812321, true, gridItemContent));
                return Unit.INSTANCE;
            case 6:
                LazyListScope columnScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$LazyColumn");
                // Lists the lines of a completed session, and the two strings in context and extra
                // are passed to every row.
                List<OrderLine> lines = ((CompletedSessionDetail) this.stateOrField).getLines();
                KeyExtractor itemKey3 = new KeyExtractor(18);
                int size3 = lines.size();
                DispatchingLambda indexedKey3 = new DispatchingLambda(itemKey3, 14, lines);
                ContentTypeLambda contentType3 = new ContentTypeLambda(11, lines);
                rows.ItemRowContent itemRow2 = new rows.ItemRowContent(lines, (String) this.context, (String) this.extra, 3);
                columnScope2.items(size3, indexedKey3, contentType3, (Function4) new ComposableLambdaImpl(-632812321, true, itemRow2));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "phone");
                // Both states are reset before the lookup starts, so an earlier result and flag
                // don't linger while a new lookup is pending.
                MutableState mutableStateHolder2 = (MutableState) this.stateOrField;
                mutableStateHolder2.setValue(null);
                MutableState mutableStateHolder3 = (MutableState) this.extra;
                Boolean bool = Boolean.FALSE;
                mutableStateHolder3.setValue(bool);
                app.catering.ui2.LineActionHandler lineActionHandler = new app.catering.ui2.LineActionHandler(mutableStateHolder2, mutableStateHolder3);
                app.catering.tasks.TableViewModel tableViewModel = (app.catering.tasks.TableViewModel) this.context;
                // A blank or whitespace-only phone skips the coroutine and calls the handler at
                // once with null and false, the same values just written to the two states.
                if (StringsKt.isBlank(str)) {
                    lineActionHandler.invoke(null, bool);
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(tableViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.catering.tasks.MemberPhoneLookupAction(tableViewModel, str, lineActionHandler, null));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Both later constructors put the first argument in context; they differ only in which of the
     * other two becomes stateOrField.
     */
    public ActionLambda(Object obj, MutableState mutableStateHolder, MutableState mutableStateHolder2, int i) {
        this.kind = i;
        this.context = obj;
        this.stateOrField = mutableStateHolder;
        this.extra = mutableStateHolder2;
    }

    /**
     * Here the MutableState becomes stateOrField and the second object becomes extra, the reverse
     * of the constructor above.
     */
    public ActionLambda(Object obj, Object obj2, MutableState mutableStateHolder, int i) {
        this.kind = i;
        this.context = obj;
        this.extra = obj2;
        this.stateOrField = mutableStateHolder;
    }
}
