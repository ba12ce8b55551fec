package app.catering.ui2;

import androidx.compose.runtime.DisposableEffectResult;

// Clears the screen's static state when the effect is disposed
public final class StateResetCallback implements DisposableEffectResult {
    /**
     * Resets permissionGranted as well, so no scanner handler outlives the disposed effect.
     */
    @Override
    public final void dispose() {
        CheckoutScreens.permissionGranted = false;
        CheckoutScreens.pendingHandler = null;
        CheckoutScreens.appendCharHandler = null;
        CheckoutScreens.backspaceHandler = null;
        CheckoutScreens.onSubmit = null;
    }
}
