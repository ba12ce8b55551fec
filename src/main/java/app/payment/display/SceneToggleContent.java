package app.payment.display;

import O.P_2;

import R.Q0_2;
import R.Y_2;

/**
 * lambdaId 0 reads a DisplayUiState from state; every other id reads a Boolean and calls P_2.a.a,
 * so the stored value must match.
 */
public final class SceneToggleContent implements s3.e_2 {
    public final int lambdaId;
    public final Y_2 state;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f3.q_2 unit = f3.q_2.a;
        int id = this.lambdaId;
        Object state = this.state;
        R.p_2 composer = (R.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (id) {
            case 0:
                // When the flags masked with 3 equal 2 and composer.x() holds, only composer.L()
                // runs and state is not read.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // The state is read three times; each field comes from whatever value state holds
                // when that read is made.
                PaymentDisplayKt.paymentPhaseScreen(((DisplayUiState) ((Q0_2) state).getValue()).shopName, ((DisplayUiState) ((Q0_2) state).getValue()).phase, ((DisplayUiState) ((Q0_2) state).getValue()).bannerUrls, composer, 0);
                return unit;
            case 1:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                P_2.a.a((Boolean) ((Q0_2) state).getValue(), null, composer, 0);
                return unit;
            case 2:
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                P_2.a.a((Boolean) ((Q0_2) state).getValue(), null, composer, 0);
                return unit;
        }
        // Ids other than 0, 1 and 2 take the same Boolean path as 1 and 2.
        if ((intValue & 3) == 2 && composer.x()) {
            composer.L();
            return unit;
        }
        P_2.a.a((Boolean) ((Q0_2) state).getValue(), null, composer, 0);
        return unit;
    }

    public SceneToggleContent(int lambdaId, Y_2 state) {
        this.lambdaId = lambdaId;
        this.state = state;
    }
}
