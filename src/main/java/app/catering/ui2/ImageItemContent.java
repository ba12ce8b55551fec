package app.catering.ui2;

import app.scale.ScaleDimens;

/**
 * List item showing one string resource, padded by theme.sectionPadding. kind 0 and any other kind
 * differ only in the resource id.
 */
public final class ImageItemContent implements s3.f {

    public final int kind;
    public final ScaleDimens theme;

    public ImageItemContent(ScaleDimens theme, int kind) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object i(Object item, Object composer, Object changed) {
        invoke((z.c_2) item, (R.p_2) composer, ((Number) changed).intValue());
        return f3.q_2.a;
    }

    public final void invoke(z.c_2 item, R.p_2 composer, int changed) {
        switch (kind) {
            case 0:
                t3.k_2.f(item, "$this$item");
                // The body is skipped, and only composer.L() runs, when changed & 17 equals 16 and
                // composer.x() holds. For example, changed 18 gives 16, while 17 or 19 give 17 and
                // always draw.
                if (((changed & 17) != 16 || !composer.x())) {
                    W3.l_2.m(Q2.a_2.O(2131689550, composer),
                            androidx.compose.foundation.layout.a_2.h(d0.n_2.a, theme.sectionPadding), composer, 0, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                t3.k_2.f(item, "$this$item");
                if (((changed & 17) != 16 || !composer.x())) {
                    W3.l_2.m(Q2.a_2.O(2131689625, composer),
                            androidx.compose.foundation.layout.a_2.h(d0.n_2.a, theme.sectionPadding), composer, 0, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
    }
}
