package app.scale;

import R.p_2;

import d0.Modifier;

import f3.Unit;

import s3.e_2;

public final class ContentInvoker implements e_2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ContentInvoker(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int updatedChanged = R.d_2.X(this.changed | 1);
        ModeSelectorKt.ModeSelectorForApp(this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
