package app.catering.ui2;

public final class TextComposableWrapper implements s3.e_2 {
    public final String text;
    public final float weight;
    public final int color;
    public final int style;
    public final int flags;

    public TextComposableWrapper(String str, float f, int color1, int style1, int flags1) {
        text = str;
        weight = f;
        color = color1;
        style = style1;
        flags = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        ((Integer) obj2).getClass();
        // changed is derived from style, not flags, and flags goes through unchanged as the last
        // argument. For example, style 4 gives X(5).
        int changed = R.d_2.X(style | 1);
        int colorArg = color;
        int flagsArg = flags;
        AppHelpers.StatValueText(text, weight, colorArg, composer, changed, flagsArg);
        return f3.q_2.a;
    }
}
