/*
 * Click handler that starts an ApplyLocaleChange coroutine on the given scope and hands it every
 * captured value. It does so only when RegionalSettingsDialog.readFlag reports the flag state as
 * false.
 */
package app.catering.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import com.jalvavex.catering.CateringApp;

public final class InitialLoadAction implements Function0 {
   public final CoroutineScope scope;
   public final MutableState flagState;
   public final CateringApp app;
   public final Function0 callback;
   public final Context context;
   public final MutableState primaryState;
   public final MutableState secondaryState;
   /**
    * refresh is not read here; it is only forwarded to ApplyLocaleChange.
    */
   public final boolean refresh;
   public final MutableState extraState;

   public InitialLoadAction(CoroutineScope scope, MutableState flagState, CateringApp app, Function0 callback, Context context, MutableState primaryState, MutableState secondaryState, boolean refresh, MutableState extraState) {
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
   public final Object invoke() {
      // The flag is checked only at click time. While it reads true, clicks do nothing. Each click
      // while it reads false launches a separate coroutine, so two quick clicks before the flag
      // changes start two coroutines.
      if (!RegionalSettingsDialog.readFlag(this.flagState)) {
         ApplyLocaleChange loader = new ApplyLocaleChange(this.app, this.callback, this.context, this.flagState, this.primaryState, this.secondaryState, this.refresh, this.extraState);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
      }

      return Unit.INSTANCE;
   }
}
