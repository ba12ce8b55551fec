/*
 * Runnable steps of the controller's presentation cycle, reading and writing its started,
 * presentation, displayId and dismissPending fields directly. Kinds 2 and 3 build a new
 * presentation on the display returned by findPresentationDisplay, record it and its id in the
 * controller, undo that record when show() throws, and then post a kind 4 task on the controller's
 * handler to give focus back to the activity. A displayId of -1 marks that no presentation is
 * recorded.
 */
package app.payment.display;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;

import com.jalvavex.catering.MainActivity;


import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.Lifecycle;
import kotlin.Result;

// kind 0 clears the pending dismiss and re-shows, 1 re-shows, 2 and 3 show the presentation,
// any other value moves focus back to the activity.
public final class DisplayTask implements Runnable {
   public final int kind;
   public final CustomerDisplayController controller;

   public DisplayTask(CustomerDisplayController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         CustomerDisplayController controller = this.controller;
         controller.dismissPending = false;
         controller.showPresentationIfReady();
         break;
      }
      case 1:
         this.controller.showPresentationIfReady();
         break;
      case 2: {
         CustomerDisplayController controller = this.controller;
         // Requires the controller to be started, the activity to be neither finishing nor
         // destroyed, and its lifecycle state to be at or past STARTED.
         if (controller.started) {
            MainActivity activity = controller.activity;
            if (!activity.isFinishing() && !activity.isDestroyed()
                  && activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
               Display display = controller.findPresentationDisplay();
               if (display != null) {
                  // Same display with a presentation still showing means nothing to do; the same
                  // id with a hidden or absent presentation falls through and builds a new one.
                  if (controller.displayId == display.getDisplayId()) {
                     Dialog current = controller.presentation;
                     if (current != null && current.isShowing()) {
                        break;
                     }
                  }

                  // The id and the new instance are stored before show(), so the controller
                  // already refers to them while the dialog is coming up.
                  controller.displayId = display.getDisplayId();
                  CustomerDisplayPresentation presentation = new CustomerDisplayPresentation(activity, display, controller.displayState);
                  controller.presentation = presentation;
                  Object result;
                  try {
                     presentation.show();
                     result = Unit.INSTANCE;
                  } catch (Throwable e) {
                     result = ResultKt.createFailure(e);
                  }
                  // Rollback happens only while the controller still points at this instance, so a
                  // different presentation stored there is left alone; the focus task is posted
                  // either way.
                  if (result instanceof Result.Failure && controller.presentation == presentation) {
                     controller.presentation = null;
                     controller.displayId = -1;
                  }
                  // Posted rather than run inline, so the refocus runs in a later message, after
                  // show() has returned.
                  controller.handler.post(new DisplayTask(controller, 4));
               }
            }
         }
         break;
      }
      case 3: {
         CustomerDisplayController controller = this.controller;
         // Unlike kind 2, there is no STARTED lifecycle check and no same-display check, so a run
         // that finds a display always builds a fresh presentation.
         if (controller.started) {
            MainActivity activity = controller.activity;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               Display display = controller.findPresentationDisplay();
               if (display != null) {
                  controller.displayId = display.getDisplayId();
                  CustomerDisplayPresentation presentation = new CustomerDisplayPresentation(activity, display, controller.displayState);
                  controller.presentation = presentation;
                  Object result;
                  try {
                     presentation.show();
                     result = Unit.INSTANCE;
                  } catch (Throwable e) {
                     result = ResultKt.createFailure(e);
                  }
                  if (result instanceof Result.Failure && controller.presentation == presentation) {
                     controller.presentation = null;
                     controller.displayId = -1;
                  }
                  controller.handler.post(new DisplayTask(controller, 4));
               }
            }
         }
         break;
      }
      default: {
         CustomerDisplayController controller = this.controller;
         // A finishing or destroyed activity is left alone before its window is touched.
         if (!controller.activity.isFinishing()) {
            Activity activity = controller.activity;
            if (!activity.isDestroyed()) {
               Window window = activity.getWindow();
               if (window != null) {
                  View decorView = window.getDecorView();
                  if (decorView != null) {
                     decorView.requestFocus();
                  }
               }
            }
         }
         break;
      }
      }

   }
}
