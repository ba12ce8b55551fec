package app.catering.ui2;

import app.catering.order.OrderDraft;
import app.catering.tasks.OrderHeaderPaneState;
import app.catering.tasks.WesternModeSync;
import app.catering.tasks.TimedSessionRefresh;
import E3.x_2;
import E3.l0_2;
import l3.i_2;
import j3.d_2;
import k3.a_2;

/**
 * Prepares the menu screen for the current header session and restarts its timed refresh when
 * needed.
 */
public final class SessionStartAction extends i_2 implements s3.e_2 {
    public final app.catering.tasks.MenuViewModel sessionController;
    public final R.Y_2 stateHolder;

    public SessionStartAction(app.catering.tasks.MenuViewModel sessionController, R.Y_2 stateHolder, d_2 completion) {
        super(2, completion);
        this.sessionController = sessionController;
        this.stateHolder = stateHolder;
    }

    @Override
    public final d_2 create(Object scope, d_2 completion) {
        return new SessionStartAction(sessionController, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SessionStartAction invocation = (SessionStartAction) create((x_2) scope, (d_2) continuation);
        f3.q_2 unit = f3.q_2.a;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(o);
        R.y_2 nowTimeLocal = OrderScreensKt.NowTimeLocal;
        long sessionId = ((OrderHeaderPaneState) stateHolder.getValue()).sessionId;

        app.catering.tasks.MenuViewModel viewModel = sessionController;
        // A session id of 0 or below does nothing.
        if (sessionId > 0) {
            // The timing config and WesternModeSync run on every pass with a valid session, even
            // when only reselecting.
            viewModel.applyTimingConfig(sessionId);
            E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new WesternModeSync(viewModel, null), 3);

            boolean hasItems = !((OrderDraft) ((H3.W_2) ((H3.F_2) viewModel.checkoutSession.draft).f).getValue()).orderedItems.isEmpty();

            // Same session with items already in the draft: only reselect, otherwise restart the refresh job
            if (sessionId == viewModel.lastCategoryId && hasItems) {
                viewModel.selectFirstCategory();
            } else {
                // lastCategoryId holds the session id, so the next pass can tell the same session
                // from a new one.
                viewModel.lastCategoryId = sessionId;
                // The previous statisticsJob gets a(null) before the field is overwritten.
                l0_2 previousJob = viewModel.statisticsJob;
                if (previousJob != null) previousJob.a(null);

                // hasItems is passed on, so the refresh knows the draft already had items.
                viewModel.statisticsJob = E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null,
                        new TimedSessionRefresh(sessionId, viewModel, null, hasItems), 3);
            }
        }
        return f3.q_2.a;
    }
}
