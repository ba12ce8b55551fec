package app.main;

import H3.W_2;

import com.jalvavex.catering.MainActivity;

public final class ActivityActions implements s3.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityActions(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 schedules one increment on the UI thread. Any other kind sets busy to true before
     * posting C0.m_2 to the decor view.
     */
    @Override
    public final Object b() {
        f3.q_2 unit = f3.q_2.a;
        switch (kind) {
            case 0:
                W_2 counterState = MainActivity.pendingCount;
                this.activity.runOnUiThread(new CounterIncrementTask());
                return unit;
            default:
                this.activity.busy.k(null, Boolean.TRUE);
                this.activity.getWindow().getDecorView().post(new C0.m_2(5, this.activity));
                return unit;
        }
    }
}
