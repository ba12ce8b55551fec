package app.main;

import Z2.L0_2;

import com.jalvavex.catering.data.ReservationRow;

import app.catering.tasks.J0_2;

import java.util.List;

/**
 * Calls one composable again with the stored argument. kind picks the target, and argument must
 * match that case's cast. Every kind above 4 goes to the J0_2 case.
 */
public final class ComposableWrapper implements s3.e_2 {
    public final int kind;
    public final Object argument;
    public final int changed;

    public ComposableWrapper(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    // Re-invokes the wrapped composable with the updated change flags
    @Override
    public final Object invoke(Object value, Object value1) {
        int kind = this.kind;
        R.p_2 composer = (R.p_2) value;
        ((Integer) value1).intValue();
        switch (kind) {
            case 0:
            {
                // Bit 0 is always set before R.d_2.X. For example, changed 4 becomes 5, and 5
                // stays 5. Every case repeats this step.
                int flags = this.changed | 1;
                int updatedFlags = R.d_2.X(flags);
                t0.c_2.b((O1.C_2) this.argument, composer, updatedFlags);
                return f3.q_2.a;
            }
            case 1:
            {
                int flags = this.changed | 1;
                int updatedFlags = R.d_2.X(flags);
                T2.y_2.f((T2.j) this.argument, composer, updatedFlags);
                return f3.q_2.a;
            }
            case 2:
            {
                int flags = this.changed | 1;
                int updatedFlags = R.d_2.X(flags);
                T2.y_2.a((List) this.argument, composer, updatedFlags);
                return f3.q_2.a;
            }
            case 3:
            {
                int flags = this.changed | 1;
                int updatedFlags = R.d_2.X(flags);
                a.a_2.n((String) this.argument, composer, updatedFlags);
                return f3.q_2.a;
            }
            case 4:
            {
                int flags = this.changed | 1;
                int updatedFlags = R.d_2.X(flags);
                a.a_2.j((ReservationRow) this.argument, composer, updatedFlags);
                return f3.q_2.a;
            }
            default:
            {
                int flags = this.changed | 1;
                int updatedFlags = R.d_2.X(flags);
                L0_2.k((J0_2) this.argument, composer, updatedFlags);
                return f3.q_2.a;
            }
        }
    }
}
