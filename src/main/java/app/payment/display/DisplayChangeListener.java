/*
 * Relays display hot-plug events to the controller: adding or removing any display, whatever its
 * id, calls schedulePresentationShow, while changes to an existing display are ignored.
 */
package app.payment.display;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
   public final CustomerDisplayController controller;

   public DisplayChangeListener(CustomerDisplayController controller) {
      this.controller = controller;
   }

   @Override
   public final void onDisplayAdded(int displayId) {
      this.controller.schedulePresentationShow();
   }

   @Override
   public final void onDisplayRemoved(int displayId) {
      this.controller.schedulePresentationShow();
   }

   @Override
   public final void onDisplayChanged(int displayId) {
   }
}
