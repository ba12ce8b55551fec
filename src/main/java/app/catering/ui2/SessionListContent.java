package app.catering.ui2;

import java.util.List;

/**
 * Lays out the session grid with spacing taken from state.gridSpacing. The item content is built
 * from the rows and the callbacks.
 */
public final class SessionListContent implements s3.e_2 {
    public final List rows;
    public final app.scale.ScaleDimens state;
    public final z.u_2 tabs;
    public final R.Y_2 expanded;
    public final app.catering.tasks.MenuViewModel session;
    public final s3.c_2 onCancel;
    public final s3.c_2 onClose;
    public final y.u_2 modifier;

    public SessionListContent(y.u_2 modifier, app.scale.ScaleDimens state, z.u_2 tabs, List rows, R.Y_2 expanded, app.catering.tasks.MenuViewModel session, s3.c_2 onCancel, s3.c_2 onClose) {
        this.modifier = modifier;
        this.state = state;
        this.tabs = tabs;
        this.rows = rows;
        this.expanded = expanded;
        this.session = session;
        this.onCancel = onCancel;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d0.q_2 weighted = y.u_2.a(this.modifier, d0.n_2.a);
            y.g_2 columnSpacing = y.j.g(this.state.gridSpacing);
            composer.Q(-583333588);
            // These checks are combined with non-short-circuit |, so every check runs on each
            // pass. Using || would skip the later ones once one reports a change.
            boolean rowsChanged = composer.h(this.rows);
            boolean dirty = composer.f(this.state) | rowsChanged;
            R.Y_2 expandedState = this.expanded;
            boolean expandChanged = dirty | composer.f(expandedState);
            app.catering.tasks.MenuViewModel menu = this.session;
            boolean posChanged = expandChanged | composer.h(menu);
            s3.c_2 cancelCallback = this.onCancel;
            boolean callbackChanged = posChanged | composer.f(cancelCallback);
            s3.c_2 closeCallback = this.onClose;
            boolean changed = callbackChanged | composer.f(closeCallback);
            Object content = composer.G();
            // SessionGridItems is rebuilt when rows, state, expanded, session, onCancel or onClose
            // differ, or when nothing is stored yet. modifier and tabs are not captured in it.
            if (changed || content == R.l_2.a) {
                content = new SessionGridItems(this.rows, this.state, menu, cancelCallback, closeCallback, expandedState);
                composer.a0(content);
            }
            composer.p(false);
            // The same content instance is passed on each pass unless an input changed.
            Z0.e_2.j(weighted, this.tabs, null, false, columnSpacing, null, null, false, (s3.c_2) content, composer, 0, 236);
        }
        return f3.q_2.a;
    }
}
