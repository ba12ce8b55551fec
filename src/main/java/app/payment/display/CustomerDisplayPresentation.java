package app.payment.display;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;


import com.jalvavex.catering.MainActivity;

import composable.ComposableLambdaHolder;

import composeui.ComposeHostView;
import composeui.CompositionStrategies;

import content.ContentLambda;

import flow.StateFlowSource;

import lifecyclebase.LifecycleBase;


import viewtree.ViewTreeOwners;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog for a second display that hosts composed content. It passes lifecycle states to
 * lifecycleRegistry from its own callbacks.
 */
public final class CustomerDisplayPresentation extends Presentation implements androidx.lifecycle.v_2 {
   public final MainActivity activity;
   public final StateFlowSource displayState;
   public final x_2 lifecycleRegistry;

   public CustomerDisplayPresentation(MainActivity activity, Display display, StateFlowSource displayState) {
      Intrinsics.checkNotNullParameter(displayState, "displayState");
      super(activity, display);
      this.activity = activity;
      this.displayState = displayState;
      this.lifecycleRegistry = new x_2(this);
   }

   @Override
   public final LifecycleBase f() {
      return this.lifecycleRegistry;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // CREATED is passed only after super.onCreate returns and before the content view is built.
      this.lifecycleRegistry.m(o_2.CREATED);
      Window window = this.getWindow();
      if (window != null) {
         // Not focusable and not touchable, so input stays with the activity.
         window.addFlags(24);
      }

      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      ComposeHostView hostView = new ComposeHostView(context);
      hostView.setViewCompositionStrategy(CompositionStrategies.DEFAULT);
      androidx.lifecycle.K.j(hostView, this);
      MainActivity activity = this.activity;
      // The activity, not this dialog, is set as the saved-state owner of the host view.
      ViewTreeOwners.setSavedStateOwner(hostView, activity);
      androidx.lifecycle.K.k(hostView, activity);
      ContentLambda content = new ContentLambda(1, this);
      hostView.setContent(new ComposableLambdaHolder(-812097515, content, true));
      this.setContentView(hostView);
   }

   @Override
   public final void onStart() {
      super.onStart();
      this.lifecycleRegistry.m(o_2.STARTED);
      // Showing the dialog can take focus, so focus is handed back to the activity's window.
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
      // CREATED is passed before super.onStop, the reverse of onStart, where STARTED follows
      // super.
      this.lifecycleRegistry.m(o_2.CREATED);
      super.onStop();
   }

   @Override
   public final void onDetachedFromWindow() {
      // DESTROYED is reached only here on detach. dismiss never touches lifecycleRegistry.
      this.lifecycleRegistry.m(o_2.DESTROYED);
      super.onDetachedFromWindow();
   }

   @Override
   public final void dismiss() {
      // Dismisses only while showing. Any throwable is caught and wrapped, and the result is
      // dropped, so dismiss never throws.
      if (this.isShowing()) {
         try {
            super.dismiss();
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }

      }
   }
}
