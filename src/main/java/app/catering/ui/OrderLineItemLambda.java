package app.catering.ui;

import com.jalvavex.catering.data.OrderLine;

import common.StringResources;

/**
 * Calls orderLineItem again with the arguments captured at construction. Every kind runs the same
 * call, so kind only tells instances apart.
 */
public final class OrderLineItemLambda implements s3.e_2 {

    public final int changedFlags;
    public final int kind;
    public final boolean isEditable;
    public final OrderLine line;
    public final boolean selected;
    public final s3.a_2 onClick;
    public final s3.c_2 onChange;
    public final s3.f content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                R.p_2 composer = (R.p_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always set on the captured flags before R.d_2.X is applied. For
                // example, 6 becomes 7.
                int iX = R.d_2.X(this.changedFlags | 1);
                StringResources.orderLineItem(this.isEditable, this.line, this.selected, this.onClick, this.onChange, this.content, composer, iX);
                break;
            default:
                R.p_2 composer2 = (R.p_2) obj;
                ((Integer) obj2).intValue();
                int iX2 = R.d_2.X(this.changedFlags | 1);
                StringResources.orderLineItem(this.isEditable, this.line, this.selected, this.onClick, this.onChange, this.content, composer2, iX2);
                break;
        }
        return f3.q_2.a;
    }

    /**
     * kind is stored separately from changedFlags, so the flags are passed on unchanged except for
     * bit 0.
     */
    public OrderLineItemLambda(boolean z, OrderLine orderLine, boolean z2, s3.a_2 callback, s3.c_2 stringCallback, s3.f threeArgContent, int changedFlags, int kind) {
        this.kind = kind;
        this.isEditable = z;
        this.line = orderLine;
        this.selected = z2;
        this.onClick = callback;
        this.onChange = stringCallback;
        this.content = threeArgContent;
        this.changedFlags = changedFlags;
    }
}
