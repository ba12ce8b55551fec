package app.catering.ui2;

import com.jalvavex.catering.data.OrderLine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Captures the callback and the OrderLine at creation, so a click reports that exact line. invoke()
 * always returns Unit.INSTANCE.
 */
public final class OrderLineClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final OrderLine line;

    public OrderLineClickAction(Function1 onClick, OrderLine line, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.line = line;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            this.onClick.invoke(this.line);
            return Unit.INSTANCE;
        }
        this.onClick.invoke(this.line);
        return Unit.INSTANCE;
    }
}
