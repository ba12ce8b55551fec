package app.catering.ui;

import com.jalvavex.catering.data.OrderLine;

/**
 * Kind 0 and any other kind show different string resources, both formatted with the line's
 * cpname.
 */
public final class OrderLinePrinter implements s3.e_2 {
    public final int kind;
    public final OrderLine line;

    public OrderLinePrinter(OrderLine orderLine, int kind) {
        this.kind = kind;
        this.line = orderLine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) obj;
                // When the low two bits of obj2 equal 2 and composer.x() is true, composer.L()
                // runs and no text is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    O.v1_2.b(Q2.a_2.P(2131689679, new Object[]{this.line.getCpname()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).g, composer, 0, 3120, 55294);
                }
                return f3.q_2.a;
            default:
                R.p_2 composer2 = (R.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    break;
                } else {
                    O.v1_2.b(Q2.a_2.P(2131689546, new Object[]{this.line.getCpname()}, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer2.k(O.B1_2.a)).g, composer2, 0, 0, 65534);
                }
                return f3.q_2.a;
        }
        // Reached after the break; every path returns f3.q_2.a.
        return f3.q_2.a;
    }
}
