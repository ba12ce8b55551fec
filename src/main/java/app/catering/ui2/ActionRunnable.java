package app.catering.ui2;

/**
 * Both kinds run the wrapped action once and return the unit value; kind does not change behavior.
 */
public final class ActionRunnable implements s3.a_2 {
    public final int kind;
    public final s3.a_2 action;

    public ActionRunnable(s3.a_2 action1, int kind1) {
        kind = kind1;
        action = action1;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    action.b();
                    return f3.q_2.a;
                }
            default:
                {
                    action.b();
                    return f3.q_2.a;
                }
        }
    }
}
