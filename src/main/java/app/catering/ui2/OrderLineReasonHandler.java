/*
 * Adapts a callback of three strings into a call of onReason with a fixed order line placed first.
 * invoke rejects a null type, value or reason through Intrinsics checks before anything else, and
 * then forwards the three strings in the same order.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.OrderLine;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class OrderLineReasonHandler implements Function3 {
    public final OrderLine line;
    public final Function4 onReason;

    public OrderLineReasonHandler(OrderLine orderLine, Function4 onReason) {
        this.line = orderLine;
        this.onReason = onReason;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "value");
        Intrinsics.checkNotNullParameter(str3, "reason");
        OrderLine orderLine = this.line;
        // With a null line the strings are still checked, but onReason is not called.
        // Unit.INSTANCE is returned in both cases.
        if (orderLine != null) {
            this.onReason.invoke(orderLine, str, str2, str3);
        }
        return Unit.INSTANCE;
    }
}
