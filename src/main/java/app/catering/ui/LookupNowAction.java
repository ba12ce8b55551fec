/*
 * Wraps a phone string and a callback as a no-argument function that calls Widgets.lookupNow with
 * them, giving an object Compose can remember as a click handler.
 */
package app.catering.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LookupNowAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final String phone;
    public final Function1 onLookup;

    /**
     * The metadata passed to super names lookupNow with a String and a Function1 parameter; every
     * kind stores the same two fields.
     */
    public LookupNowAction(int i, String str, Function1 stringCallback) {
        super(0, Intrinsics.Kotlin.class, "lookupNow", "PhoneLookupField$lookupNow(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = i;
        switch (i) {
            case 1:
                this.phone = str;
                this.onLookup = stringCallback;
                break;
            default:
                this.phone = str;
                this.onLookup = stringCallback;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                String str = this.phone;
                Function1 stringCallback = this.onLookup;
                widgets.Widgets.lookupNow(str, stringCallback);
                return Unit.INSTANCE;
            default:
                String str2 = this.phone;
                Function1 stringCallback2 = this.onLookup;
                widgets.Widgets.lookupNow(str2, stringCallback2);
                return Unit.INSTANCE;
        }
    }
}
