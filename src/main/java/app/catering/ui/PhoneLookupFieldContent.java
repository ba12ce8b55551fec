/*
 * Draws two parts of a phone lookup field: kind 0 is a lookup text button, and any other kind is
 * the outlined text field itself. Both use the phone text and one callback. The field passes the
 * callback as its change handler, while the button wraps it in a remembered LookupNowAction.
 */
package app.catering.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.material3.OutlinedTextFieldKt;

public final class PhoneLookupFieldContent implements Function2 {
    public final int kind;
    public final String phone;
    public final Function1 onLookup;

    public PhoneLookupFieldContent(int i, String str, Function1 stringCallback) {
        this.kind = i;
        this.phone = str;
        this.onLookup = stringCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Mask 2 gives 2 & 3 = 2, so a skipping composer skips; masks 0, 1 and 3 always
                // draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    composer.startReplaceGroup(-1416446893);
                    // The remembered action is rebuilt only when phone or onLookup changed, or
                    // when the slot is still empty, so a recomposition with the same inputs reuses
                    // the old instance.
                    boolean inputsChanged = composer.changed(this.phone) | composer.changed(this.onLookup);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LookupNowAction(0, this.phone, this.onLookup);
                        composer.updateRememberedValue(remembered);
                    }
                    FunctionReferenceImpl lookupAction = (FunctionReferenceImpl) remembered;
                    composer.endReplaceGroup();
                    // The button is enabled only when the trimmed phone is non-empty: '  ' trims
                    // to '' and disables it, while ' 123 ' enables it.
                    widgets.Widgets.AppTextButton((Function0) lookupAction, null, StringsKt.trim(this.phone).toString().length() > 0, null, null, null, StatusLambdas.lookupButtonContent, composer, 1572864, 58);
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The field shows phone as its value, hands each edit to onLookup and fills
                    // the full width.
                    OutlinedTextFieldKt.OutlinedTextField(this.phone, this.onLookup, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false, null, (Function2) ItemLambdas.itemLambdaA, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 1573248, 0, 0, 8388536);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
