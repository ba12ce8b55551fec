/*
 * Dispatches on lambdaId over one captured MutableState. Every branch first checks the change
 * flags and skips to the group end when the composer allows it, so the state is read only when
 * content is actually composed.
 */
package app.payment.display;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ExposedDropdownMenuDefaults;


/**
 * lambdaId 0 reads a DisplayUiState from state; every other id reads a Boolean and calls ExposedDropdownMenuDefaults.TrailingIcon,
 * so the stored value must match.
 */
public final class SceneToggleContent implements Function2 {
    public final int lambdaId;
    public final MutableState state;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int id = this.lambdaId;
        Object state = this.state;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (id) {
            case 0:
                // When the flags masked with 3 equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd()
                // runs and state is not read.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The state is read three times, once for each of shopName, phase and bannerUrls.
                PaymentDisplayKt.paymentPhaseScreen(((DisplayUiState) ((State) state).getValue()).shopName, ((DisplayUiState) ((State) state).getValue()).phase, ((DisplayUiState) ((State) state).getValue()).bannerUrls, composer, 0);
                return unit;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The null together with the final 2 leaves TrailingIcon's second parameter at its
                // default.
                ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) ((State) state).getValue(), null, composer, 0, 2);
                return unit;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) ((State) state).getValue(), null, composer, 0, 2);
                return unit;
        }
        // Any id outside 0 to 2 falls through to the same icon path as ids 1 and 2.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) ((State) state).getValue(), null, composer, 0, 2);
        return unit;
    }

    /**
     * The state is held as given, and every branch reads it through State.getValue.
     */
    public SceneToggleContent(int lambdaId, MutableState state) {
        this.lambdaId = lambdaId;
        this.state = state;
    }
}
