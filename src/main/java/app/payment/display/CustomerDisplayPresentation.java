/*
 * Shows Compose content on a secondary display while key and touch input stay with the main
 * activity. The dialog is its own LifecycleOwner: its LifecycleRegistry goes to CREATED in
 * onCreate, STARTED in onStart, back to CREATED in onStop and DESTROYED when detached from the
 * window. The ComposeView built in onCreate gets that lifecycle together with the activity's
 * saved-state and view-model owners, and the content is created with this instance, which carries
 * the displayState flow given by the caller.
 */
package app.payment.display;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;

import com.jalvavex.catering.MainActivity;

import app.main.ScreenContent;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlinx.coroutines.flow.StateFlow;

public final class CustomerDisplayPresentation extends Presentation implements LifecycleOwner {
   public final MainActivity activity;
   public final StateFlow displayState;
   /**
    * Begins in INITIALIZED and moves only through the dialog callbacks below, so its observers
    * follow this window rather than the activity.
    */
   public final LifecycleRegistry lifecycleRegistry;

   public CustomerDisplayPresentation(MainActivity activity, Display display, StateFlow displayState) {
      super(activity, display);
      Intrinsics.checkNotNullParameter(displayState, "displayState");
      this.activity = activity;
      this.displayState = displayState;
      this.lifecycleRegistry = new LifecycleRegistry(this);
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.lifecycleRegistry;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
      Window window = this.getWindow();
      if (window != null) {
         // Not focusable and not touchable, so input stays with the activity.
         window.addFlags(24);
      }

      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      ComposeView hostView = new ComposeView(context);
      hostView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
      // Compose reads these three owners from the view tree when the host attaches, so they are
      // set on the host before setContentView; lifecycle comes from this dialog, saved state and
      // view models from the activity.
      ViewTreeLifecycleOwner.set(hostView, this);
      MainActivity activity = this.activity;
      ViewTreeSavedStateRegistryOwner.set(hostView, activity);
      ViewTreeViewModelStoreOwner.set(hostView, activity);
      ScreenContent content = new ScreenContent(1, this);
      hostView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-812097515, true, content));
      this.setContentView(hostView);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Each start hands focus back to the activity's decor view, matching the non-focusable
      // window flag set in onCreate.
      this.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
      Window activityWindow = this.activity.getWindow();
      if (activityWindow != null) {
         View decorView = activityWindow.getDecorView();
         if (decorView != null) {
            decorView.requestFocus();
         }
      }

   }

   @Override
   public final void onStop() {
      this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
      super.onStop();
   }

   @Override
   public final void onDetachedFromWindow() {
      // DESTROYED is the last lifecycle state, so observers of this owner are told to tear down
      // before the dialog's own detach work runs.
      this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
      super.onDetachedFromWindow();
   }

   @Override
   public final void dismiss() {
      // When not showing, dismiss does nothing; a throwable from the platform dismiss is caught
      // and kept only in a discarded failure value, so it never reaches the caller.
      if (this.isShowing()) {
         try {
            super.dismiss();
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }

      }
   }
}
