/*
 * Runs a checkout button press against CheckoutViewModel, chosen by an action id. Any id other
 * than 0 goes straight to confirmPayment. Id 0 checks the selected payment channel in order: a
 * blank channel shows a prompt, a terminal channel shows a hint, a scan channel starts scan pay,
 * and anything else launches a coroutine in the view model's scope. Channels that are not "card",
 * internal, custom or terminal run flushPendingActions in a job kept in viewModel.pendingJob, so
 * the next such press replaces it. The rest run runCommand in a job that is not kept.
 */
package app.catering.ui2;

import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.FlushPendingActionsKt;
import app.catering.tasks.RunCommandKt;
import app.payment.PaymentUtils;
import com.jalvavex.catering.data.AppLocaleRepositoryKt;

import java.util.Locale;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.jalvavex.catering.R;

public final class CheckoutAction implements Function0 {
    public final Function0 onSuccess;

    public final CheckoutViewModel viewModel;

    public final int action;

    public CheckoutAction(CheckoutViewModel vm, Function0 onSuccess, int actionId) {
        this.action = actionId;
        this.viewModel = vm;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        String paymentType;
        String normalizedType;
        switch (this.action) {
            default:
                this.viewModel.confirmPayment(this.onSuccess);
                return Unit.INSTANCE;
            case 0:
                // Fails right away if onSuccess is null, before any state is read. Only id 0 makes
                // this check.
                Intrinsics.checkNotNullParameter(this.onSuccess, "onSuccess");
                paymentType = ((CheckoutUiState)this.viewModel.uiState.getValue()).selectedChannel;
                // A channel that is empty or holds only whitespace stops here with a prompt to
                // pick a payment method.
                if (StringsKt.isBlank(paymentType)) {
                    this.viewModel.showToast(AppLocaleRepositoryKt.localizedString(this.viewModel.app, R.string.checkout_select_payment));
                    return Unit.INSTANCE;
                } else if (PaymentUtils.terminalPayChannels.contains(StringsKt.trim(paymentType).toString().toLowerCase(Locale.ROOT))) {
                    // Reached when the trimmed, lower-cased channel is in terminalPayChannels, so
                    // " Abc " is checked as "abc". These channels only get a hint and start
                    // nothing.
                    this.viewModel.showToast(AppLocaleRepositoryKt.localizedString(this.viewModel.app, R.string.terminal_pay_hint));
                    return Unit.INSTANCE;
                } else if (this.viewModel.isScanChannel()) {
                    // The terminal check comes before isScanChannel, so a channel in
                    // terminalPayChannels never reaches startScanPay.
                    this.viewModel.startScanPay();
                    return Unit.INSTANCE;
                } else {
                    normalizedType = StringsKt.trim(paymentType).toString().toLowerCase(Locale.ROOT);
                    // The same trim and lower-casing applies here, so " CARD " becomes "card".
                    // That makes the condition false, and the press goes to runCommand below.
                    if (!(StringsKt.isBlank(normalizedType) || normalizedType.equals("card") || PaymentUtils.internalPayChannels.contains(normalizedType) || PaymentUtils.isCustomPayType(normalizedType) || PaymentUtils.terminalPayChannels.contains(normalizedType))) {
                        // While checkingOut is set and outTradeNo is non-blank, a press is
                        // ignored. Any job already running is left alone.
                        if (((CheckoutUiState)this.viewModel.uiState.getValue()).checkingOut && !StringsKt.isBlank(((CheckoutViewModel) this.viewModel).outTradeNo)) {
                            return Unit.INSTANCE;
                        }
                        Job previous = this.viewModel.pendingJob;
                        if (previous != null) {
                            // The earlier job is cancelled before the new one is stored, so
                            // pendingJob always points at the latest launch from this branch.
                            previous.cancel(null);
                        }
                        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FlushPendingActionsKt.flushPendingActions((CheckoutViewModel) this.viewModel, this.onSuccess, c));
                        this.viewModel.pendingJob = job;
                        return Unit.INSTANCE;
                    }
                    // This job is not stored in pendingJob, so a later press neither cancels it
                    // nor waits for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RunCommandKt.runCommand((CheckoutViewModel) this.viewModel, this.onSuccess, c));
                    return Unit.INSTANCE;
                }
        }
    }
}
