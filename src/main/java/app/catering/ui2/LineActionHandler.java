/*
 * Two-argument callback whose behaviour is fixed by the constructor used. Built with a
 * MenuViewModel (kind 0), it takes an order line and a reason and starts the gift-order-line work
 * in the view model's viewModelScope. Built with two states (kind 1), it stores a MemberSnapshot
 * and a Boolean into them.
 */
package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.ui.FormStateSetter;
import app.catering.tasks.GiftOrderLineSuspendLambdaKt;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.OrderLine;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LineActionHandler implements Function2 {
    /**
     * Only the constructors set kind: 0 for the view-model form and 1 for the two-state form.
     */
    public final int kind;
    public final MutableState state;
    public final Object target;

    public LineActionHandler(MutableState state, MutableState target) {
        kind = 1;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    OrderLine line = (OrderLine) obj;
                    String reason = (String) obj2;
                    Intrinsics.checkNotNullParameter(line, "line");
                    Intrinsics.checkNotNullParameter(reason, "reason");
                    // The line id is read before launching, so the coroutine captures the long id
                    // rather than the OrderLine.
                    long lineId = line.getId();
                    FormStateSetter setter = new FormStateSetter(27, state);
                    MenuViewModel viewModel = (MenuViewModel) target;
                    // launch returns at once. The gift work runs later in the view model's scope
                    // and is cancelled together with that scope, so this handler returns Unit
                    // before any result is known.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GiftOrderLineSuspendLambdaKt.giftOrderLine(viewModel, lineId, reason, setter, continuation));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MemberSnapshot snapshot = (MemberSnapshot) obj;
                    Boolean required = (Boolean) obj2;
                    // If the Boolean is null, unboxing it throws NullPointerException before
                    // either state is written.
                    required.booleanValue();
                    state.setValue(snapshot);
                    ((MutableState) target).setValue(required);
                    return Unit.INSTANCE;
                }
        }
    }

    public LineActionHandler(MenuViewModel target, MutableState state) {
        kind = 0;
        this.target = target;
        this.state = state;
    }
}
