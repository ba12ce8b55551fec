/*
 * A single Function1 that supplies three login-screen handlers, chosen by $r8$classId. Case 0
 * flips a Boolean state, but only when two other flags are both false. Cases 1 and the default add
 * a text fragment to either the username or the password state, depending on whether the active
 * field holds LoginType.USERNAME. Both append paths keep a 32-character cap, which is checked
 * against the length before appending. The three MutableState fields hold different value types in
 * different cases, so a constructor's arguments must match the case its id selects.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.catering.ui.LoginType;

public final class InputAppendHandler implements Function1 {
    /**
     * 0 selects the toggle, 1 selects the first append path, and any other value selects the
     * default append path.
     */
    public final int $r8$classId;
    public final MutableState $activeField;
    public final MutableState $username;
    public final MutableState $password;

    public InputAppendHandler(MutableState activeField, MutableState username, MutableState password, int classId) {
        this.$r8$classId = classId;
        this.$activeField = activeField;
        this.$username = username;
        this.$password = password;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                ((Boolean) obj).getClass();
                // In this case $activeField is read through RegionalSettingsDialog.readFlag, and
                // $username is cast to Boolean. The Boolean held in $password is flipped only when
                // both return false.
                if (!RegionalSettingsDialog.readFlag(this.$activeField) && !((Boolean) this.$username.getValue())) {
                    MutableState password = this.$password;
                    password.setValue(Boolean.valueOf(!((Boolean) password.getValue())));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) obj;
                // A null fragment throws here, before any state is read.
                Intrinsics.checkNotNullParameter(s, "d");
                LoginType value = (LoginType) this.$activeField.getValue();
                LoginType username = LoginType.USERNAME;
                MutableState usernameState = this.$username;
                MutableState passwordState = this.$password;
                // Inputs are capped at 32 characters.
                if ((value == username ? (String) usernameState.getValue() : (String) passwordState.getValue()).length() < 32) {
                    // The active field is read a second time to decide the target field, so the
                    // state it names at this moment receives the fragment.
                    if ((LoginType) this.$activeField.getValue() == username) {
                        usernameState.setValue((String) usernameState.getValue() + s);
                    } else {
                        passwordState.setValue((String) passwordState.getValue() + s);
                    }
                }
                return Unit.INSTANCE;
            }
            // This path keeps the same cap as case 1, but it picks the field first and then checks
            // that field's own length.
            default: {
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "ch");
                if ((LoginType) this.$activeField.getValue() == LoginType.USERNAME) {
                    MutableState usernameState = this.$username;
                    if (((String) usernameState.getValue()).length() < 32) {
                        usernameState.setValue((String) usernameState.getValue() + s);
                    }
                } else {
                    MutableState passwordState = this.$password;
                    if (((String) passwordState.getValue()).length() < 32) {
                        passwordState.setValue((String) passwordState.getValue() + s);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
