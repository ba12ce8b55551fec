package app.catering.ui;

import app.catering.components.AppButtons;

// Content of an AppButton: a styled label when primary, plain text otherwise.
public final class AppButtonContent implements s3.f {
   public final boolean primary;
   public final String text;

   public AppButtonContent(final String text, final boolean primary) {
      this.primary = primary;
      this.text = text;
   }

   @Override
   public final Object i(final Object object, final Object object2, final Object object3) {
      final y.Y_2 appButton = (y.Y_2)object;
      final R.p_2 composer = (R.p_2)object2;
      final int intValue = ((Number)object3).intValue();
      t3.k_2.f(appButton, "$this$AppButton");
      // Bits 0 and 4 of the argument are tested. For example, 16 or 18 masks to 16 and, with
      // composer.x() true, only composer.L() runs, while 17 masks to 17 and draws.
      if ((intValue & 17) == 16 && composer.x()) {
         composer.L();
      } else if (this.primary) {
         // Each branch calls composer.Q with its own key and ends with composer.p(false). Keep
         // these pairs balanced when editing either branch.
         composer.Q(1217194737);
         AppButtons.buttonLabel(this.text, true, composer, 48, 0);
         composer.p(false);
      } else {
         composer.Q(1217272392);
         final R.p_2 composer2 = composer;
         final String text = this.text;
         final R.p_2 composer3 = composer2;
         O.v1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
         composer3.p(false);
      }
      return f3.q_2.a;
   }
}
