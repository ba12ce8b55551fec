package app.catering.ui;

import app.catering.ui2.OrderScreensKt;

import app.ui.screen.ScreenUtilsKt;

/**
 * kind 0 draws the loading skeleton and any other kind draws VipBadge.
 */
public final class ActionLambda2 implements s3.e_2 {
    public final int kind;
    public final d0.q_2 modifier;
    public final int changedFlags;

    public ActionLambda2(d0.q_2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        int kind = this.kind;
        R.p_2 currentComposer = (R.p_2) composer;
        switch (kind) {
            case 0: {
                // The incoming intFlags are ignored. The flags come from changedFlags with bit 0
                // forced on, passed through R.d_2.X.
                int updatedFlags = R.d_2.X(this.changedFlags | 1);
                ScreenUtilsKt.renderLoadingSkeleton(this.modifier, currentComposer, updatedFlags);
                return f3.q_2.a;
            }
            default: {
                int updatedFlags = R.d_2.X(this.changedFlags | 1);
                OrderScreensKt.VipBadge(this.modifier, currentComposer, updatedFlags);
                return f3.q_2.a;
            }
        }
    }
}
