/*
 * Writes a fixed value into one Compose state when invoked as a no-argument callback, and the
 * variant fixed at construction picks the value. Most variants set a Boolean. Others toggle it,
 * clear it to null, or store a LoginType or a string key. Variant 11 only reads: it returns the
 * authCode of the CheckoutUiState held in the state. The state must hold the type each variant
 * expects, since otherwise the casts and unboxing fail.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.catering.tasks.CheckoutUiState;
import app.catering.ui.LoginType;

public final class FormStateSetter implements Function0 {
    public final int variant;
    public final MutableState $flagState;

    public FormStateSetter(int i, MutableState mutableState) {
        this.variant = i;
        this.$flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$flagState;
        // Variants outside 0 to 28 fall through to the write of false after the switch.
        switch (this.variant) {
            case 0: {
                TextStyle style = Keyboard.keyTextStyle;
                // Toggling unboxes the current value, so here and in variant 3 the state must hold
                // a non-null Boolean. false becomes true and true becomes false.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 1: {
                state.setValue(null);
                return unit;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 4: {
                // Variants 4 to 7 store the string keys gift, discount, percent and amount. The
                // "percent" written by variant 6 is the same literal UiCallbackAction compares
                // with DiscountPreset.type.
                state.setValue("gift");
                return unit;
            }
            case 5: {
                state.setValue("discount");
                return unit;
            }
            case 6: {
                state.setValue("percent");
                return unit;
            }
            case 7: {
                state.setValue("amount");
                return unit;
            }
            case 8: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 11: {
                // The only variant whose result is not Unit. It returns authCode from the current
                // CheckoutUiState at call time without changing anything.
                return ((CheckoutUiState) state.getValue()).authCode;
            }
            case 12: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 14: {
                // Variants 14 and 15 store USERNAME and PASSWORD, the same LoginType values
                // CredentialFormActions compares against.
                state.setValue(LoginType.USERNAME);
                return unit;
            }
            case 15: {
                state.setValue(LoginType.PASSWORD);
                return unit;
            }
            case 16: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 17: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 18: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 19: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 20: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 21: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 23: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 24: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 25: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 26: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 27: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 28: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
        }
        // Reached only for a variant with no case above, and writes false like most Boolean cases.
        state.setValue(Boolean.FALSE);
        return unit;
    }
}
