package app.catering.ui;

import app.catering.draw.FillKt;
import app.catering.res.StringResources;
import app.catering.ui2.CateringUiUtils;
import app.ui.screen.ScreenUtilsKt;
import app.catering.util.PreconditionUtils;

/**
 * kind selects which composable is invoked again with the same content. Any kind of 4 or more goes
 * to ActionRow.
 */
public final class ComposableInvoker implements s3.e_2 {
    public final int kind;
    public final s3.a_2 content;
    public final int flags;

    public ComposableInvoker(s3.a_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0: {
                R.p_2 composer = (R.p_2) obj;
                // The low bit is set on the stored flags for every kind before they are passed
                // through R.d_2.X.
                int i = R.d_2.X(this.flags | 1);
                StringResources.ActionButton(this.content, composer, i);
                return f3.q_2.a;
            }
            case 1: {
                R.p_2 composer2 = (R.p_2) obj;
                int i2 = R.d_2.X(this.flags | 1);
                FillKt.ActionIcon(this.content, composer2, i2);
                return f3.q_2.a;
            }
            case 2: {
                R.p_2 composer3 = (R.p_2) obj;
                int i3 = R.d_2.X(this.flags | 1);
                PreconditionUtils.ActionLink(this.content, composer3, i3);
                return f3.q_2.a;
            }
            case 3: {
                R.p_2 composer4 = (R.p_2) obj;
                int i4 = R.d_2.X(this.flags | 1);
                ScreenUtilsKt.ActionBar(this.content, composer4, i4);
                return f3.q_2.a;
            }
            default: {
                R.p_2 composer5 = (R.p_2) obj;
                int i5 = R.d_2.X(this.flags | 1);
                CateringUiUtils.ActionRow(this.content, composer5, i5);
                return f3.q_2.a;
            }
        }
    }
}
