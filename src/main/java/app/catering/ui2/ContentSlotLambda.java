package app.catering.ui2;

import app.catering.tasks.MenuViewModel;
import app.catering.tasks.OrderHeaderPaneState;

/**
 * A deferred call to one of two render functions, with changed replayed into it. Kind 0 calls
 * renderBillSummary and expects slot through onTertiary to be s3.a_2. Any other kind calls
 * renderOrderList, with slot a d0.q_2, content an s3.e_2 and the three handlers s3.c_2.
 */
public final class ContentSlotLambda implements s3.e_2 {
    public final int kind;
    public final Object model;
    public final Object slot;
    public final f3.c_2 content;
    public final f3.c_2 onPrimary;
    public final f3.c_2 onSecondary;
    public final f3.c_2 onTertiary;
    public final int changed;

    /**
     * The last two ints are changed and then kind, the reverse of the field order.
     */
    public ContentSlotLambda(Object model, Object slot, f3.c_2 content, f3.c_2 onPrimary, f3.c_2 onSecondary, f3.c_2 onTertiary, int i, int i2) {
        this.kind = i2;
        this.model = model;
        this.slot = slot;
        this.content = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always set before the conversion: changed 0 becomes 1, and changed 6
                // becomes 7.
                int iX = R.d_2.X(this.changed | 1);
                OrderScreensKt.renderBillSummary((OrderHeaderPaneState) this.model, (s3.a_2) this.slot, (s3.a_2) this.content, (s3.a_2) this.onPrimary, (s3.a_2) this.onSecondary, (s3.a_2) this.onTertiary, composer, iX);
                return f3.q_2.a;
            }
            default: {
                R.p_2 composer2 = (R.p_2) obj;
                ((Integer) obj2).getClass();
                int iX2 = R.d_2.X(this.changed | 1);
                MenuViewModel menuViewModel = (MenuViewModel) this.model;
                s3.c_2 secondCallback = (s3.c_2) this.onSecondary;
                s3.c_2 thirdCallback = (s3.c_2) this.onTertiary;
                OrderScreensKt.renderOrderList(menuViewModel, (d0.q_2) this.slot, (s3.e_2) this.content, (s3.c_2) this.onPrimary, secondCallback, thirdCallback, composer2, iX2);
                return f3.q_2.a;
            }
        }
    }
}
