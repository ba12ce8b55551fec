package app.catering.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyObserver implements DisposableEffectResult {
   /**
    * Does nothing, so calling dispose() on this instance has no effect.
    */
   public final void dispose() {
   }
}
