package app.catering.ui2;

import R.d_2;
import R.p_2;
import d0.q_2;
import f3.Unit;
import s3.Function0;
import s3.Function2;
import widgets.FillKt;

/**
 * Holds the arguments of one FillKt.textField call, so it can be replayed with the same values.
 */
public final class TextFieldContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onValueChange;
    public final q_2 keyboardOptions;
    public final int changed;

    public TextFieldContent(String str, boolean z, boolean z2, Function0 callback, q_2 modifier, int i) {
        this.text = str;
        this.enabled = z;
        this.readOnly = z2;
        this.onValueChange = callback;
        this.keyboardOptions = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // The flags get the low bit set first, e.g. 0 becomes 1.
        FillKt.textField(text, enabled, readOnly, onValueChange, keyboardOptions, composer, d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
