package app.catering.ui2;

// Clears the screen's static state when the effect is disposed
public final class StateResetCallback implements R.F_2 {
    /**
     * Resets delayMs as well, so no cached field outlives the disposed effect.
     */
    @Override
    public final void a() {
        CheckoutScreens.delayMs = false;
        CheckoutScreens.cachedState = null;
        CheckoutScreens.cachedDraft = null;
        CheckoutScreens.cachedItems = null;
        CheckoutScreens.cachedListener = null;
    }
}
