/*
 * Routes four checkout inputs through one Function1 chosen by kind, all acting on a
 * CheckoutViewModel and its uiState MutableStateFlow. Kind 0 returns a result that refers to
 * clearAuthCode. Kind 1 flips roundZero. Kind 2 switches the payment channel. Any other kind
 * appends one string to the display. Each state change is a compareAndSet loop on uiState, so each
 * write is rebuilt from the latest value if another writer changed it first.
 */
package app.catering.ui2;

import app.catering.tasks.ActiveField;
import app.catering.tasks.CheckoutUiState;
import app.catering.tasks.CheckoutViewModel;
import com.jalvavex.catering.data.PaymentMethod;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaymentCalculatorLambda implements Function1 {
    public final int kind;
    public final CheckoutViewModel viewModel;

    /**
     * kind picks the branch: 0, 1 and 2 are handled explicitly, and every other value takes the
     * display branch.
     */
    public PaymentCalculatorLambda(CheckoutViewModel checkoutViewModel, int i) {
        this.kind = i;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // clearAuthCode is not called here. A reference to it, bound to the stored view
                // model, is returned as the effect's result. The scope argument is only checked
                // for null.
                return (androidx.compose.runtime.DisposableEffectResult) this.viewModel::clearAuthCode;
            case 1: {
                ((Boolean) obj).getClass();
                CheckoutViewModel checkoutViewModel = this.viewModel;
                MutableStateFlow stateFlow = checkoutViewModel.uiState;
                // current is read once, before the flip. The follow test and the cash check below
                // both use these pre-flip values.
                CheckoutUiState current = (CheckoutUiState) stateFlow.getValue();
                double total = checkoutViewModel.totalAmount();
                double exact = checkoutViewModel.exactAmount();
                double received = CheckoutViewModel.parseAmount(current.receivedMoney);
                // 1 when the received amount still follows one of the computed amounts
                int followsAmount = !StringsKt.isBlank(current.receivedMoney) && !(Math.abs(received - total) < 0.005) && !(Math.abs(received - exact) < 0.005) ? 0 : 1;
                Object expected;
                CheckoutUiState checkoutUiState;
                // Each pass flips roundingEnabled on the state read in that pass, not on current.
                // The loop repeats until stateFlow.compareAndSet accepts the pair.
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    checkoutUiState = (CheckoutUiState) value;
                } while (!stateFlow.compareAndSet(expected,
                        CheckoutUiState.copy$default(checkoutUiState, false, false, false, false, null, null, null, null, null, null, null, null, 0.0,
                        0.0, null, null, null, null, null, false, 0.0, 0.0, !checkoutUiState.roundZero, null, null, null, false, null,
                        false, 1065353215)));
                // Only when received was following a computed amount: recalculate runs, and for
                // the cash channel the received money is then set to the rounded exact amount read
                // after that recalculation.
                if (followsAmount != 0) {
                    checkoutViewModel.recalculate();
                    if (Intrinsics.areEqual(current.selectedChannel, "cash")) {
                        Object value;
                        // The loop has no body. Each failed compareAndSet rereads the value and
                        // builds a fresh copy from it.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                CheckoutUiState.copy$default((CheckoutUiState) value, false, false, false, false, null, null, null, null, null,
                                null, null, null, 0.0, 0.0, null, CheckoutViewModel.roundAmount(checkoutViewModel.exactAmount()), null, null, null, false, 0.0,
                                0.0, false, null, null, null, false, null, false, 1073709055))) {}
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                Intrinsics.checkNotNullParameter(paymentMethod, "it");
                String channelCode = paymentMethod.getChannelCode();
                CheckoutViewModel checkoutViewModel = this.viewModel;
                checkoutViewModel.getClass();
                Intrinsics.checkNotNullParameter(channelCode, "channel");
                Object expected;
                CheckoutUiState updated;
                MutableStateFlow stateFlow;
                do {
                    stateFlow = checkoutViewModel.uiState;
                    Object value;
                    expected = value = stateFlow.getValue();
                    CheckoutUiState checkoutUiState = (CheckoutUiState) value;
                    String channelName;
                    // Each case yields the code itself, so channelName equals channelCode for
                    // every input.
                    switch (channelCode) {
                        case "alipay":
                            channelName = "alipay";
                            break;
                        case "member":
                            channelName = "member";
                            break;
                        case "wechat":
                            channelName = "wechat";
                            break;
                        case "cash":
                            channelName = "cash";
                            break;
                        default:
                            channelName = channelCode;
                            break;
                    }
                    // For cash, the received money is kept, the active field moves to RECEIVED and
                    // fieldInputFresh becomes true. For any other channel, received becomes the
                    // rounded exact amount and those two fields are kept. wechat and alipay keep
                    // authCode and scanPayDialog, and other channels get an empty auth code and a
                    // null dialog.
                    updated = CheckoutUiState.copy$default(checkoutUiState, false, false, false, false, null, null, null, null, null, null, null, null, 0.0,
                            0.0, null, channelCode.equals("cash") ? checkoutUiState.receivedMoney : CheckoutViewModel.roundAmount(checkoutViewModel.exactAmount()), channelName, channelCode,
                            channelCode.equals("cash") ? ActiveField.RECEIVED : checkoutUiState.activeField,
                            channelCode.equals("cash") ? true : checkoutUiState.fieldInputFresh, 0.0, 0.0, false, null,
                            !channelCode.equals("wechat") && !channelCode.equals("alipay") ? "" : checkoutUiState.authCode,
                            !channelCode.equals("wechat") && !channelCode.equals("alipay") ? null : checkoutUiState.scanPayDialog, false,
                            null, false, 971276287);
                } while (!stateFlow.compareAndSet(expected, updated));
                // Channels other than the two scan channels get a second update. It carries over
                // the error from the state read in that pass and sets an empty string in the auth
                // code position.
                if (!channelCode.equals("wechat") && !channelCode.equals("alipay")) {
                    Object expected2;
                    CheckoutUiState checkoutUiState2;
                    do {
                        Object value;
                        expected2 = value = stateFlow.getValue();
                        checkoutUiState2 = (CheckoutUiState) value;
                    } while (!stateFlow.compareAndSet(expected2,
                            CheckoutUiState.copy$default(checkoutUiState2, false, false, false, false, checkoutUiState2.error, null, null, null, null, null, null, null,
                            0.0, 0.0, null, null, null, null, null, false, 0.0, 0.0, false, null, "", null, false,
                            null, false, 973078511)));
                }
                return Unit.INSTANCE;
            }
            default: {
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                CheckoutViewModel checkoutViewModel = this.viewModel;
                String display;
                // When fieldInputFresh is true, input starts from an empty display, so the typed
                // string replaces what was shown rather than extending it.
                if (((CheckoutUiState) checkoutViewModel.uiState.getValue()).fieldInputFresh) {
                    display = "";
                } else {
                    display = checkoutViewModel.getDisplay();
                }
                // A "." is added only if the display has none: "" becomes "0.", "12" becomes
                // "12.", and "12.5" stays as it is.
                if (str10.equals(".")) {
                    if (!StringsKt.contains(display, ".", false)) {
                        checkoutViewModel.setDisplay(display.length() == 0 ? "0." : display.concat("."));
                    }
                } else {
                    // A lone "0" is dropped before appending, so "0" plus "7" gives "7". A string
                    // without a "." has an empty part after it and is always accepted. "3.45" plus
                    // "6" gives "3.456", which is rejected, and the display stays "3.45".
                    String strAppend = (Intrinsics.areEqual(display, "0") ? "" : display) + str10;
                    // at most two decimal places
                    if (StringsKt.substringAfter(strAppend, '.', "").length() <= 2) {
                        checkoutViewModel.setDisplay(strAppend);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
