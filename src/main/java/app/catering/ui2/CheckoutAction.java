package app.catering.ui2;

import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.FlushPendingActions;
import app.catering.tasks.RunCommand;
import app.payment.PaymentUtils;
import com.jalvavex.catering.data.AppLocaleRepositoryKt;

import java.util.Locale;

/**
 * Action 0 checks the selected channel and routes the payment. Any other id calls confirmPayment
 * directly.
 */
public final class CheckoutAction implements s3.a_2 {
    public final s3.a_2 onSuccess;

    public final CheckoutViewModel viewModel;

    public final int action;

    public CheckoutAction(CheckoutViewModel vm, s3.a_2 onSuccess, int actionId) {
        this.action = actionId;
        this.viewModel = vm;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object b() {
        String paymentType;
        String normalizedType;
        switch (this.action) {
            default:
                this.viewModel.confirmPayment(this.onSuccess);
                return f3.q_2.a;
            case 0:
                t3.k_2.f(this.onSuccess, "onSuccess");
                paymentType = ((CheckoutUiState)this.viewModel.state.getValue()).selectedChannel;
                // When n0 accepts the channel, a toast is shown and nothing else runs.
                if (C3.f.n0(paymentType)) {
                    this.viewModel.showToast(AppLocaleRepositoryKt.localizedString(this.viewModel.catering, 2131689573));
                    return f3.q_2.a;
                } else if (PaymentUtils.terminalPayChannels.contains(C3.f.B0(paymentType).toString().toLowerCase(Locale.ROOT))) {
                    this.viewModel.showToast(AppLocaleRepositoryKt.localizedString(this.viewModel.catering, 2131690140));
                    return f3.q_2.a;
                } else if (this.viewModel.isLoggedIn()) {
                    this.viewModel.requireLogin(this.onSuccess);
                    return f3.q_2.a;
                } else {
                    normalizedType = C3.f.B0(paymentType).toString().toLowerCase(Locale.ROOT);
                    // Card, internal and custom types go to RunCommand. Every other name takes the
                    // pending-actions path below.
                    if (!(C3.f.n0(normalizedType) || normalizedType.equals("card") || PaymentUtils.internalPayChannels.contains(normalizedType) || PaymentUtils.isCustomPayType(normalizedType) || PaymentUtils.terminalPayChannels.contains(normalizedType))) {
                        // During checkout with a deposit that n0 rejects, the tap is dropped and
                        // no job starts.
                        if (((CheckoutUiState)this.viewModel.state.getValue()).checkingOut && !C3.f.n0(((CheckoutViewModel) this.viewModel).deposit)) {
                            return f3.q_2.a;
                        }
                        // pendingJob always holds the latest job started here. The previous job
                        // gets a(null) before it is replaced.
                        E3.l0_2 previous = this.viewModel.pendingJob;
                        if (previous != null) {
                            previous.a(null);
                        }
                        E3.l0_2 job = E3.A_2.t(androidx.lifecycle.K.i(this.viewModel), null, null, new FlushPendingActions((CheckoutViewModel) this.viewModel, this.onSuccess, null), 3);
                        this.viewModel.pendingJob = job;
                        return f3.q_2.a;
                    }
                    E3.A_2.t(androidx.lifecycle.K.i(this.viewModel), null, null, new RunCommand((CheckoutViewModel) this.viewModel, this.onSuccess, null), 3);
                    return f3.q_2.a;
                }
        }
    }
}
