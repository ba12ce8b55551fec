package app.catering.ui;

import app.ui.screen.ScreenUtilsKt;

public final class MemberIdComposableLambda implements s3.e_2 {
    public final long $memberId;
    public final int $$changed;

    public MemberIdComposableLambda(long memberId, int changed) {
        this.$memberId = memberId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).intValue();
        // AddActionButton is called again with the captured flags, with bit 0 set before R.d_2.X.
        int changed = R.d_2.X(this.$$changed | 1);
        ScreenUtilsKt.AddActionButton(this.$memberId, composer, changed);
        return f3.q_2.a;
    }
}
