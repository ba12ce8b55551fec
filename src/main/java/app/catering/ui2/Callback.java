package app.catering.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The two options under a stock card: kind 0 puts the product back on sale (false), any other kind
 * marks it sold out (true). Nothing is sent while the card's update is still running.
 */
public final class Callback implements Function0 {
    public final int kind;
    public final boolean updating;
    public final Function1 onSoldOutChange;

    public Callback(boolean updating, Function1 onSoldOutChange, int kind) {
        this.kind = kind;
        this.updating = updating;
        this.onSoldOutChange = onSoldOutChange;
    }

    @Override
    public final Object invoke() {
        if (this.updating) {
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                this.onSoldOutChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.onSoldOutChange.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
