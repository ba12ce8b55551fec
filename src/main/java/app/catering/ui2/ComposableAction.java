package app.catering.ui2;

/**
 * Both switch branches make the same call, so mode never changes what invoke does.
 */
public final class ComposableAction implements s3.e_2 {
    public final int mode;
    public final app.catering.tasks.TablesUiState action;
    public final int key;

    public ComposableAction(app.catering.tasks.TablesUiState tablesUiState, int key, int mode) {
        this.mode = mode;
        this.action = tablesUiState;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                R.p_2 composer = (R.p_2) obj;
                ((Integer) obj2).intValue();
                // key | 1 always sets bit 0: key 4 is passed as 5, and key 5 stays 5.
                AppHelpers.StatisticsSummary(this.action, composer, R.d_2.X(this.key | 1));
                return f3.q_2.a;
            default:
                R.p_2 composer2 = (R.p_2) obj;
                ((Integer) obj2).intValue();
                AppHelpers.StatisticsSummary(this.action, composer2, R.d_2.X(this.key | 1));
                return f3.q_2.a;
        }
    }
}
