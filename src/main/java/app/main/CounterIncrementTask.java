/*
 * Adds one to the shared MainActivity.pendingCount flow by reading its Int value and setting the
 * sum; ActivityActions kind 0 posts it to the UI thread.
 */
package app.main;

import com.jalvavex.catering.MainActivity;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CounterIncrementTask implements Runnable {
    @Override
    public final void run() {
        MutableStateFlow counterState = MainActivity.pendingCount;

        counterState.setValue(((Number) counterState.getValue()).intValue() + 1);
    }
}
