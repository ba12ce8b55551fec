/*
 * Checks the scanned payment code in the checkout UI state and submits a scan payment when the
 * code fits the selected channel. It acts only while the scan-pay dialog is in the AWAITING_SCAN
 * phase. It reads the auth code and the channel from the same state holder, and on a match calls
 * submitScanPayment with the onConfirmed callback. invoke runs the body at once on a new instance
 * from create.
 */
package app.catering.ui2;

import app.catering.pay.PayCodes;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.ScanPayDialogState;
import app.catering.tasks.ScanPayPhase;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScanCodeCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateHolder;
    public final Function0 onConfirmed;
    public final CheckoutViewModel controller;

    public ScanCodeCheckAction(CheckoutViewModel controller, Function0 onConfirmed, MutableState stateHolder, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.onConfirmed = onConfirmed;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        MutableState stateHolder = this.stateHolder;
        return new ScanCodeCheckAction(controller, onConfirmed, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScanCodeCheckAction invocation = (ScanCodeCheckAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);

        State stateHolder = this.stateHolder;
        ScanPayDialogState dialog = ((CheckoutUiState) stateHolder.getValue()).scanPayDialog;
        // A null dialog compares as null, which is never AWAITING_SCAN, so the body stops without
        // reading the code.
        if ((dialog != null ? dialog.phase : null) != ScanPayPhase.AWAITING_SCAN) {
            return Unit.INSTANCE;
        }

        String code = ((CheckoutUiState) stateHolder.getValue()).authCode;
        String channel = ((CheckoutUiState) stateHolder.getValue()).selectedChannel;

        // Throws if either value is null, before any length or channel test runs.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(channel, "channel");

        // Submit only when the scanned code matches the selected channel
        if (!StringsKt.isBlank(code)) {
            if (channel.equals("wechat")) {
                // A wechat code must be exactly 18 characters long. A 17- or 19-character code is
                // not submitted, even when channelOf reports wechat.
                if (code.length() == 18 && PayCodes.channelOf(code).equals("wechat")) {
                    controller.submitScanPayment(onConfirmed);
                }
            } else if (channel.equals("alipay") && code.length() >= 16 &&
                    PayCodes.channelOf(code).equals("alipay")) {
                controller.submitScanPayment(onConfirmed);
            }
        }
        return Unit.INSTANCE;
    }
}
