package app.main;

import H3.W_2;

import com.jalvavex.catering.MainActivity;

public final class CounterIncrementTask implements Runnable {
    @Override
    public final void run() {
        W_2 counterState = MainActivity.pendingCount;

        // Raises the shared count by one, for example 3 becomes 4. The shown caller runs this
        // through runOnUiThread.
        counterState.k(null, ((Number) counterState.getValue()).intValue() + 1);
    }
}
