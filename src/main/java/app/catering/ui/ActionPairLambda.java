package app.catering.ui;

import app.catering.dialog.DialogParts;

// Restart lambda shared by the two-action composables.
public final class ActionPairLambda implements s3.e_2 {
   public final int kind;
   public final String text;
   public final f3.c_2 action;
   public final String label;
   public final f3.c_2 secondaryAction;
   public final d0.q_2 modifier;
   public final boolean enabled;
   public final boolean selected;
   public final int flags;
   public final int mask;

   /**
    * Use this constructor only for kinds 0 and 1. Here label comes before secondaryAction. Any
    * other kind makes invoke cast these s3.a_2 actions to s3.c_2.
    */
   public ActionPairLambda(String text, s3.a_2 action, String label, s3.a_2 secondaryAction, d0.q_2 modifier, boolean enabled, boolean selected, int flags, int mask, int kind) {
      this.kind = kind;
      this.text = text;
      this.action = action;
      this.label = label;
      this.secondaryAction = secondaryAction;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.flags = flags;
      this.mask = mask;
   }

   /**
    * Always kind 2, taking s3.c_2 actions with label after secondaryAction. The fields are typed
    * f3.c_2, so both constructors can store their actions.
    */
   public ActionPairLambda(String text, s3.c_2 action, s3.c_2 secondaryAction, String label, d0.q_2 modifier, boolean enabled, boolean selected, int flags, int mask) {
      this.kind = 2;
      this.text = text;
      this.action = action;
      this.secondaryAction = secondaryAction;
      this.label = label;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.flags = flags;
      this.mask = mask;
   }

   /**
    * The actions are cast back according to kind: 0 goes to ActionButtonRow, 1 to
    * ActionButtonColumn, and anything else to W3.l_2.n as s3.c_2. mask is forwarded unchanged.
    */
   public final Object invoke(Object composerObj, Object changed) {
      int kind = this.kind;
      R.p_2 composer = (R.p_2)composerObj;
      int updatedFlags;
      boolean selected;
      switch (kind) {
      case 0:
         updatedFlags = R.d_2.X(this.flags | 1);
         selected = this.selected;
         DialogParts.ActionButtonRow(this.text, (s3.a_2)this.action, this.label, (s3.a_2)this.secondaryAction, this.modifier, this.enabled, selected, composer, updatedFlags, this.mask);
         break;
      case 1:
         updatedFlags = R.d_2.X(this.flags | 1);
         selected = this.selected;
         DialogParts.ActionButtonColumn(this.text, (s3.a_2)this.action, this.label, (s3.a_2)this.secondaryAction, this.modifier, this.enabled, selected, composer, updatedFlags, this.mask);
         break;
      default:
         updatedFlags = R.d_2.X(this.flags | 1);
         selected = this.selected;
         W3.l_2.n(this.text, (s3.c_2)this.action, (s3.c_2)this.secondaryAction, this.label, this.modifier, this.enabled, selected, composer, updatedFlags, this.mask);
         break;
      }

      return f3.q_2.a;
   }
}
