package app.catering.ui2;

import com.jalvavex.catering.data.OrderLine;

/**
 * Captures the callback and the OrderLine at creation, so a click reports that exact line. b()
 * always returns f3.q_2.a.
 */
public final class OrderLineClickAction implements s3.a_2 {
    public final int kind;
    public final s3.c_2 onClick;
    public final OrderLine line;

    public OrderLineClickAction(s3.c_2 onClick, OrderLine line, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.line = line;
    }

    @Override
    public final Object b() {
        if (this.kind != 0) {
            this.onClick.k(this.line);
            return f3.q_2.a;
        }
        this.onClick.k(this.line);
        return f3.q_2.a;
    }
}
