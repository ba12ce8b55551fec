package app.catering.ui;

import app.catering.branding.Branding;
import app.catering.ui2.CateringUiUtils;

/**
 * The two constructors differ only in parameter order, and that order alone sets kind.
 */
public final class ComposableWrapper implements s3.e_2 {
    public final d0.q_2 modifier;
    public final s3.a_2 onClick;
    public final int flags;
    public final int kind;

    public ComposableWrapper(d0.q_2 modifier, s3.a_2 onClick, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Putting onClick first selects kind 1, the ActionHeader branch.
     */
    public ComposableWrapper(s3.a_2 onClick, d0.q_2 modifier, int flags) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        R.p_2 composer = (R.p_2) obj2;
        switch (this.kind) {
            case 0: {
                // BrandHeader takes the flags first, then the composer, then the modifier before
                // onClick.
                Branding.BrandHeader(R.d_2.X(this.flags | 1), composer, this.modifier, this.onClick);
                return f3.q_2.a;
            }
            default: {
                int i = R.d_2.X(this.flags | 1);
                s3.a_2 onClick = this.onClick;
                CateringUiUtils.ActionHeader(i, composer, this.modifier, onClick);
                return f3.q_2.a;
            }
        }
    }
}
