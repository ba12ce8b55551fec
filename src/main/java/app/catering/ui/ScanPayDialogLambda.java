package app.catering.ui;

import app.catering.dialog.DialogParts;
import app.catering.tasks.ScanPayDialogState;

// Restart lambda that calls the scan-and-pay dialog again with updated change flags.
public final class ScanPayDialogLambda implements s3.e_2 {
   public final ScanPayDialogState state;
   public final String text;
   public final String hint;
   public final String label;
   public final boolean enabled;
   public final s3.c_2 onValueChange;
   public final s3.a_2 onDone;
   public final s3.a_2 onCancel;
   public final s3.a_2 onFocus;
   public final int flags;

   public ScanPayDialogLambda(ScanPayDialogState state, String text, String hint, String label, boolean enabled, s3.c_2 onValueChange, s3.a_2 onDone, s3.a_2 onCancel, s3.a_2 onFocus, int flags) {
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
    * the stored flags get bit 1 set before R.d_2.X. The other fields pass through in the order the
    * constructor received them.
    */
   public final Object invoke(Object composerObj, Object changed) {
      String text = this.text;
      String hint = this.hint;
      String label = this.label;
      s3.c_2 onValueChange = this.onValueChange;
      s3.a_2 onDone = this.onDone;
      s3.a_2 onCancel = this.onCancel;
      s3.a_2 onFocus = this.onFocus;
      R.p_2 composer = (R.p_2)composerObj;
      int updatedFlags = R.d_2.X(this.flags | 1);
      ScanPayDialogState state = this.state;
      boolean enabled = this.enabled;
      DialogParts.ScanPayDialog(state, text, hint, label, enabled, onValueChange, onDone, onCancel, onFocus, composer, updatedFlags);
      return f3.q_2.a;
   }
}
