package app.catering.ui2;

import app.catering.pay.PayCodes;
import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.ScanPayDialogState;
import app.catering.tasks.ScanPhase;
import E3.x_2;
import l3.i_2;
import j3.d_2;
import k3.a_2;

/**
 * Submits a scan payment once the scanned auth code fits the selected channel.
 */
public final class ScanCodeCheckAction extends i_2 implements s3.e_2 {
    public final R.Y_2 stateHolder;
    public final s3.a_2 onConfirmed;
    public final CheckoutViewModel controller;

    public ScanCodeCheckAction(CheckoutViewModel controller, s3.a_2 onConfirmed, R.Y_2 stateHolder, d_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.onConfirmed = onConfirmed;
        this.stateHolder = stateHolder;
    }

    @Override
    public final d_2 create(Object scope, d_2 completion) {
        R.Y_2 stateHolder = this.stateHolder;
        return new ScanCodeCheckAction(controller, onConfirmed, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScanCodeCheckAction invocation = (ScanCodeCheckAction) create((x_2) scope, (d_2) continuation);
        f3.q_2 unit = f3.q_2.a;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        Y2.a_2.F(o);

        R.Q0_2 stateHolder = this.stateHolder;
        ScanPayDialogState dialog = ((CheckoutUiState) stateHolder.getValue()).scanPayDialog;
        // Returns at once unless the dialog exists and awaits a scan, so a null dialog never
        // submits.
        if ((dialog != null ? dialog.phase : null) != ScanPhase.AWAITING_SCAN) {
            return f3.q_2.a;
        }

        String code = ((CheckoutUiState) stateHolder.getValue()).authCode;
        String channel = ((CheckoutUiState) stateHolder.getValue()).selectedChannel;

        t3.k_2.f(code, "code");
        t3.k_2.f(channel, "channel");

        // Submit only when the scanned code matches the selected channel
        if (!C3.f.n0(code)) {
            // A WeChat code must be exactly 18 characters and an Alipay code at least 16, and
            // PayCodes must agree. A 17-character code on wechat is not submitted, and any other
            // channel never submits.
            if (channel.equals("wechat")) {
                if (code.length() == 18 && PayCodes.channelOf(code).equals("wechat")) {
                    controller.submitScanPayment(onConfirmed);
                }
            } else if (channel.equals("alipay") && code.length() >= 16 &&
                    PayCodes.channelOf(code).equals("alipay")) {
                controller.submitScanPayment(onConfirmed);
            }
        }
        return f3.q_2.a;
    }
}
