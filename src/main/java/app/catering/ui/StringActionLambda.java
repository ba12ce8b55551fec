package app.catering.ui;

import app.catering.button.ButtonParts;

// Restart lambda that calls the button composable again with updated change flags.
public final class StringActionLambda implements s3.e_2 {
   public final int kind;
   public final String text;
   public final s3.a_2 action;
   public final d0.q_2 modifier;
   public final boolean enabled;
   public final boolean selected;
   public final long color;
   public final int flags;
   public final int mask;

   public StringActionLambda(String text, s3.a_2 action, d0.q_2 modifier, boolean enabled, boolean selected, long color, int flags, int mask, int kind) {
      this.kind = kind;
      this.text = text;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.color = color;
      this.flags = flags;
      this.mask = mask;
   }

   /**
    * Both branches make the same ActionButton call, so kind has no effect. The changed argument is
    * ignored. flags gets bit 1 set and passes through R.d_2.X, while mask is forwarded unchanged.
    */
   public final Object invoke(Object composerObj, Object changed) {
      int kind = this.kind;
      R.p_2 composer = (R.p_2)composerObj;
      int updatedFlags;
      long color;
      int mask;
      switch (kind) {
      case 0:
         updatedFlags = R.d_2.X(this.flags | 1);
         color = this.color;
         mask = this.mask;
         ButtonParts.ActionButton(this.text, this.action, this.modifier, this.enabled, this.selected, color, composer, updatedFlags, mask);
         break;
      default:
         updatedFlags = R.d_2.X(this.flags | 1);
         color = this.color;
         mask = this.mask;
         ButtonParts.ActionButton(this.text, this.action, this.modifier, this.enabled, this.selected, color, composer, updatedFlags, mask);
         break;
      }

      return f3.q_2.a;
   }
}
