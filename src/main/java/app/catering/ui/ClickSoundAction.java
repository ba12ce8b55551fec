package app.catering.ui;

import android.view.View;

/**
 * Plays the view's click sound before running the callback. Both kind values behave the same.
 */
public final class ClickSoundAction implements s3.a_2 {
    public final int kind;
    public final View view;
    public final s3.a_2 callback;

    public ClickSoundAction(View view, s3.a_2 callback, int i) {
        this.kind = i;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.view.playSoundEffect(0);
                this.callback.b();
                return f3.q_2.a;
            default:
                this.view.playSoundEffect(0);
                this.callback.b();
                return f3.q_2.a;
        }
    }
}
