/*
 * Wraps a callback so that invoking it plays the view's sound effect 0 and then runs the callback,
 * returning Unit.INSTANCE; every kind takes the same steps.
 */
package app.catering.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;

public final class ClickSoundAction implements Function0 {
    public final int kind;
    public final View view;
    public final Function0 callback;

    public ClickSoundAction(View view, Function0 callback, int i) {
        this.kind = i;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The sound plays before the callback, so it is heard even if the callback throws.
                this.view.playSoundEffect(0);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.view.playSoundEffect(0);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
