package app.catering.ui2;

import androidx.compose.runtime.DisposableEffectResult;

// Clears the screen's static state when the effect is disposed
public final class StateResetCallback implements DisposableEffectResult {
    /**
     * Resets delayMs as well, so no cached field outlives the disposed effect.
     */
    @Override
    public final void dispose() {
        CheckoutScreens.delayMs = false;
        CheckoutScreens.cachedState = null;
        CheckoutScreens.cachedDraft = null;
        CheckoutScreens.cachedItems = null;
        CheckoutScreens.cachedListener = null;
    }
}
