package app.catering.ui;

import app.catering.dialog.DialogParts;

// Restart lambda that calls the dialog scaffold again with updated change flags.
public final class ParamsLambda implements s3.e_2 {
   public final s3.a_2 onClick;
   public final Z.c_2 icon;
   public final String label;
   public final s3.a_2 onLongClick;
   public final d0.q_2 modifier;
   public final String hint;
   public final boolean enabled;
   public final boolean checked;
   public final boolean pressed;
   public final boolean focused;
   public final float startPadding;
   public final float endPadding;
   public final float cornerRadius;
   public final Z.c_2 trailingIcon;
   public final int flags;
   public final int mask;
   public final int index;

   public ParamsLambda(s3.a_2 onClick, Z.c_2 icon, String label, s3.a_2 onLongClick, d0.q_2 modifier, String hint, boolean enabled, boolean checked, boolean pressed, boolean focused, float startPadding, float endPadding, float cornerRadius, Z.c_2 trailingIcon, int flags, int mask, int index) {
      this.onClick = onClick;
      this.icon = icon;
      this.label = label;
      this.onLongClick = onLongClick;
      this.modifier = modifier;
      this.hint = hint;
      this.enabled = enabled;
      this.checked = checked;
      this.pressed = pressed;
      this.focused = focused;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.cornerRadius = cornerRadius;
      this.trailingIcon = trailingIcon;
      this.flags = flags;
      this.mask = mask;
      this.index = index;
   }

   /**
    * The changed argument is ignored. flags gets bit 1 set before R.d_2.X. mask goes through
    * R.d_2.X without that bit, and index is forwarded as is. Values are passed in constructor
    * order, so fields of equal type, such as the four booleans or three floats, must not be
    * swapped.
    */
   public final Object invoke(Object composerObj, Object changed) {
      R.p_2 composer = (R.p_2)composerObj;
      int updatedFlags = R.d_2.X(this.flags | 1);
      int updatedMask = R.d_2.X(this.mask);
      DialogParts.DialogScaffold(this.onClick, this.icon, this.label, this.onLongClick, this.modifier, this.hint, this.enabled, this.checked, this.pressed, this.focused, this.startPadding, this.endPadding, this.cornerRadius, this.trailingIcon, composer, updatedFlags, updatedMask, this.index);
      return f3.q_2.a;
   }
}
