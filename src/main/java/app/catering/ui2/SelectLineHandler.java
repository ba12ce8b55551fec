package app.catering.ui2;

import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.ReservationRow;

/**
 * kind 0 stores a line and sets the flag TRUE, kind 1 stores a line and sets the flag to "", and
 * any other kind stores a reservation row and its table id.
 */
public final class SelectLineHandler implements s3.c_2 {
    public final int kind;
    public final R.Y_2 lineState;
    public final R.Y_2 flagState;

    public SelectLineHandler(R.Y_2 state, R.Y_2 scale, int kind1) {
        kind = kind1;
        lineState = state;
        flagState = scale;
    }

    @Override
    public final Object k(Object obj) {
        switch (kind) {
            case 0:
                {
                    OrderLine line = (OrderLine) obj;
                    t3.k_2.f(line, "line");
                    lineState.setValue(line);
                    flagState.setValue(Boolean.TRUE);
                    return f3.q_2.a;
                }
            case 1:
                {
                    OrderLine line = (OrderLine) obj;
                    t3.k_2.f(line, "it");
                    lineState.setValue(line);
                    // Unlike kind 0, this resets flagState to an empty string rather than a
                    // Boolean.
                    flagState.setValue("");
                    return f3.q_2.a;
                }
            default:
                {
                    ReservationRow r = (ReservationRow) obj;
                    t3.k_2.f(r, "r");
                    lineState.setValue(r);
                    long tableId = r.getTable_id();
                    Long visible = tableId;
                    // A table id of zero or less becomes null: 0 or -1 clear the state, while 12
                    // is stored as 12.
                    Long nu = tableId > 0 ? visible : null;
                    flagState.setValue(nu);
                    return f3.q_2.a;
                }
        }
    }
}
