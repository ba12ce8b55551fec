/*
 * Replays Widgets.textField with the values stored at construction. It passes the saved changed
 * flags, with bit 0 set, through updateChangedFlags, and ignores the Int that invoke gets.
 */
package app.catering.ui2;

import widgets.Widgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one Widgets.textField call, so it can be replayed with the same values.
 */
public final class TextFieldContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onValueChange;
    /**
     * Holds the Modifier given fifth to the constructor, and passes it fifth to textField.
     */
    public final Modifier keyboardOptions;
    public final int changed;

    public TextFieldContent(String str, boolean z, boolean z2, Function0 callback, Modifier modifier, int i) {
        this.text = str;
        this.enabled = z;
        this.readOnly = z2;
        this.onValueChange = callback;
        this.keyboardOptions = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Widgets.textField(text, enabled, readOnly, onValueChange, keyboardOptions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
