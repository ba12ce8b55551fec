/*
 * Re-invokes one of two composables with arguments captured earlier. Kinds 0 and 1 call the order
 * list pane with flags, two lists, a member snapshot and callbacks. Kind 2 calls the kitchen line
 * renderer for one order line. The untyped fields are shared between the two shapes, so which
 * object sits in member, onClick and onLong depends on the constructor. Each call adjusts the
 * saved changed mask before passing it on, in the form Compose uses for lambdas that run a
 * composable again.
 */
package app.catering.ui;

import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jalvavex.catering.data.KitchenTimingConfig;
import com.jalvavex.catering.data.MemberSnapshot;
import com.jalvavex.catering.data.OrderLine;

import java.util.List;

public final class ListContentInvoker implements Function2 {
    public final int kind;
    public final Object items;
    public final Object timings;
    public final boolean flag;
    public final boolean flag2;
    public final boolean flag3;
    public final Function0 callback;
    /**
     * Holds a MemberSnapshot for kinds 0 and 1 but a Function0 callback for kind 2.
     */
    public final Object member;
    public final Function onClick;
    public final Function onLong;
    /**
     * The changed mask captured from the original call; every invoke reuses it.
     */
    public final int count;

    /**
     * Always sets kind 2. The four callbacks go to callback, member, onClick and onLong in that
     * order, and invoke reads them back in the same order.
     */
    public ListContentInvoker(OrderLine orderLine, KitchenTimingConfig kitchenTimingConfig, boolean selected, boolean expanded, boolean highlighted, Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, int i) {
        this.kind = 2;
        this.items = orderLine;
        this.timings = kitchenTimingConfig;
        this.flag = selected;
        this.flag2 = expanded;
        this.flag3 = highlighted;
        this.callback = callback;
        this.member = callback2;
        this.onClick = callback3;
        this.onLong = callback4;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 4
                // becomes 5. The composer's own Integer argument is unboxed but not used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                List list = (List) this.items;
                List list2 = (List) this.timings;
                boolean second = this.flag2;
                MemberSnapshot memberSnapshot = (MemberSnapshot) this.member;
                boolean third = this.flag3;
                Function0 callback = this.callback;
                Function1 stringCallback = (Function1) this.onClick;
                Function1 valueCallback = (Function1) this.onLong;
                boolean first = this.flag;
                // The argument order differs from the field order: flag goes first, and member
                // sits between flag2 and flag3.
                widgets.Widgets.orderListPane(first, list, list2, second, memberSnapshot, third, callback, stringCallback, valueCallback, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                List list3 = (List) this.items;
                List list4 = (List) this.timings;
                boolean second2 = this.flag2;
                MemberSnapshot memberSnapshot2 = (MemberSnapshot) this.member;
                boolean third2 = this.flag3;
                Function0 callback2 = this.callback;
                Function1 stringCallback2 = (Function1) this.onClick;
                Function1 valueCallback2 = (Function1) this.onLong;
                boolean first2 = this.flag;
                // Same call as kind 0; the two kinds differ only in their value.
                widgets.Widgets.orderListPane(first2, list3, list4, second2, memberSnapshot2, third2, callback2, stringCallback2, valueCallback2, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                OrderLine orderLine = (OrderLine) this.items;
                KitchenTimingConfig kitchenTimingConfig = (KitchenTimingConfig) this.timings;
                boolean first3 = this.flag;
                boolean second3 = this.flag2;
                boolean third3 = this.flag3;
                Function0 callback3 = this.callback;
                Function0 callback4 = (Function0) this.member;
                Function0 callback5 = (Function0) this.onClick;
                Function0 callback6 = (Function0) this.onLong;
                // For this kind, member, onClick and onLong are cast to Function0 and passed in
                // the order the first constructor stored them.
                app.catering.ui2.OrderScreensKt.renderKitchenLine(orderLine, kitchenTimingConfig, first3, second3, third3, callback3, callback4, callback5, callback6, composer3, flags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for kinds 0 and 1, whose branches call orderListPane; the caller supplies the kind.
     */
    public ListContentInvoker(boolean selected, List list, List list2, boolean expanded, MemberSnapshot memberSnapshot, boolean highlighted, Function0 callback, Function1 stringCallback, Function1 valueCallback, int i, int kind) {
        this.kind = kind;
        this.flag = selected;
        this.items = list;
        this.timings = list2;
        this.flag2 = expanded;
        this.member = memberSnapshot;
        this.flag3 = highlighted;
        this.callback = callback;
        this.onClick = stringCallback;
        this.onLong = valueCallback;
        this.count = i;
    }
}
