package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.ui.FormStateSetter;
import app.catering.tasks.GiftOrderLineSuspendLambda;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.OrderLine;

/**
 * kind is fixed by the constructor used: 0 gifts an order line through MenuViewModel, 1 stores a
 * member snapshot and a flag.
 */
public final class LineActionHandler implements s3.e_2 {
    public final int kind;
    public final R.Y_2 state;
    public final Object target;

    public LineActionHandler(R.Y_2 state, R.Y_2 target) {
        kind = 1;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    OrderLine line = (OrderLine) obj;
                    String reason = (String) obj2;
                    t3.k_2.f(line, "line");
                    t3.k_2.f(reason, "reason");
                    long lineId = line.getId();
                    FormStateSetter setter = new FormStateSetter(27, state);
                    MenuViewModel viewModel = (MenuViewModel) target;
                    // The job gets the line id rather than the line, plus a FormStateSetter(27)
                    // bound to state.
                    E3.A_2.t(androidx.lifecycle.K.i(viewModel), null, null, new GiftOrderLineSuspendLambda(viewModel, lineId, reason, setter, null), 3);
                    return f3.q_2.a;
                }
            default:
                {
                    MemberSnapshot snapshot = (MemberSnapshot) obj;
                    Boolean required = (Boolean) obj2;
                    // Unboxing first means a null flag throws before either state is written.
                    required.booleanValue();
                    state.setValue(snapshot);
                    ((R.Y_2) target).setValue(required);
                    return f3.q_2.a;
                }
        }
    }

    public LineActionHandler(MenuViewModel target, R.Y_2 state) {
        kind = 0;
        this.target = target;
        this.state = state;
    }
}
