package app.catering.ui2;

import app.session.ui.SessionUi;

/**
 * Kind 0 draws SessionUi.LabelValueRow and any other kind draws CateringUiUtils.showLabelValueRow,
 * each with label then value.
 */
public final class LabeledTextContent implements s3.e_2 {
    public final int kind;
    public final String label;
    public final String value;
    public final int changed;

    /**
     * The constructor order is changed, kind, label, value, which differs from the field order.
     */
    public LabeledTextContent(int i, int i2, String str, String str2) {
        this.kind = i2;
        this.label = str;
        this.value = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int iX = R.d_2.X(this.changed | 1);
                SessionUi.LabelValueRow(this.label, this.value, composer, iX);
                return f3.q_2.a;
            }
            default: {
                int iX2 = R.d_2.X(this.changed | 1);
                CateringUiUtils.showLabelValueRow(this.label, this.value, composer, iX2);
                return f3.q_2.a;
            }
        }
    }
}
