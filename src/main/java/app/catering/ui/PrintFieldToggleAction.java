/*
 * Builds no-argument click actions, with the constructor choosing one of three: toggling a remark
 * label's name in a list, installing auth-code handlers for the checkout screen, or flipping one
 * print field flag. Cases 0 and 2 compute a new value from the captured one and hand it to the
 * captured callback. Case 1 writes static handler fields on CheckoutScreens instead.
 */
package app.catering.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.jalvavex.catering.data.RemarkLabel;
import com.jalvavex.catering.print.PrintFieldCatalog;
import com.jalvavex.catering.print.PrintFieldFlags;
import com.jalvavex.catering.print.PrintFieldKey;


import java.util.ArrayList;
import java.util.List;

public final class PrintFieldToggleAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object value;
    public final Object key;
    /**
     * The item's current selected state; branches 0 and 2 produce the opposite state.
     */
    public final boolean enabled;

    public PrintFieldToggleAction(Function1 stringCallback, boolean selected, List list, RemarkLabel remarkLabel) {
        this.kind = 0;
        this.callback = stringCallback;
        this.enabled = selected;
        this.value = list;
        this.key = remarkLabel;
    }

    @Override
    public final Object invoke() {
        List updated;
        switch (this.kind) {
            case 0:
                RemarkLabel remarkLabel = (RemarkLabel) this.key;
                boolean selected = this.enabled;
                List list = (List) this.value;
                String name = remarkLabel.getName();
                // A selected item has its name removed, and an unselected one has it appended.
                // Example: list [a], name b, selected false gives [a, b]; list [a, b], name b,
                // selected true gives [a].
                updated = selected ? CollectionsKt.minus(list, name) : CollectionsKt.plus(list, name);
                ((Function1) this.callback).invoke(updated);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableStateHolder = (MutableState) this.key;
                // The handlers come from the view model: appendAuthCodeChar takes a char and
                // backspaceAuthCode takes none, matching the Function1 and Function0 fields they
                // are stored in below.
                FormStateSetter authCodeLambda = new FormStateSetter(11, mutableStateHolder);
                app.catering.tasks.CheckoutViewModel checkoutViewModel = (app.catering.tasks.CheckoutViewModel) this.callback;
                BoundReference appendCharReference = new BoundReference(1, checkoutViewModel, app.catering.tasks.CheckoutViewModel.class, "appendAuthCodeChar", "appendAuthCodeChar(C)V", 0, 4);
                BoundReference backspaceReference = new BoundReference(0, checkoutViewModel, app.catering.tasks.CheckoutViewModel.class, "backspaceAuthCode", "backspaceAuthCode()V", 0, 3);
                Function0 callback = (Function0) this.value;
                // Checked before any static field is written, so a null submit callback throws
                // before any handler is installed.
                Intrinsics.checkNotNullParameter(callback, "onSubmit");
                // These statics are overwritten on every invoke, so the last action run decides
                // which handlers the checkout screen sees.
                app.catering.ui2.CheckoutScreens.permissionGranted = this.enabled;
                app.catering.ui2.CheckoutScreens.pendingHandler = authCodeLambda;
                app.catering.ui2.CheckoutScreens.appendCharHandler = (Function1) appendCharReference;
                app.catering.ui2.CheckoutScreens.backspaceHandler = (Function0) backspaceReference;
                app.catering.ui2.CheckoutScreens.onSubmit = callback;
                return Unit.INSTANCE;
            default:
                PrintFieldCatalog printFieldCatalog = PrintFieldCatalog.INSTANCE;
                // Example: enabled true sets the key to false in the flags value returned by
                // PrintFieldCatalog.set, which then goes to the callback.
                boolean newValue = !this.enabled;
                PrintFieldFlags printFieldFlags = printFieldCatalog.set((PrintFieldFlags) this.value, (PrintFieldKey) this.key, newValue);
                ((Function1) this.callback).invoke(printFieldFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: the view model goes in callback and onSubmit goes in value, the slots invoke casts
     * them from.
     */
    public PrintFieldToggleAction(boolean selected, app.catering.tasks.CheckoutViewModel checkoutViewModel, Function0 callback, MutableState mutableStateHolder) {
        this.kind = 1;
        this.enabled = selected;
        this.callback = checkoutViewModel;
        this.value = callback;
        this.key = mutableStateHolder;
    }

    /**
     * Kind 2: current flags, the key to flip and its present state.
     */
    public PrintFieldToggleAction(Function1 stringCallback, PrintFieldFlags printFieldFlags, PrintFieldKey printFieldKey, boolean selected) {
        this.kind = 2;
        this.callback = stringCallback;
        this.value = printFieldFlags;
        this.key = printFieldKey;
        this.enabled = selected;
    }
}
