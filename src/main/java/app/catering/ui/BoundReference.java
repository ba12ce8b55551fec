/*
 * Lets Compose callbacks hold one of three view model methods as a function object. Both invoke
 * overloads switch on kind and cast the receiver to the owning view model, so the kind must match
 * the receiver's class, or the cast fails.
 */
package app.catering.ui;

import app.catering.tasks.CheckoutViewModel;
import app.catering.tasks.MenuViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference as the Kotlin compiler builds one (arity, receiver, owner, name,
 * signature, flags); kind picks the method: 3 CheckoutViewModel.backspaceAuthCode, 4
 * CheckoutViewModel.appendAuthCodeChar, 7 MenuViewModel.setMenuShowImages.
 */
public final class BoundReference extends FunctionReferenceImpl implements Function0, Function1 {
    public final int kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            ((CheckoutViewModel) this.receiver).backspaceAuthCode();
            return Unit.INSTANCE;
        }
        // Every kind except 3 ends here when called with no arguments, including kinds 4 and 7.
        throw new IllegalStateException("no method without arguments for kind " + this.kind);
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // The argument arrives boxed; a null or a non-Character value fails the cast or the
            // unboxing.
            case 4:
                ((CheckoutViewModel) this.receiver).appendAuthCodeChar(((Character) p1).charValue());
                return Unit.INSTANCE;
            case 7:
                ((MenuViewModel) this.receiver).setMenuShowImages(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            default:
                // Kind 3 also ends here if it is called with an argument.
                throw new IllegalStateException("no method with one argument for kind " + this.kind);
        }
    }
}
