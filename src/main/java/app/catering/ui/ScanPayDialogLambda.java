package app.catering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.Widgets;
import app.catering.tasks.ScanPayDialogState;

// Restart lambda that calls the scan-and-pay dialog again with updated change flags.
public final class ScanPayDialogLambda implements Function2 {
   public final ScanPayDialogState state;
   public final String text;
   public final String hint;
   public final String label;
   public final boolean enabled;
   public final Function1 onValueChange;
   public final Function0 onDone;
   public final Function0 onCancel;
   public final Function0 onFocus;
   public final int flags;

   public ScanPayDialogLambda(ScanPayDialogState state, String text, String hint, String label, boolean enabled, Function1 onValueChange, Function0 onDone, Function0 onCancel, Function0 onFocus, int flags) {
      this.state = state;
      this.text = text;
      this.hint = hint;
      this.label = label;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.onDone = onDone;
      this.onCancel = onCancel;
      this.onFocus = onFocus;
      this.flags = flags;
   }

   /**
    * Always calls ScanPayDialog again, with no skip check. The changed argument is ignored, and
    * the stored flags get bit 1 set before RecomposeScopeImplKt.updateChangedFlags. The other fields pass through in the order the
    * constructor received them.
    */
   public final Object invoke(Object composerObj, Object changed) {
      String text = this.text;
      String hint = this.hint;
      String label = this.label;
      Function1 onValueChange = this.onValueChange;
      Function0 onDone = this.onDone;
      Function0 onCancel = this.onCancel;
      Function0 onFocus = this.onFocus;
      Composer composer = (Composer)composerObj;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ScanPayDialogState state = this.state;
      boolean enabled = this.enabled;
      Widgets.ScanPayDialog(state, text, hint, label, enabled, onValueChange, onDone, onCancel, onFocus, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
