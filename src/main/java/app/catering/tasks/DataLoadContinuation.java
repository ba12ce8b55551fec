/*
 * Keeps the suspended state of CheckoutViewModel.loadData, including the callback, request and
 * force flag, and calls loadData again with itself once the awaited result arrives.
 */
package app.catering.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.DataRequest;

public final class DataLoadContinuation extends ContinuationImpl {
    public CheckoutViewModel L$0;
    public Function0 callback;
    public String L$2;
    public String L$3;
    public DataRequest request;
    public boolean force;
    public int I$0;
    public Object result;
    public int state;
    public final CheckoutViewModel this$0;

    public DataLoadContinuation(CheckoutViewModel checkoutViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objLoadData;
        this.result = obj;
        // Setting the sign bit of state flags a resumption, so loadData works from the stored
        // fields rather than from the null argument passed here.
        this.state |= Integer.MIN_VALUE;
        objLoadData = this.this$0.loadData(null, this);
        return objLoadData;
    }
}
