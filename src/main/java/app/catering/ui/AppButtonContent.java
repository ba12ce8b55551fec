package app.catering.ui;

import adapters.ComposeMaterial3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import widgets.Widgets;

// Content of an AppButton: a styled label when primary, plain text otherwise.
public final class AppButtonContent implements Function3 {
   public final boolean primary;
   public final String text;

   public AppButtonContent(final String text, final boolean primary) {
      this.primary = primary;
      this.text = text;
   }

   @Override
   public final Object invoke(final Object object, final Object object2, final Object object3) {
      final RowScope appButton = (RowScope)object;
      final Composer composer = (Composer)object2;
      final int intValue = ((Number)object3).intValue();
      Intrinsics.checkNotNullParameter(appButton, "$this$AppButton");
      // Bits 0 and 4 of the argument are tested. For example, 16 or 18 masks to 16 and, with
      // composer.getSkipping() true, only composer.skipToGroupEnd() runs, while 17 masks to 17 and draws.
      if ((intValue & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (this.primary) {
         // Each branch calls composer.startReplaceGroup with its own key and ends with composer.endReplaceGroup(). Keep
         // these pairs balanced when editing either branch.
         composer.startReplaceGroup(1217194737);
         Widgets.ButtonLabel(this.text, true, composer, 48, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(1217272392);
         final Composer composer2 = composer;
         final String text = this.text;
         final Composer composer3 = composer2;
         ComposeMaterial3.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
         composer3.endReplaceGroup();
      }
      return Unit.INSTANCE;
   }
}
