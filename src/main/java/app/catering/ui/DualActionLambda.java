package app.catering.ui;

import app.catering.ui2.PrintScreens;

// Restart lambda shared by two composables that take two values and a content lambda.
public final class DualActionLambda implements s3.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Z.c_2 content;
   public final int changed;
   public final int changedFlags;

   public DualActionLambda(Object first, Object second, Z.c_2 content, int changed, int changedFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 0 expects first as s3.a_2 and second as Z0.r_2. Any other kind expects a String and a
    * d0.q_2, so a mismatched kind fails the cast. Only changed gets bit 1 set; changedFlags is
    * forwarded as is.
    */
   public final Object invoke(Object composerObj, Object changedArg) {
      int kind = this.kind;
      R.p_2 composer = (R.p_2)composerObj;
      int updatedFlags;
      int flags;
      Z.c_2 content;
      switch (kind) {
      case 0:
         updatedFlags = R.d_2.X(this.changed | 1);
         flags = this.changedFlags;
         content = this.content;
         W3.d_2.d((s3.a_2)this.first, (Z0.r_2)this.second, content, composer, updatedFlags, flags);
         break;
      default:
         updatedFlags = R.d_2.X(this.changed | 1);
         flags = this.changedFlags;
         content = this.content;
         PrintScreens.TextLine((String)this.first, (d0.q_2)this.second, content, composer, updatedFlags, flags);
         break;
      }

      return f3.q_2.a;
   }
}
