/*
 * One-argument callback that stores a picked item into lineState and sets flagState, with kind
 * choosing the item type and the flag value. Kind 0 takes an OrderLine and sets true. Kind 1 takes
 * an OrderLine and sets an empty string. Any other kind takes a ReservationRow and sets its table
 * id.
 */
package app.catering.ui2;

import com.jalvavex.catering.data.OrderLine;
import com.jalvavex.catering.data.ReservationRow;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLineHandler implements Function1 {
    public final int kind;
    public final MutableState lineState;
    public final MutableState flagState;

    public SelectLineHandler(MutableState state, MutableState scale, int kind1) {
        kind = kind1;
        lineState = state;
        flagState = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    OrderLine line = (OrderLine) obj;
                    // A null argument throws here, before either state changes.
                    Intrinsics.checkNotNullParameter(line, "line");
                    lineState.setValue(line);
                    flagState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OrderLine line = (OrderLine) obj;
                    Intrinsics.checkNotNullParameter(line, "it");
                    lineState.setValue(line);
                    flagState.setValue("");
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReservationRow r = (ReservationRow) obj;
                    Intrinsics.checkNotNullParameter(r, "r");
                    lineState.setValue(r);
                    long tableId = r.getTable_id();
                    Long visible = tableId;
                    // A table id of zero or less is stored as null, so an id of 5 stores 5 and an
                    // id of 0 stores null.
                    Long nu = tableId > 0 ? visible : null;
                    flagState.setValue(nu);
                    return Unit.INSTANCE;
                }
        }
    }
}
