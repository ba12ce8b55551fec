package app.catering.ui2;

import K0.J_2;
import R.d_2;
import R.p_2;
import com.jalvavex.catering.print.TicketLine;
import f3.Unit;
import s3.Function2;

public final class TicketLineContent implements Function2 {
    public final int kind;
    public final TicketLine line;
    public final J_2 onChange;
    public final int changed;

    /**
     * The third argument is the flags and the fourth is the kind, the reverse of field order.
     */
    public TicketLineContent(TicketLine line, J_2 onChange, int i, int i2) {
        this.kind = i2;
        this.line = line;
        this.onChange = onChange;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        int i;
        // All three kinds make the same call with the same arguments, so kind does not change what
        // is drawn.
        switch (kind) {
            case 0:
                // Saved flags with the low bit set, e.g. 4 becomes 5.
                i = d_2.X(this.changed | 1);
                PrintScreens.TicketLineRow(this.line, this.onChange, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = d_2.X(this.changed | 1);
                PrintScreens.TicketLineRow(this.line, this.onChange, composer, i);
                return Unit.INSTANCE;
            default:
                i = d_2.X(this.changed | 1);
                PrintScreens.TicketLineRow(this.line, this.onChange, composer, i);
                return Unit.INSTANCE;
        }
    }
}
