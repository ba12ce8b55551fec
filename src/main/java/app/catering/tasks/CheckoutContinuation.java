/*
 * Holds the saved locals of a suspended CheckoutViewModel.processPayment call, including the
 * callback, online flag and pay response, and resumes that call when the awaited step finishes.
 */
package app.catering.tasks;

import kotlin.jvm.functions.Function0;
import com.jalvavex.catering.data.CateringApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutContinuation extends ContinuationImpl {
    public CheckoutViewModel L$0;
    public Function0 callback;
    public boolean online;
    public CateringApi.CheckoutPayResponse payResponse;
    public Object result;
    public int label;
    public final CheckoutViewModel this$0;

    public CheckoutContinuation(CheckoutViewModel checkoutViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objProcessPayment;
        this.result = obj;
        // The sign bit on label marks a resumption, so processPayment continues from the fields
        // kept here instead of from its null arguments.
        this.label |= Integer.MIN_VALUE;
        objProcessPayment = this.this$0.processPayment(null, null, null, null, false, this);
        return objProcessPayment;
    }
}
