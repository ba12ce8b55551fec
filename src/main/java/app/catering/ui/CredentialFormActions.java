package app.catering.ui;

import app.catering.ui2.LoginType;

/**
 * The states change type by variant. Variants 1 to 3 treat username and password as strings;
 * variant 0 and the default write null and Booleans.
 */
public final class CredentialFormActions implements s3.a_2 {
    public final int variant;
    public final R.Y_2 $loginTypeState;
    public final R.Y_2 $usernameState;
    public final R.Y_2 $passwordState;

    public CredentialFormActions(R.Y_2 mutableState, R.Y_2 mutableState2, R.Y_2 mutableState3, int i) {
        this.variant = i;
        this.$loginTypeState = mutableState;
        this.$usernameState = mutableState2;
        this.$passwordState = mutableState3;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                this.$loginTypeState.setValue(null);
                this.$usernameState.setValue(null);
                this.$passwordState.setValue(Boolean.FALSE);
                return f3.q_2.a;
            }
            case 1: {
                // Clear whichever field the login type currently edits
                if ((LoginType) this.$loginTypeState.getValue() == LoginType.USERNAME) {
                    this.$usernameState.setValue("");
                } else {
                    this.$passwordState.setValue("");
                }
                return f3.q_2.a;
            }
            case 2: {
                // Variants 2 and 3 run the same code. Each replaces the edited field's text with
                // the result of g0.
                if ((LoginType) this.$loginTypeState.getValue() == LoginType.USERNAME) {
                    R.Y_2 mutableState = this.$usernameState;
                    mutableState.setValue(C3.f.g0((String) mutableState.getValue()));
                } else {
                    R.Y_2 mutableState2 = this.$passwordState;
                    mutableState2.setValue(C3.f.g0((String) mutableState2.getValue()));
                }
                return f3.q_2.a;
            }
            case 3: {
                if ((LoginType) this.$loginTypeState.getValue() == LoginType.USERNAME) {
                    R.Y_2 mutableState3 = this.$usernameState;
                    mutableState3.setValue(C3.f.g0((String) mutableState3.getValue()));
                } else {
                    R.Y_2 mutableState4 = this.$passwordState;
                    mutableState4.setValue(C3.f.g0((String) mutableState4.getValue()));
                }
                return f3.q_2.a;
            }
            default: {
                // Unlike variant 0, this writes FALSE and TRUE into the second and third states.
                this.$loginTypeState.setValue(null);
                this.$usernameState.setValue(Boolean.FALSE);
                this.$passwordState.setValue(Boolean.TRUE);
                return f3.q_2.a;
            }
        }
    }
}
