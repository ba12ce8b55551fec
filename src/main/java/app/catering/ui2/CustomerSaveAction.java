/*
 * Saves a member profile from a form. On invoke it reads the current OrderDraft from the view
 * model's store. It then launches a coroutine in the view model's scope that runs
 * SaveMemberProfileAction with the draft's sessionId, the given sessionId, the form values and a
 * FormStateSetter over stateHolder. invoke returns Unit before that work finishes.
 */
package app.catering.ui2;

import java.util.List;

import checkout.OrderDraft;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.SaveMemberProfileAction;
import app.catering.ui.FormStateSetter;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function8;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CustomerSaveAction implements Function8<Long, String, String, String, String, String, Object, Object, Object> {
    public final MenuViewModel viewModel;
    public final MutableState stateHolder;

    public CustomerSaveAction(MenuViewModel menuViewModel, MutableState mutableStateHolder) {
        this.viewModel = menuViewModel;
        this.stateHolder = mutableStateHolder;
    }

    @Override
    public final Object invoke(Long sessionIdValue, String phone, String name, String email, String birthday, String cardNo, Object remarkObj, Object tagsObj) {
        // Unboxing throws NullPointerException if sessionIdValue is null; the two casts below
        // throw ClassCastException on other types but let null through.
        long sessionId = sessionIdValue;
        String remark = (String) remarkObj;
        List tags = (List) tagsObj;

        FormStateSetter rememberedSetter0 = new FormStateSetter(29, this.stateHolder);

        MenuViewModel viewModel = this.viewModel;
        // The draft is read here, before launch, so the coroutine works with the OrderDraft that
        // was current at invoke time.
        OrderDraft cart = (OrderDraft) ((StateFlow) viewModel.store.draftState).getValue();

        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new SaveMemberProfileAction(viewModel, cart.sessionId, sessionId, phone, name, email, birthday, cardNo, remark, tags, rememberedSetter0).run(c));

        return Unit.INSTANCE;
    }
}
