package app.catering.ui;

import android.content.Context;

import com.jalvavex.catering.CateringApp;

import async.CoroutineUtils;
import base.Unit;
import functions.Callback;
import runtime.MutableStateHolder;
import tasks.CoroutineScope;

/**
 * Click handler that starts the initial load. A launch happens only when readFlag reports false
 * for flagState. Otherwise the click does nothing.
 */
public final class InitialLoadAction implements Callback {
   public final CoroutineScope scope;
   public final MutableStateHolder flagState;
   public final CateringApp app;
   public final Callback callback;
   public final Context context;
   public final MutableStateHolder primaryState;
   public final MutableStateHolder secondaryState;
   public final boolean refresh;
   public final MutableStateHolder extraState;

   public InitialLoadAction(CoroutineScope scope, MutableStateHolder flagState, CateringApp app, Callback callback, Context context, MutableStateHolder primaryState, MutableStateHolder secondaryState, boolean refresh, MutableStateHolder extraState) {
      this.scope = scope;
      this.flagState = flagState;
      this.app = app;
      this.callback = callback;
      this.context = context;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.refresh = refresh;
      this.extraState = extraState;
   }

   @Override
   public final Object run() {
      if (!RegionalSettingsDialog.readFlag(this.flagState)) {
         // The loader receives all the captured state holders and the refresh flag. The trailing
         // null leaves its continuation unset, so a new coroutine is started.
         LoadCoroutine loader = new LoadCoroutine(this.app, this.callback, this.context, this.flagState, this.primaryState, this.secondaryState, this.refresh, this.extraState, null);
         CoroutineUtils.launch(this.scope, null, null, loader, 3);
      }

      return Unit.instance;
   }
}
