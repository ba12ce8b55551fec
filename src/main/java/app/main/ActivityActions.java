package app.main;

import com.jalvavex.catering.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivityActions implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityActions(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 schedules one increment on the UI thread. Any other kind sets busy to true before
     * posting dismissSplash to the decor view.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MutableStateFlow counterState = MainActivity.pendingCount;
                this.activity.runOnUiThread(new CounterIncrementTask());
                return unit;
            default:
                this.activity.busy.setValue(Boolean.TRUE);
                this.activity.getWindow().getDecorView().post(this.activity::dismissSplash);
                return unit;
        }
    }
}
