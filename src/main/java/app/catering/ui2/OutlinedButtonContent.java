package app.catering.ui2;

public final class OutlinedButtonContent implements s3.f {
    public final int count;
    public final R.Y_2 state;

    public OutlinedButtonContent(int i, R.Y_2 mutableStateHolder) {
        this.count = i;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        y.Y_2 scope = (y.Y_2) obj;
        R.p_2 composer = (R.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        t3.k_2.f(scope, "$this$AppOutlinedButton");
        // Only bits 0 and 4 of changed are tested. 16 or 48 may take the L() branch when
        // composer.x() is true, while 0 or 17 always builds the label.
        if ((changed & 17) != 16 || !composer.x()) {
            R.y_2 nowTimeLocal = OrderScreensKt.NowTimeLocal;
            String text;
            // The state is read on every call, so the label follows firingAll. count only appears
            // in the other text.
            if (((app.catering.tasks.OrderOrderedPaneState) state.getValue()).firingAll) {
                text = app.catering.compose.ComposerHelpers.groupedString(composer, 1620930186, 2131689619, composer, false);
            } else {
                composer.Q(1621032858);
                text = Q2.a_2.P(2131689652, new Object[]{Integer.valueOf(count)}, composer);
                composer.p(false);
            }
            app.catering.widgets.ButtonKt.ButtonLabel(text, false, composer, 0, 2);
        } else {
            composer.L();
        }
        return f3.q_2.a;
    }
}
