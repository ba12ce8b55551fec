/*
 * Keeps the suspended state of CheckoutViewModel.saveOrder, such as the payload, params map and
 * callback, and on resumption calls the static saveOrder again with this$0 and itself.
 */
package app.catering.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class SaveContinuation extends ContinuationImpl {
    public CheckoutViewModel L$0;
    public Object payload;
    public Object L$2;
    public String L$3;
    public Map params;
    public Function0 callback;
    public int I$0;
    public Object value;
    public int state;
    public final CheckoutViewModel this$0;

    public SaveContinuation(CheckoutViewModel checkoutViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSaveOrder;
        this.value = obj;
        // Marking the sign bit of state after storing the resumed value tells saveOrder to
        // continue from these fields instead of its null and 0 arguments.
        this.state |= Integer.MIN_VALUE;
        objSaveOrder = CheckoutViewModel.saveOrder(this.this$0, null, null, null, null, 0, null, this);
        return objSaveOrder;
    }
}
