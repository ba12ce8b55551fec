/*
 * Restart lambda for several widget composables, with the arguments held in Object fields that
 * invoke casts back according to kind. Kinds 0 to 2 call CloseButton, BodyText and AppCard, using
 * changedFlags as the changed flags and mask as the defaults mask. Kinds 3 and 4 call ReceiptLine
 * and PrintFieldFlagsRow, where the two ints swap roles: mask supplies the changed flags, and
 * changedFlags is passed as a plain first or second argument. Each typed constructor fixes the
 * kind its casts need, and the five-argument constructor takes the kind from the caller.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.print.PrintFieldFlags;

import widgets.Widgets;
import widgets.Widgets;

import app.catering.ui2.CheckoutScreens;
import app.catering.ui2.PrintScreens;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the switch branch in invoke, and any value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * Widget argument whose type depends on kind: Function0 for 0, String for 1 and 3,
     * ComposableLambda for 2, and PrintFieldFlags otherwise.
     */
    public final Object payload;
    /**
     * Holds a Modifier for kinds 0 to 2, a String for kind 3, and a Function1 for the default
     * branch.
     */
    public final Object modifier;
    public final int changedFlags;
    public final int mask;
    /**
     * Fixes kind 3, the only shape that stores two Strings, because invoke casts both payload and
     * modifier to String for ReceiptLine.
     */
    public DispatchLambda(int changedFlags, int mask, String payload, String modifier) {
        this.kind = 3;
        this.payload = payload;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.mask = mask;
    }
    /**
     * Fixes kind 4. invoke casts modifier back to Function1 in its default branch.
     */
    public DispatchLambda(int changedFlags, PrintFieldFlags printFieldFlags, Function1 onChange, int mask) {
        this.kind = 4;
        this.changedFlags = changedFlags;
        this.payload = printFieldFlags;
        this.modifier = onChange;
        this.mask = mask;
    }
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        int kind = this.kind;
        Composer currentComposer = (Composer) composer;
        switch (kind) {
            // Example: payload is a Function0 that CloseButton receives as its click action, with
            // changedFlags 0 giving updated flags from 0 | 1 = 1.
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.modifier;
                int defaultMask = this.mask;
                Widgets.CloseButton((Function0) this.payload, modifier, currentComposer, updatedFlags, defaultMask);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.modifier;
                int defaultMask = this.mask;
                Widgets.BodyText((String) this.payload, modifier, currentComposer, updatedFlags, defaultMask);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.payload;
                int defaultMask = this.mask;
                Widgets.AppCard((Modifier) this.modifier, content, currentComposer, updatedFlags, defaultMask);
                return Unit.INSTANCE;
            }
            case 3: {
                // Here mask feeds updateChangedFlags, and changedFlags is passed to ReceiptLine
                // between the two Strings.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                CheckoutScreens.ReceiptLine((String) this.payload, this.changedFlags, (String) this.modifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Takes kind 4 and any other kind above 3, and casts payload and modifier without
            // checking them.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                PrintScreens.PrintFieldFlagsRow(this.changedFlags, (PrintFieldFlags) this.payload, (Function1) this.modifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * Fixes kind 2 so that invoke passes content to AppCard as its child lambda and modifier as
     * its Modifier.
     */
    public DispatchLambda(Modifier modifier, ComposableLambda content, int changedFlags, int mask) {
        this.kind = 2;
        this.modifier = modifier;
        this.payload = content;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }
    /**
     * Kind is given by the caller. Kinds 3 and above need the dedicated constructors, since invoke
     * casts modifier to String or Function1 there.
     */
    public DispatchLambda(Object payload, Modifier modifier, int changedFlags, int mask, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }
}
