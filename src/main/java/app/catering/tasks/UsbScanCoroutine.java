/*
 * Coroutine body for an OrderPaneViewModel that runs UsbPrinterScanner.scan on the view model's
 * catering field and returns what scan returns as its result.
 */
package app.catering.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.jalvavex.catering.print.UsbPrinterScanner;

public final class UsbScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderPaneViewModel this$0;

    public UsbScanCoroutine(OrderPaneViewModel orderPaneViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderPaneViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, since the body never uses it.
        return new UsbScanCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance for the given continuation and runs it with Unit as the first
        // resumption value.
        return ((UsbScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the scan starts.
        ResultKt.throwOnFailure(result);
        return UsbPrinterScanner.INSTANCE.scan(this.this$0.catering);
    }
}
