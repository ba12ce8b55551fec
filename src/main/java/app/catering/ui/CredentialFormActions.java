/*
 * Runs one of several edits on three shared Compose states when invoked as a no-argument callback,
 * and the variant fixed at construction picks the edit. Variant 0 and the default branch reset all
 * three states. Variant 1 empties the text state that the current login type selects, and variants
 * 2 and 3 both remove the last character of that text. The login-type state is read on every call,
 * so one instance follows later changes to it.
 */
package app.catering.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.catering.ui.LoginType;

public final class CredentialFormActions implements Function0 {
    public final int variant;
    public final MutableState $loginTypeState;
    public final MutableState $usernameState;
    public final MutableState $passwordState;

    public CredentialFormActions(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.$loginTypeState = mutableState;
        this.$usernameState = mutableState2;
        this.$passwordState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 to 3 falls to the default branch.
        switch (this.variant) {
            case 0: {
                // Writes null, null and false in that order, while the default branch below writes
                // null, false and true.
                this.$loginTypeState.setValue(null);
                this.$usernameState.setValue(null);
                this.$passwordState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Clear whichever field the login type currently edits
                if ((LoginType) this.$loginTypeState.getValue() == LoginType.USERNAME) {
                    this.$usernameState.setValue("");
                } else {
                    // Any login type other than USERNAME, including null, targets the password
                    // state.
                    this.$passwordState.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((LoginType) this.$loginTypeState.getValue() == LoginType.USERNAME) {
                    MutableState mutableState = this.$usernameState;
                    // dropLast(1) removes one trailing character and leaves an empty string empty,
                    // so repeated calls stop at "". The state must hold a non-null String for the
                    // cast and the call.
                    mutableState.setValue(StringsKt.dropLast((String) mutableState.getValue(), 1));
                } else {
                    MutableState mutableState2 = this.$passwordState;
                    mutableState2.setValue(StringsKt.dropLast((String) mutableState2.getValue(), 1));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if ((LoginType) this.$loginTypeState.getValue() == LoginType.USERNAME) {
                    MutableState mutableState3 = this.$usernameState;
                    mutableState3.setValue(StringsKt.dropLast((String) mutableState3.getValue(), 1));
                } else {
                    MutableState mutableState4 = this.$passwordState;
                    mutableState4.setValue(StringsKt.dropLast((String) mutableState4.getValue(), 1));
                }
                return Unit.INSTANCE;
            }
            default: {
                this.$loginTypeState.setValue(null);
                this.$usernameState.setValue(Boolean.FALSE);
                this.$passwordState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
