package app.catering.ui;

import app.catering.dialog.DialogParts;

// Restart lambda that calls the composable again with updated change flags.
public final class ReinvokeLayout implements s3.e_2 {
   public final int branch;
   public final int index;
   public final d0.q_2 modifier;
   public final boolean enabled;
   public final int flags;

   public ReinvokeLayout(int index, d0.q_2 modifier, boolean enabled, int flags, int branch) {
      this.branch = branch;
      this.index = index;
      this.modifier = modifier;
      this.enabled = enabled;
      this.flags = flags;
   }

   /**
    * Every branch makes the same IndexBadge call, so branch never changes the outcome. The changed
    * argument is ignored, and the stored flags get bit 1 set before going through R.d_2.X.
    */
   public final Object invoke(Object composerObj, Object changed) {
      int branch = this.branch;
      R.p_2 composer = (R.p_2)composerObj;
      int updatedFlags;
      d0.q_2 modifier;
      boolean enabled;
      switch (branch) {
      case 0:
         updatedFlags = R.d_2.X(this.flags | 1);
         modifier = this.modifier;
         enabled = this.enabled;
         DialogParts.IndexBadge(this.index, modifier, enabled, composer, updatedFlags);
         break;
      case 1:
         updatedFlags = R.d_2.X(this.flags | 1);
         modifier = this.modifier;
         enabled = this.enabled;
         DialogParts.IndexBadge(this.index, modifier, enabled, composer, updatedFlags);
         break;
      default:
         updatedFlags = R.d_2.X(this.flags | 1);
         modifier = this.modifier;
         enabled = this.enabled;
         DialogParts.IndexBadge(this.index, modifier, enabled, composer, updatedFlags);
         break;
      }

      return f3.q_2.a;
   }
}
