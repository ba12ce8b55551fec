package app.catering.ui2;

import com.jalvavex.catering.data.OrderLine;

/**
 * Forwards type, value and reason for one fixed line to onReason.
 */
public final class OrderLineReasonHandler implements s3.f {
    public final OrderLine line;
    public final s3.g_2 onReason;

    public OrderLineReasonHandler(OrderLine orderLine, s3.g_2 onReason) {
        this.line = orderLine;
        this.onReason = onReason;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // The three strings are checked before line is, so these checks run even when no line is
        // set.
        t3.k_2.f(str, "type");
        t3.k_2.f(str2, "value");
        t3.k_2.f(str3, "reason");
        OrderLine orderLine = this.line;
        // With no line the call is dropped and Unit is still returned.
        if (orderLine != null) {
            this.onReason.g(orderLine, str, str2, str3);
        }
        return f3.q_2.a;
    }
}
