package app.catering.ui2;

import app.catering.tasks.OrderCartPaneState;

/**
 * Label for the cart pane's buttons. kind 0 follows state.completing, and any other kind follows
 * state.processing.
 */
public final class AppButtonLabel implements s3.f {

    public final int kind;
    public final OrderCartPaneState state;

    public AppButtonLabel(OrderCartPaneState orderCartPaneState, int kind) {
        this.kind = kind;
        this.state = orderCartPaneState;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        invoke((y.Y_2) scope, (R.p_2) composer, ((Number) changed).intValue());
        return f3.q_2.a;
    }

    public final void invoke(y.Y_2 buttonScope, R.p_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                t3.k_2.f(buttonScope, "$this$AppSuccessButton");
                if (((changed & 17) != 16 || !composer.x())) {
                    // Both kinds show the same busy text resource, and only the idle text differs.
                    // The flag is read from the captured state each time this runs.
                    W3.l_2.p(state.completing ? B.u_2.h(composer, -1372905322, 2131689619, composer, false) : B.u_2.h(composer, -1372818987, 2131689551, composer, false), false, composer, 0, 2);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                t3.k_2.f(buttonScope, "$this$AppButton");
                if (((changed & 17) != 16 || !composer.x())) {
                    W3.l_2.p(state.processing ? B.u_2.h(composer, -1372379562, 2131689619, composer, false) : B.u_2.h(composer, -1372293165, 2131689553, composer, false), false, composer, 0, 2);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
    }
}
