package app.catering.ui2;

import java.util.List;

import app.catering.model.OrderDraft;
import app.catering.tasks.MenuViewModel;
import app.catering.tasks.SaveMemberProfileAction;
import app.catering.ui.FormStateSetter;

/**
 * Saves a member profile for the current order draft by starting SaveMemberProfileAction on the
 * view model.
 */
public final class CustomerSaveAction implements s3.h_2 {
    public final MenuViewModel viewModel;
    public final R.Y_2 stateHolder;

    public CustomerSaveAction(MenuViewModel menuViewModel, R.Y_2 mutableStateHolder) {
        this.viewModel = menuViewModel;
        this.stateHolder = mutableStateHolder;
    }

    @Override
    public final Object h(Long sessionIdValue, String phone, String name, String email, String birthday, String cardNo, Object remarkObj, Object tagsObj) {
        // Unboxing throws a NullPointerException if sessionIdValue is null. The casts below throw
        // ClassCastException for the wrong types, but null passes through.
        long sessionId = sessionIdValue;
        String remark = (String) remarkObj;
        List tags = (List) tagsObj;

        FormStateSetter rememberedSetter0 = new FormStateSetter(29, this.stateHolder);

        MenuViewModel viewModel = this.viewModel;
        // The draft is read at call time, so the profile is tied to whichever draft id is current
        // when the callback fires.
        OrderDraft cart = (OrderDraft) ((H3.W_2) ((H3.F_2) viewModel.store.state).f).getValue();

        E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null,
                new SaveMemberProfileAction(viewModel, cart.id, sessionId, phone, name, email, birthday, cardNo, remark, tags, rememberedSetter0, null), 3);

        return f3.q_2.a;
    }
}
