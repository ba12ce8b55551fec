package app.catering.ui;

import app.catering.ui2.InputField;

/**
 * Three handlers chosen by classId. In id 0 the fields named username and password hold Boolean
 * states.
 */
public final class InputAppendHandler implements s3.c_2 {
    public final int $r8$classId;
    public final R.Y_2 $activeField;
    public final R.Y_2 $username;
    public final R.Y_2 $password;

    public InputAppendHandler(R.Y_2 activeField, R.Y_2 username, R.Y_2 password, int classId) {
        this.$r8$classId = classId;
        this.$activeField = activeField;
        this.$username = username;
        this.$password = password;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                ((Boolean) obj).getClass();
                // The third state is flipped only when isBusy on the first returns false and the
                // second is false. The incoming Boolean value is ignored.
                if (!RegionalSettingsDialog.isBusy(this.$activeField) && !((Boolean) this.$username.getValue())) {
                    R.Y_2 password = this.$password;
                    password.setValue(Boolean.valueOf(!((Boolean) password.getValue())));
                }
                return f3.q_2.a;
            }
            case 1: {
                String s = (String) obj;
                t3.k_2.f(s, "d");
                InputField value = (InputField) this.$activeField.getValue();
                InputField username = InputField.USERNAME;
                R.Y_2 usernameState = this.$username;
                R.Y_2 passwordState = this.$password;
                // Inputs are capped at 32 characters.
                if ((value == username ? (String) usernameState.getValue() : (String) passwordState.getValue()).length() < 32) {
                    if ((InputField) this.$activeField.getValue() == username) {
                        usernameState.setValue((String) usernameState.getValue() + s);
                    } else {
                        passwordState.setValue((String) passwordState.getValue() + s);
                    }
                }
                return f3.q_2.a;
            }
            default: {
                String s = (String) obj;
                t3.k_2.f(s, "ch");
                // Same rule as id 1: any value other than USERNAME appends to the password state.
                if ((InputField) this.$activeField.getValue() == InputField.USERNAME) {
                    R.Y_2 usernameState = this.$username;
                    if (((String) usernameState.getValue()).length() < 32) {
                        usernameState.setValue((String) usernameState.getValue() + s);
                    }
                } else {
                    R.Y_2 passwordState = this.$password;
                    if (((String) passwordState.getValue()).length() < 32) {
                        passwordState.setValue((String) passwordState.getValue() + s);
                    }
                }
                return f3.q_2.a;
            }
        }
    }
}
